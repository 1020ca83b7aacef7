// Stand-in for Minecraft's World
package net.minecraft;

public class class_1937 {
    /**
     * Plain strings here, not Minecraft's namespaced identifiers.
     */
    public static final class_5321<class_1937> field_25179 = new class_5321<>("overworld"),
        field_25180 = new class_5321<>("the_nether");
}
