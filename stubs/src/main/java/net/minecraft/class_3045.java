// Stand-in: MeCommand.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;

public class class_3045 {
    /**
     * Only records the name, while Minecraft registers an executable command.
     */
    public static void method_13237(CommandDispatcher<class_2168> dispatcher) { dispatcher.commands.add("me"); }
}
