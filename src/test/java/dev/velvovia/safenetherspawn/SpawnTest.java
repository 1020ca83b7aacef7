/*
 * Each row starts the server harness with spawn radius 2 and one player, then checks that the
 * player's description contains the expected text. A row gives the game mode, the nether as boxes
 * of six corner coordinates plus a block state, and that text; the empty string gives no nether
 * world.
 */
package dev.velvovia.safenetherspawn;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Scanner;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SpawnTest {
    @ParameterizedTest
    @CsvSource(delimiter = '|', value = {
        "survival|-3 0 -3 3 40 3 SOLID -3 41 -3 3 41 3 LAVA 1 41 -1 1 41 -1 SOLID|spawn the_nether, in the_nether at 1.5 42.0 -0.5, effects []",
        "adventure|0 60 0 0 69 0 SOLID 0 70 0 0 70 0 LAVA|70.0 0.5, effects [class_1293[effect=fire_resistance, duration=30]]",
        "creative|''|spawn overworld, in overworld at 0.5 64.0 0.5, effects [], creative true"})
    void joins(String mode, String nether, String report) {
        String line = MinecraftServer.start(new Scanner(nether), mode, "2", "alice").get(0).toString();
        // The check uses contains, not equals, so a row may give just a tail of the description,
        // as the adventure row does.
        assertTrue(line.contains(report), line);
    }
}
