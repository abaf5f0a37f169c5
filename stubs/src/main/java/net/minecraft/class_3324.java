// Stand-in: PlayerManager.
package net.minecraft;

import java.util.*;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    /**
     * Ignores the parameters, which Minecraft uses to decorate the broadcast.
     */
    public void method_43673(class_7471 message, class_3222 sender, class_2556.class_7602 params) {
        for (class_3222 player : players) player.method_64398(class_2561.method_43470("<" + sender.name + "> " + message.text()));
    }
}
