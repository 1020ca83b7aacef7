// Stand-in for Minecraft's Heightmap
package net.minecraft;

public class class_2902 {
    public enum class_2903 {
        field_13202, field_13200, field_13197;

        /**
         * Checks only SOLID and LAVA, not Minecraft's block predicates.
         */
        boolean counts(class_2680 state) { return state == class_2680.SOLID || this != field_13200 && state == class_2680.LAVA; }
    }
}
