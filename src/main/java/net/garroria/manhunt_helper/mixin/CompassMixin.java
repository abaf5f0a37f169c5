/*
 * Intercepts class_1759.method_7888 for stacks whose class_9279 data holds a "huntercompass" key,
 * and always cancels the original method for them. On the server side, unless ManHunt locator mode
 * is on, it asks ManhuntHelper.getClosestRunner for the nearest runner. It then writes "Tracking
 * <name>" into the field_49631 component and a new class_9291 tracker at that runner's block
 * position. Stacks without the key are left to the original method.
 */
package net.garroria.manhunt_helper.mixin;

import com.alphaduck.manhunt.ManHunt;
import com.alphaduck.manhunt.Runners;

import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1759;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_4208;
import net.minecraft.class_9279;
import net.minecraft.class_9291;
import net.minecraft.class_9334;
import net.garroria.manhunt_helper.ManhuntHelper;

import org.jspecify.annotations.NonNull;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1759.class)
public class CompassMixin {
    @Inject(
            method = "method_7888",
            at = @At("HEAD"),
            cancellable = true,
            order = 900
    )
    private void manhuntHelper$autoTrack(
            @NonNull class_1799 stack,
            class_3218 world,
            class_1297 entity,
            class_1304 slot,
            CallbackInfo ci
    ) {
        // Only compasses tagged as hunter compasses are handled here
        class_9279 data = stack.method_58694(class_9334.field_49628);
        if (data==null) return;
        if (!data.method_57461().method_10545("huntercompass")) return;
        // Cancelling before the world and mode checks means tagged stacks never run the original
        // logic, even when the later checks stop this method without updating the stack.
        ci.cancel();
        if (world.method_8608()) return;

        // In locator mode the tagged compass is frozen with whatever name and tracker it last had.
        if (ManHunt.isLocatorMode()) return;
        if (!data.method_57461().method_10545("huntercompass")) return;

        class_1657 closestPlayer = ManhuntHelper.getClosestRunner(entity.method_23317(),entity.method_23318(),entity.method_23321(),1.3432324E07,world,Runners.getRunners(world,false),null);
        if (closestPlayer==null) return;
        // A runner whose method_73183().method_8597() differs from the holder's is skipped, so the
        // stack keeps its previous target rather than being cleared.
        if (closestPlayer.method_73183().method_8597()!=entity.method_73183().method_8597()) return;

        stack.method_57379(class_9334.field_49631, class_2561.method_30163("Tracking "+closestPlayer.method_5477().getString()));

        // The tracker is rebuilt on every call from the holder's world key and the runner's
        // current block position, so it follows the runner as they move.
        class_9291 lodestoneTrackerComponent = new class_9291(Optional.of(class_4208.method_19443(world.method_27983(), closestPlayer.method_24515())), true);
        stack.method_57379(class_9334.field_49614, lodestoneTrackerComponent);
    }
}
