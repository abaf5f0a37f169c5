// Stand-in: ServerPlayerEntity, keeping what it receives.
package net.minecraft;

import java.util.*;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    final MinecraftServer server;
    public final List<String> received = new ArrayList<>();
    public class_12096 permissions = permission -> false;

    public class_3222(MinecraftServer server, String name, class_3218 world, class_268 team) {
        this.server = server;
        this.name = name;
        this.world = world;
        this.team = team;
        // Joins the server's player list on construction; in Minecraft the player manager adds
        // players when they connect.
        server.method_3760().method_14571().add(this);
    }

    public class_2168 method_64396() { return new class_2168(this, server, permissions); }
    public void method_64398(class_2561 message) { received.add(message.getString()); }
}
