// Stand-in for Minecraft's PlayerEntity
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.*;

public abstract class class_1657 {
    public record class_243(double method_10216, double method_10214, double method_10215) {}

    class_3218 world;
    double x, y, z;
    final List<class_1293> effects = new ArrayList<>();

    public class_1657(class_3218 world, class_2338 pos, float yaw, GameProfile profile) {
        this.world = world;
        method_5725(pos, yaw, 0);
    }

    public void method_5725(class_2338 pos, float yaw, float pitch) { method_5814(pos.x + 0.5, pos.y, pos.z + 0.5); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z)); }
    public void method_6092(class_1293 effect) { effects.add(effect); }
    /**
     * Always false in this stub, whatever the game mode, unlike Minecraft, where a player in
     * creative mode reports true.
     */
    public boolean method_7337() { return false; }
}
