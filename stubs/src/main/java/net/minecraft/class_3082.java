// Stand-in: MessageCommand.
package net.minecraft;

import java.util.Collection;

public class class_3082 {
    public static void method_13462(class_2168 source, Collection<class_3222> targets, class_7471 message) {
        // Only the targets receive the whisper; Minecraft also shows the sender what was sent.
        for (class_3222 player : targets) player.method_64398(class_2561.method_43470("(whisper) " + message.text()));
    }
}
