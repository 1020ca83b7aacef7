// Stand-in for Minecraft's MinecraftServer, with the start
package net.minecraft.server;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.*;

public record MinecraftServer(class_1934 method_210, int radius, Map<class_5321<class_1937>, class_3218> worlds) {
    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
    public int method_3829(class_3218 world) { return radius; }
    public MinecraftServer method_27728() { return this; }

    /**
     * Minecraft's server has no such method: it builds an overworld and, only when the scanner has
     * tokens, a nether filled from its boxes, then spawns one player per name after the first two
     * arguments.
     */
    public static List<class_3222> start(Scanner nether, String... args) {
        MinecraftServer server = new MinecraftServer(class_1934.values()[List.of("survival", "creative", "adventure", "spectator").indexOf(args[0])], Integer.parseInt(args[1]), new HashMap<>());
        class_3218 overworld = new class_3218(server, class_1937.field_25179, new HashMap<>());
        class_3218 world = new class_3218(server, class_1937.field_25180, new HashMap<>());
        server.worlds.put(class_1937.field_25179, overworld);
        if (nether.hasNext()) {
            server.worlds.put(class_1937.field_25180, world);
        }
        while (nether.hasNext()) {
            world.fill(nether.nextInt(), nether.nextInt(), nether.nextInt(), nether.nextInt(), nether.nextInt(), nether.nextInt(), class_2680.valueOf(nether.next()));
        }
        return Arrays.stream(args, 2, args.length).map(name -> {
            class_3222 player = new class_3222(server, overworld, new GameProfile(UUID.randomUUID(), name));
            player.onSpawn();
            return player;
        }).toList();
    }

    public static void main(String[] args) {
        start(new Scanner(System.in), args).forEach(System.out::println);
    }
}
