// Stand-in: NbtCompound.
package net.minecraft;

import java.util.HashMap;

/**
 * Holds any Java value, unlike Minecraft's compound, which holds only NBT elements.
 */
public class class_2487 extends HashMap<String, Object> {
    public boolean method_10545(String key) { return containsKey(key); }
}
