// Stand-in: ServerCommandSource, keeping its errors.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public record class_2168(class_1297 method_9228, MinecraftServer method_9211, class_12096 method_75037, List<String> errors) {
    public void method_9213(class_2561 message) { errors.add(message.getString()); }
    public boolean method_43737() { return method_9228 instanceof class_3222; }
}
