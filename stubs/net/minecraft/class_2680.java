// Stand-in for Minecraft's BlockState
package net.minecraft;

/**
 * Only three states here, not Minecraft's per-block states.
 */
public enum class_2680 {
    AIR, LAVA, SOLID;

    public record class_3610(boolean method_15769) {}
    public record class_265(boolean full) {}

    public class_3610 method_26227() { return new class_3610(this != LAVA); }
    public boolean method_51176() { return this == LAVA; }
    public class_265 method_26220(class_3218 world, class_2338 pos) { return new class_265(this == SOLID); }
}
