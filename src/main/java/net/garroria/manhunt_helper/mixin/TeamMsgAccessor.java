/*
 * Exposes the static class_3945.method_17599 through a Mixin @Invoker. The AssertionError body is
 * replaced when the mixin applies. Calls through it still pass TeamMsgMixin's head check.
 */
package net.garroria.manhunt_helper.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.class_3945;
import net.minecraft.class_7471;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_3945.class)
public interface TeamMsgAccessor {
    @Invoker("method_17599")
    public static void invokeExecute(class_2168 source, class_1297 sender, class_268 team, List<class_3222> teammates, class_7471 message)
    {throw new AssertionError();}
}
