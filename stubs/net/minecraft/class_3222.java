// Stand-in for Minecraft's ServerPlayerEntity
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private class_5321<class_1937> field_23191 = class_1937.field_25179;
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, world.method_43126(), world.method_43127(), profile);
        field_13995 = server;
        field_13974 = new class_3225(server.method_210());
        moveToSpawn(world);
    }

    /**
     * This places the player exactly at the world spawn, while Minecraft's moveToSpawn may pick a
     * random spot within the spawn radius.
     */
    private void moveToSpawn(class_3218 world) { method_5725(world.method_43126(), 0, 0); }
    public void onSpawn() {}
    private int method_14244(int horizontalSpawnArea) { return horizontalSpawnArea / 2; }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5814(x, y, z);
    }

    public String toString() {
        return "spawn " + field_23191.id() + ", in " + world + " at " + x + " " + y + " " + z + ", effects " + effects + ", creative " + method_7337();
    }
}
