// Stand-in for Minecraft's ServerWorld
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public record class_3218(MinecraftServer method_8503, class_5321<class_1937> key, Map<List<Integer>, class_2680> blocks) {
    public record class_2874(boolean comp_643, boolean comp_644) {}
    public record class_2784() {
        public double method_11961(double x, double z) { return 500 - Math.max(Math.abs(x), Math.abs(z)); }
    }
    public record class_3215(class_2794 method_12129) {}
    public record class_2794() {
        public int method_12100(class_3218 world) { return 64; }
    }

    public int method_31607() { return 0; }
    public int method_31600() { return 128; }
    public class_2338 method_43126() { return new class_2338(0, 64, 0); }
    public float method_43127() { return 0; }
    public class_2874 method_8597() { boolean nether = key == class_1937.field_25180; return new class_2874(nether, nether); }
    public class_2784 method_8621() { return new class_2784(); }
    public class_3215 method_14178() { return new class_3215(new class_2794()); }
    public class_2818 method_8497(int chunkX, int chunkZ) { return new class_2818(this, chunkX, chunkZ); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(List.of(pos.x, pos.y, pos.z), class_2680.AIR); }

    /**
     * Only the feet and head blocks are checked, and only SOLID blocks count; Minecraft tests the
     * entity's whole bounding box against block collision shapes.
     */
    public boolean method_17892(class_1657 entity) {
        class_2338 feet = entity.method_24515();
        return method_8320(feet) != class_2680.SOLID && method_8320(feet.method_10084()) != class_2680.SOLID;
    }

    public void fill(int x1, int y1, int z1, int x2, int y2, int z2, class_2680 state) {
        for (int x = x1; x <= x2; x++)
            for (int y = y1; y <= y2; y++)
                for (int z = z1; z <= z2; z++)
                    blocks.put(List.of(x, y, z), state);
    }

    public String toString() { return key.id(); }
}
