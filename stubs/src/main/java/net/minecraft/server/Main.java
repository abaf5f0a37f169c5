// Stand-in: the dedicated server's start, a short game.
package net.minecraft.server;

import com.alphaduck.manhunt.Runners;
import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.*;

public class Main {
    /**
     * Plays a fixed short game and prints what each player received, rather than launching a
     * server as Minecraft's Main does.
     */
    public static void main(String[] args) {
        MinecraftServer server = new MinecraftServer();
        class_3218 world = new class_3218(new class_5321("overworld"), new class_2874(), false);
        class_3222 runner = new class_3222(server, "runner", world, new class_268()), hunter = new class_3222(server, "hunter", world, new class_268()), spectator = new class_3222(server, "spectator", world, null);
        runner.x = 100.5;
        Runners.runners.add(runner);
        var dispatcher = new CommandDispatcher<class_2168>();
        class_3045.method_13237(dispatcher);
        server.method_3760().method_43673(new class_7471("where?"), hunter, null);
        class_3082.method_13462(spectator.method_64396(), List.of(runner), new class_7471("run"));
        class_3945.method_17599(runner.method_64396(), runner, runner.team, List.of(runner), new class_7471("go"));
        var compass = new class_1799();
        var data = new class_2487();
        data.put("huntercompass", true);
        compass.method_57379(class_9334.field_49628, new class_9279(data));
        new class_1759().method_7888(compass, world, hunter, null);
        for (var player : List.of(runner, hunter, spectator)) System.out.println(player.name + " received " + player.received);
        System.out.println("me registered " + dispatcher.commands.contains("me"));
        System.out.println(compass.method_58694(class_9334.field_49631).getString() + ", " + compass.method_58694(class_9334.field_49614));
    }
}
