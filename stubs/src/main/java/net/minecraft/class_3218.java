// Stand-in: ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
    /**
     * The client flag can be set here, whereas a Minecraft server world is never client-side.
     */
    public class_3218(class_5321 key, class_2874 dimension, boolean client) {
        this.key = key;
        this.dimension = dimension;
        this.client = client;
    }
}
