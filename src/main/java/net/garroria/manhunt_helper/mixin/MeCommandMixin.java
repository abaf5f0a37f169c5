/*
 * Cancels the static class_3045.method_13237 at its head, so none of its work on the passed
 * dispatcher runs.
 */
package net.garroria.manhunt_helper.mixin;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.class_2168;
import net.minecraft.class_3045;

import org.jspecify.annotations.NonNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3045.class)
public class MeCommandMixin {
    @Inject(
            method = "method_13237",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void blockMeCommand(CommandDispatcher<class_2168> dispatcher, @NonNull CallbackInfo ci) {
        // Unconditional: no phase, role or permission is checked before cancelling.
        ci.cancel();
    }
}
