// Stand-in for Minecraft's Block
package net.minecraft;

public class class_2248 {
    /**
     * The side is ignored here, while Minecraft tests only that face.
     */
    public static boolean method_9501(class_2680.class_265 shape, class_2350 side) { return shape.full(); }
}
