package net.garroria.manhunt_helper.mixin;

import java.util.Collection;

import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3082;
import net.minecraft.class_3222;
import net.minecraft.class_7471;
import net.garroria.manhunt_helper.AllowedHostManager;
import net.garroria.manhunt_helper.GameDataManager;
import net.garroria.manhunt_helper.ManhuntHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3082.class)
public class MessageCommandMixin {
    @Inject(
            method = "method_13462",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void checkExecuteAllowed(class_2168 source, Collection<class_3222> targets, class_7471 message, CallbackInfo ci) {
        // Only WAITING, CONFIG and FINISHED are left unfiltered, so any other phase, including a
        // new one, gets restricted.
        GameDataManager.Phase phase = GameDataManager.data.phase;
        if (phase==GameDataManager.Phase.WAITING || phase==GameDataManager.Phase.CONFIG || phase==GameDataManager.Phase.FINISHED) return; //Do not limit chat if the game isn't running

        if (!source.method_43737()) return; //If it's the server and not a player, ignore
        // This cast is only reached after the method_43737() check above.
        class_3222 sender = (class_3222) source.method_9228();
        if (sender==null) return; //Security check to avoid erroring
        if (ManhuntHelper.isAdmin(sender) || AllowedHostManager.isHost(sender.method_5667())) return; //Only regular players and spectators are limited. Admins and hosts are not

        if (sender.method_5781()==null) { //If the message comes from a spectator.
            if (GameDataManager.data.spectatorMessageMode== GameDataManager.DirectMessageMode.FORBIDDEN) {
                source.method_9213(class_2561.method_43470("Direct messages are forbidden for spectators."));
                ci.cancel();
            }
            else if (GameDataManager.data.spectatorMessageMode== GameDataManager.DirectMessageMode.EVERYONE) return; // No limit if everyone can use it
            else { //Limit message mode to spectator
                boolean foundIncorrect = false;
                // One target with a team blocks the whole message, including its valid targets; an
                // empty targets collection passes.
                for (class_3222 target : targets) if (target.method_5781()!=null) foundIncorrect = true;
                if (foundIncorrect) {
                    source.method_9213(class_2561.method_43470("You can only message other spectators."));
                    ci.cancel();
                }
            }
        }
        else { //The message comes from a player
            if (GameDataManager.data.directMessageMode== GameDataManager.DirectMessageMode.FORBIDDEN) {
                source.method_9213(class_2561.method_43470("Direct messages are forbidden for players."));
                ci.cancel();
            }
            else if (GameDataManager.data.directMessageMode== GameDataManager.DirectMessageMode.EVERYONE) return; // No limit if everyone can use it
            else { //Limit message mode to the player's team
                boolean foundIncorrect = false;
                class_268 senderTeam = sender.method_5781();
                // Teams are compared by reference, and senderTeam is non-null here, so a spectator
                // target (null team) also blocks the message.
                for (class_3222 target : targets) if (target.method_5781()!=senderTeam) foundIncorrect = true;
                // A blocked message goes to none of the targets, not only the mismatched ones.
                if (foundIncorrect) {
                    source.method_9213(class_2561.method_43470("You can only message players of your team."));
                    ci.cancel();
                }
            }
        }
    }
}
