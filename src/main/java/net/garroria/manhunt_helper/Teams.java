/*
 * Enumerates the three team roles, each pairing a key string with a class_124 value kept as its
 * color; method_15434 returns the key and CODEC is derived from values() through
 * class_3542.method_28140.
 */
package net.garroria.manhunt_helper;

import com.mojang.serialization.Codec;

import net.minecraft.class_124;
import net.minecraft.class_3542;

public enum Teams implements class_3542 {
    RUNNER("runner", class_124.field_1060),
    HUNTER("hunter", class_124.field_1078),
    SPECTATOR("spectator", class_124.field_1068);

    private final String key;

    private final class_124 color;

    public static final Codec<Teams> CODEC = class_3542.method_28140(Teams::values);

    Teams(String key, class_124 color) {
        this.key = key;
        this.color = color;
    }

    @Override
    public String method_15434() {
        return key;
    }

    public class_124 getColor() {
        return color;
    }
}
