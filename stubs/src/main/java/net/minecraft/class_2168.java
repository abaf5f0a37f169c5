// Stand-in: ServerCommandSource.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_1297 method_9228, MinecraftServer method_9211, class_12096 method_75037) {
    /**
     * Feedback to a non-player source is dropped here; Minecraft sends it to the source's output.
     */
    public void method_9213(class_2561 message) { if (method_9228 instanceof class_3222 player) player.method_64398(message); }
    public boolean method_43737() { return method_9228 instanceof class_3222; }
}
