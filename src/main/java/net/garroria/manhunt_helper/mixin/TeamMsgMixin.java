/*
 * Guards class_3945.method_17599 at its head. Outside a running phase it rejects every sender with
 * an error message. During a game it lets through only class_3222 senders. Among those, an
 * ordinary player is blocked when team chat is FORBIDDEN, while admins and hosts pass under any
 * mode.
 */
package net.garroria.manhunt_helper.mixin;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.class_3945;
import net.minecraft.class_7471;
import net.garroria.manhunt_helper.AllowedHostManager;
import net.garroria.manhunt_helper.GameDataManager;
import net.garroria.manhunt_helper.ManhuntHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3945.class)
public class TeamMsgMixin {
    @Inject(method = "method_17599(Lnet/minecraft/class_2168;Lnet/minecraft/class_1297;Lnet/minecraft/class_268;Ljava/util/List;Lnet/minecraft/class_7471;)V", at = @At(value = "HEAD"),cancellable = true)
    private static void onExecute(class_2168 source, class_1297 sender, class_268 team, List<class_3222> teammates, class_7471 message, CallbackInfo ci) {
        GameDataManager.Phase phase = GameDataManager.data.phase;
        // Unlike the public chat hooks, which simply stop limiting chat in these phases, team chat
        // is refused and the sender is told why.
        if (phase==GameDataManager.Phase.WAITING || phase==GameDataManager.Phase.CONFIG || phase==GameDataManager.Phase.FINISHED) {
            source.method_9213(class_2561.method_43470("You cannot team chat when the game is not prepared"));
            ci.cancel();
            return;
        }
        if (sender instanceof class_3222 ply) {
            // Any mode other than FORBIDDEN lets the message proceed to the original method.
            if (!ManhuntHelper.isAdmin(ply) && !AllowedHostManager.isHost(ply.method_5667()) && GameDataManager.data.teamChatMode == GameDataManager.TeamChatMode.FORBIDDEN) {
                source.method_9213(class_2561.method_43470("Team chat is FORBIDDEN for this game."));
                ci.cancel();
            }
        }
        else {
            // Non-player senders are dropped silently, with no feedback sent to the source.
            ci.cancel();
        }
    }
}
