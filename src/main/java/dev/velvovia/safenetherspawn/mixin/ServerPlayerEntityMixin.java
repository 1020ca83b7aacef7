/*
 * Takes over where a player is placed on spawn. Unless the class_1937.field_25180 world is absent,
 * the HEAD injection on moveToSpawn picks a position in that world, stores it in netherSpawn and
 * cancels the original method. The HEAD injection on onSpawn then calls method_14251 to move the
 * player into that world, but only if the player's position still equals the stored one. Shadowed
 * members give both injections access to the target class's state.
 */
package dev.velvovia.safenetherspawn.mixin;

import com.mojang.authlib.GameProfile;

import dev.velvovia.safenetherspawn.util.SafeSpawn;

import java.util.Random;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1657;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;
import net.minecraft.class_3532;
import net.minecraft.class_5321;
import net.minecraft.server.MinecraftServer;

import org.apache.commons.lang3.NotImplementedException;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin extends class_1657 {
    @Shadow private class_5321<class_1937> field_23191;
    @Mutable @Final @Shadow public final MinecraftServer field_13995;
    @Shadow @Final public class_3225 field_13974;
    /**
     * Set only at the end of moveToSpawn, so it stays null if that method returned early, and the
     * equals check in onSpawn then fails.
     */
    private Object netherSpawn;

    public ServerPlayerEntityMixin(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, world.method_43126(), world.method_43127(), profile);
        this.field_13995 = server;
    }

    // Replaces the spawn search so that players start in the Nether
    @Inject(method = "moveToSpawn", at = @At("HEAD"), cancellable = true)
    private void moveToSpawn(class_3218 world, CallbackInfo ci) {
        class_3218 serverWorld = world.method_8503().method_3847(class_1937.field_25180);
        if (serverWorld == null) {
            return;
        }

        field_23191 = class_1937.field_25180;
        class_2338 blockPos = serverWorld.method_43126();
        // The randomized square search runs only when comp_644 is true and the game mode from
        // method_210 isn't field_9216; otherwise the player is placed at blockPos and raised.
        if (serverWorld.method_8597().comp_644() && world.method_8503().method_27728().method_210() != class_1934.field_9216) {
            int radius = Math.max(0, this.field_13995.method_3829(serverWorld));
            // Floored border distance from blockPos; the radius is capped to it below.
            int borderDistance = class_3532.method_15357(serverWorld.method_8621().method_11961(blockPos.method_10263(), blockPos.method_10260()));
            if (borderDistance < radius) {
                radius = borderDistance;
            }

            // A border distance of 0 or 1 forces radius 1, even when the clamp above gave 0, so
            // the square is at least 3 by 3, an area of 9.
            if (borderDistance <= 1) {
                radius = 1;
            }

            // The area is squared in long so that the product can't overflow; radius 2 gives side
            // 5 and area 25, and any area above Integer.MAX_VALUE is clamped.
            long side = radius * 2 + 1;
            long area = side * side;
            int spawnArea = area > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int)area;
            int offsetMultiplier = this.method_14244(spawnArea);
            int start = new Random().nextInt(spawnArea);

            // Visit the cells of the spawn square in a scattered order until a free spot is found
            for(int attempt = 0; attempt < spawnArea; ++attempt) {
                // Cells are indexed row by row; with radius 2, cell 13 gives offsetX 3 and offsetZ
                // 2, so the candidate is blockPos shifted by x + 1 and z + 0 after radius is
                // subtracted.
                int cell = (start + offsetMultiplier * attempt) % spawnArea;
                int offsetX = cell % (radius * 2 + 1);
                int offsetZ = cell / (radius * 2 + 1);
                class_2338 spawnPos = SafeSpawn.findNetherSpawn(serverWorld, blockPos.method_10263() + offsetX - radius, blockPos.method_10260() + offsetZ - radius);
                if (spawnPos != null) {
                    // The position is set before the method_17892 check, so if no candidate
                    // passes, the player stays at the last non-null candidate tried.
                    this.method_5725(spawnPos, 0.0F, 0.0F);
                    if (serverWorld.method_17892(this)) {
                        break;
                    }
                }
            }
        } else {
            this.method_5725(blockPos, 0.0F, 0.0F);

            // Raises the player one block at a time until method_17892 accepts the position or y
            // reaches one below method_31600.
            while(!serverWorld.method_17892(this) && this.method_23318() < serverWorld.method_31600() - 1) {
                this.method_5814(this.method_23317(), this.method_23318() + 1.0, this.method_23321());
            }
        }

        // Stored so onSpawn can tell whether the player was moved after this point.
        netherSpawn = this.method_19538();
        // Cancelling at HEAD skips the original moveToSpawn body entirely.
        ci.cancel();
    }

    @Inject(method = "onSpawn", at = @At("HEAD"))
    public void onSpawn(CallbackInfo ci) {
        class_3218 world = this.field_13995.method_3847(class_1937.field_25180);
        // Also returns when netherSpawn is null, since equals against null is false.
        if (world == null || !this.method_19538().equals(netherSpawn)) {
            return;
        }

        this.method_14251(world, this.method_19538().method_10216(), this.method_19538().method_10214(), this.method_19538().method_10215(), 0.0F, 0.0F);

        // The class_1294.field_5918 effect with value 30 is added only when the state at
        // method_24515 passes method_51176.
        if (world.method_8320(this.method_24515()).method_51176()) {
            this.method_6092(new class_1293(class_1294.field_5918, 30));
        }
    }

    /**
     * Mixin binds this shadow to the target's method, so the throwing body doesn't run once that
     * binding is in place.
     */
    @Shadow private int method_14244(int horizontalSpawnArea) {
        throw new NotImplementedException();
    }

    @Shadow public abstract void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch);

    /**
     * Both overrides compare method_14257 of field_13974 against a fixed class_1934 constant.
     */
    public boolean method_7325() {
        return this.field_13974.method_14257() == class_1934.field_9219;
    }

    public boolean method_7337() {
        return this.field_13974.method_14257() == class_1934.field_9220;
    }
}
