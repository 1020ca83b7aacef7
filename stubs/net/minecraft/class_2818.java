// Stand-in for Minecraft's WorldChunk
package net.minecraft;

public record class_2818(class_3218 world, int chunkX, int chunkZ) {
    /**
     * Scans the column live rather than reading a stored heightmap.
     */
    public int method_12005(class_2902.class_2903 type, int x, int z) {
        for (int y = world.method_31600() - 1; y >= world.method_31607(); y--)
            if (type.counts(world.method_8320(new class_2338(chunkX * 16 + x, y, chunkZ * 16 + z))))
                return y + 1;
        return world.method_31607();
    }
}
