// Stand-in: TeamMsgCommand.
package net.minecraft;

import java.util.List;

public class class_3945 {
    public static void method_17599(class_2168 source, class_1297 sender, class_268 team, List<class_3222> teammates, class_7471 message) {
        // Ignores the source and team; Minecraft names the team in each message.
        for (class_3222 player : teammates) player.method_64398(class_2561.method_43470("[Team] <" + sender.name + "> " + message.text()));
    }
}
