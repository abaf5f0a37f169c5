// Stand-in: CompassItem.
package net.minecraft;

public class class_1759 {
    /**
     * Does nothing here; Minecraft's server-side tick refreshes a compass's lodestone tracker.
     */
    public void method_7888(class_1799 stack, class_3218 world, class_1297 entity, class_1304 slot) {}
}
