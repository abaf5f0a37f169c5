/*
 * Reroutes public chat from class_3324.method_43673 into team chat while a game is running. When
 * the mode is FORCED, it reroutes for players who are neither admin nor host. It also reroutes for
 * players listed in teamChatEnabledPlayers. Either way it cancels the broadcast and hands the
 * message to ManhuntHelper.sendAsTeam.
 */
package net.garroria.manhunt_helper.mixin;

import net.minecraft.class_2556;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_7471;
import net.garroria.manhunt_helper.AllowedHostManager;
import net.garroria.manhunt_helper.GameDataManager;
import net.garroria.manhunt_helper.ManhuntHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {
    @Inject(method = "method_43673(Lnet/minecraft/class_7471;Lnet/minecraft/class_3222;Lnet/minecraft/class_2556$class_7602;)V", at = @At(value = "HEAD"),cancellable = true)
    private void onPlayerChat(class_7471 message, class_3222 sender, class_2556.class_7602 params, CallbackInfo ci) {
        GameDataManager.Phase phase = GameDataManager.data.phase;
        if (phase==GameDataManager.Phase.WAITING || phase==GameDataManager.Phase.CONFIG || phase==GameDataManager.Phase.FINISHED) return; //Do not limit chat if the game isn't running

        class_268 team = sender.method_5781();
        // Players without a team always chat publicly, whatever the mode or opt-in list says.
        if (team==null) return;

        GameDataManager.TeamChatMode teamChatMode = GameDataManager.data.teamChatMode;
        if (teamChatMode == GameDataManager.TeamChatMode.FORCED && !ManhuntHelper.isAdmin(sender) && !AllowedHostManager.isHost(sender.method_5667())) {
            ci.cancel();
            ManhuntHelper.sendAsTeam(sender,team,message);
        }
        else if (teamChatMode == GameDataManager.TeamChatMode.FORBIDDEN && !ManhuntHelper.isAdmin(sender) && !AllowedHostManager.isHost(sender.method_5667())) {
            // A FORBIDDEN mode makes ordinary players skip the opt-in check, so their messages
            // stay public even if they are listed.
            return;
        }
        else {
            // Admins and hosts reach this branch under every mode, so for them only the opt-in
            // set, keyed by method_5667(), decides.
            if (GameDataManager.data.teamChatEnabledPlayers.contains(sender.method_5667())) {
                ci.cancel();
                ManhuntHelper.sendAsTeam(sender,team,message);
            }
        }
    }
}
