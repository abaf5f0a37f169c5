/*
 * At mod start, reads the game state and the host set from JSON under config/manhunt_helper, and
 * keeps the defaults when a file is missing. The other static helpers check a player's admin
 * permission, deliver a message as a team message to the online players of one team, and pick the
 * runner nearest a point within an optional range.
 */
package net.garroria.manhunt_helper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.*;
import java.lang.reflect.Type;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.garroria.manhunt_helper.mixin.TeamMsgAccessor;

public class ManhuntHelper implements ModInitializer {
    @Override
    public void onInitialize() {
        // Gson builds the object through the no-argument constructor, so fields left out of the
        // JSON keep their initial values.
        GameDataManager.data = readConfig("game_data.json", GameDataManager.class, new GameDataManager());
        // The TypeToken keeps the Set<UUID> type at runtime so Gson yields UUID elements; the new
        // set replaces any hosts added before.
        AllowedHostManager.hosts = readConfig("allowed_hosts.json", new TypeToken<Set<UUID>>() {}.getType(), new HashSet<>());
    }

    // An absent file leaves the defaults.
    private static <T> T readConfig(String file, Type type, T absent) {
        Path path = Path.of("config/manhunt_helper", file);
        try {
            // The path is relative to the working directory; a file holding JSON null yields null
            // instead of the default, and malformed JSON throws from Gson.
            return Files.exists(path) ? new Gson().fromJson(Files.readString(path), type) : absent;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isAdmin(class_3222 player) {
        return player.method_64396().method_75037().hasPermission(class_12099.field_63211);
    }

    public static void sendAsTeam(class_3222 sender, class_268 team, class_7471 message) {
        class_2168 source = sender.method_64396();
        // Recipients are online players whose team is this same object, compared by identity, so
        // the sender is included when on it; a null team gathers every teamless player.
        TeamMsgAccessor.invokeExecute(source, sender, team, source.method_9211().method_3760().method_14571().stream().filter(player -> player.method_5781() == team).toList(), message);
    }

    // A negative maxDistance means no limit.
    public static class_1657 getClosestRunner(double x, double y, double z, double maxDistance, class_3218 world, List<class_3222> runners, Predicate<class_1297> predicate) {
        // Distances stay squared, so the limit is squared too: with limit 5, a runner 11 away
        // gives 121, not below 25, and is dropped. A runner exactly at the limit is also dropped,
        // ties keep the earlier runner and no match gives null.
        return runners.stream()
                .filter(runner -> predicate == null || predicate.test(runner))
                .filter(runner -> maxDistance < 0 || runner.method_5649(x, y, z) < maxDistance * maxDistance)
                .min(Comparator.comparingDouble(runner -> runner.method_5649(x, y, z)))
                .orElse(null);
    }
}
