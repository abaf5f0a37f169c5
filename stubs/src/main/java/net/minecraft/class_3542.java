// Stand-in: StringIdentifiable.
package net.minecraft;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> class_7292<E> method_28140(Supplier<E[]> values) { return new class_7292<>(values.get()); }

    /**
     * Keeps only the values; it can neither encode nor decode.
     */
    record class_7292<E>(E[] values) implements Codec<E> {}
}
