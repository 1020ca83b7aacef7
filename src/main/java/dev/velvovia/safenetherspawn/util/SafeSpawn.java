/*
 * Searches one column of the world downward for the first block whose shape passes method_9501 for
 * field_11036, and returns the position one step up from it via method_10084. The column gives
 * null if its start height is below method_31607, if it fails the heightmap comparison, or if the
 * scan first meets a state whose method_26227().method_15769() is false.
 */
package dev.velvovia.safenetherspawn.util;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_4076;

import org.jetbrains.annotations.Nullable;

public class SafeSpawn {
    // Returns the position above the highest solid block in the column, or null if there is none
    @Nullable
    public static class_2338 findNetherSpawn(class_3218 world, int x, int z) {

        boolean hasCeiling = world.method_8597().comp_643();
        class_2818 worldChunk = world.method_8497(class_4076.method_18675(x), class_4076.method_18675(z));
        // When comp_643 is true, the start height comes from the chunk generator rather than the
        // column's field_13197 heightmap; x & 15 keeps the low four bits, so x = -3 gives column
        // 13.
        int startY = hasCeiling ? world.method_14178().method_12129().method_12100(world) : worldChunk.method_12005(class_2902.class_2903.field_13197, x & 15, z & 15);
        if (startY < world.method_31607()) {
            return null;
        } else {
            int motionBlockingY = worldChunk.method_12005(class_2902.class_2903.field_13202, x & 15, z & 15);
            // The column is rejected when the field_13202 height is at or below startY but above
            // the field_13200 height.
            if (motionBlockingY <= startY && motionBlockingY > worldChunk.method_12005(class_2902.class_2903.field_13200, x & 15, z & 15)) {
                return null;
            } else {
                class_2338.class_2339 mutable = new class_2338.class_2339();

                // The scan starts one above startY and includes method_31607 itself.
                for(int y = startY + 1; y >= world.method_31607(); --y) {
                    mutable.method_10103(x, y, z);
                    class_2680 blockState = world.method_8320(mutable);
                    if (!blockState.method_26227().method_15769()) {
                        break;
                    }

                    if (class_2248.method_9501(blockState.method_26220(world, mutable), class_2350.field_11036)) {
                        // The result comes from method_10062 on the neighbor, not the mutable
                        // cursor itself.
                        return mutable.method_10084().method_10062();
                    }
                }

                return null;
            }
        }
    }
}
