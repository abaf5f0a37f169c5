// Stand-in: ItemStack.
package net.minecraft;

import java.util.*;

public class class_1799 {
    /**
     * Starts empty, without the default components a Minecraft item stack gets from its item.
     */
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public <T> T method_58694(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
}
