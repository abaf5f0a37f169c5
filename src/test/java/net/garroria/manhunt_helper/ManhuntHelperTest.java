/*
 * Checks the mod's chat, team message, direct message and compass rules on a small server. Each
 * test gets a fresh shared game state set to RUNNING, a hunters team holding hunter, admin and
 * host, a runner on a team of its own and a teamless spectator. It then drives the game's own
 * chat, message and compass calls and asserts what each player received.
 */
package net.garroria.manhunt_helper;

import static net.minecraft.class_9334.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alphaduck.manhunt.*;
import com.mojang.brigadier.CommandDispatcher;
import java.nio.file.*;
import java.util.*;
import net.garroria.manhunt_helper.GameDataManager.*;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.*;

// The loader stand-in read src/test/resources/config at start.
class ManhuntHelperTest {
    /**
     * Static, so it keeps the state read at startup before any instance's initializer below swaps
     * GameDataManager.data for a blank one.
     */
    static GameDataManager dataAtStart = GameDataManager.data;
    /**
     * JUnit makes a new instance per test, so each test edits its own state and settings never
     * leak between tests.
     */
    GameDataManager data = GameDataManager.data = new GameDataManager();
    MinecraftServer server = new MinecraftServer();
    class_3218 world = new class_3218(new class_5321("overworld"), new class_2874(), false);
    class_268 hunters = new class_268();
    class_7471 hi = new class_7471("hi");
    /**
     * Building a player adds it to the server's player list, so every player made here hears
     * public broadcasts; the runner's team is a separate object from hunters.
     */
    class_3222 runner = new class_3222(server, "runner", world, new class_268()), hunter = new class_3222(server, "hunter", world, hunters);
    class_3222 admin = new class_3222(server, "admin", world, hunters), host = new class_3222(server, "host", world, hunters), spectator = new class_3222(server, "spectator", world, null);

    @BeforeEach
    void runningGame() {
        data.phase = Phase.RUNNING;
        // Grants the admin only the permission isAdmin asks for; the others keep the default that
        // grants none.
        admin.permissions = permission -> permission == class_12099.field_63211;
        // The host set is static and only grows between tests; each test adds its host's fresh
        // random UUID.
        AllowedHostManager.hosts.add(host.method_5667());
    }

    @Test
    void settingsAndHostsAreReadAtStart() throws Exception {
        // Expects the JSON in the test resources to set FORCED and to list the UUID built from 0
        // and 2.
        assertEquals(TeamChatMode.FORCED, dataAtStart.teamChatMode);
        assertTrue(AllowedHostManager.isHost(new UUID(0, 2)));
        Files.delete(Path.of("config/manhunt_helper/game_data.json"));
        // With game_data.json deleted, reinitializing falls back to defaults; it also rereads
        // allowed_hosts.json, which replaces the host set.
        new ManhuntHelper().onInitialize();
        // Reads GameDataManager.data, since the data field still holds the instance made for this
        // test.
        assertEquals(Phase.WAITING, GameDataManager.data.phase);
    }

    @Test
    void meIsNotRegistered() {
        var dispatcher = new CommandDispatcher<class_2168>();
        class_3045.method_13237(dispatcher);
        // Registering the me command is expected to leave the dispatcher with no commands.
        assertEquals(Set.of(), dispatcher.commands);
    }

    boolean isPublic(class_3222 sender) {
        // Broadcasts hi as public chat, then removes one copy from the runner, who shares no team,
        // so each call checks only its own message.
        server.method_3760().method_43673(hi, sender, null);
        return runner.received.remove("<" + sender.name + "> hi");
    }

    @Test
    void forcedTeamChatReachesOnlyTheTeam() {
        data.teamChatMode = TeamChatMode.FORCED;
        // Under FORCED, the hunter's chat is expected to become a team message: the admin, a
        // teammate, gets the [Team] line and the runner gets nothing.
        assertFalse(isPublic(hunter));
        assertEquals(List.of("[Team] <hunter> hi"), admin.received);
        assertEquals(List.of(), runner.received);
    }

    @Test
    void teamChatFollowsTheModeForRegularPlayersAndTheToggleForAdminsAndHosts() {
        for (var mode : TeamChatMode.values()) {
            data.teamChatMode = mode;
            // The hunter and the teamless spectator are on the set; admin and host are off it.
            data.teamChatEnabledPlayers = Set.of(hunter.method_5667(), spectator.method_5667());
            // A regular player on the set goes to team chat in every mode except FORBIDDEN.
            assertEquals(mode == TeamChatMode.FORBIDDEN, isPublic(hunter));
            // Admins and hosts off the set stay public in all three modes, and so does the
            // teamless spectator, who is on it.
            assertTrue(isPublic(admin) && isPublic(host) && isPublic(spectator));
            data.teamChatEnabledPlayers = Set.of(admin.method_5667(), host.method_5667());
            // On the set, admins and hosts reach only their team, even under FORBIDDEN.
            assertFalse(isPublic(admin) || isPublic(host));
        }
        // Once the game is FINISHED, the host's chat is public although the host is still on the
        // set.
        data.phase = Phase.FINISHED;
        assertTrue(isPublic(host));
    }

    List<String> teamMsg(class_3222 sender) {
        // Sends hi as a team message to the hunters with the runner as the only recipient, then
        // returns the sender's own live inbox.
        class_3945.method_17599(sender.method_64396(), sender, hunters, List.of(runner), hi);
        return sender.received;
    }

    @Test
    void teamMsgIsRefusedOutsideARunningGame() {
        data.phase = Phase.CONFIG;
        // Outside RUNNING the sender gets only the refusal and the runner gets nothing.
        assertEquals(List.of("You cannot team chat when the game is not prepared"), teamMsg(hunter));
        assertEquals(List.of(), runner.received);
    }

    @Test
    void forbiddenTeamMsgStopsRegularPlayersAndNonPlayersAlways() {
        data.teamChatMode = TeamChatMode.FORBIDDEN;
        assertEquals(List.of("Team chat is FORBIDDEN for this game."), teamMsg(hunter));
        teamMsg(admin);
        teamMsg(host);
        // A call with no source or sender is expected to be stopped, so the runner's 2 messages
        // are the admin's and the host's.
        class_3945.method_17599(null, null, hunters, List.of(runner), null);
        assertEquals(2, runner.received.size());
    }

    String msg(class_3222 sender, class_3222... targets) {
        // Clears the sender's inbox, whispers hi, and joins what the sender got back; an empty
        // string means the sender was told nothing.
        sender.received.clear();
        class_3082.method_13462(sender.method_64396(), List.of(targets), hi);
        return String.join("", sender.received);
    }

    @Test
    void teamMessagesToAnotherTeamAreRefusedWhole() {
        data.directMessageMode = DirectMessageMode.TEAM;
        // With one teammate (admin) and one outsider (runner), the whole message is refused, so
        // not even admin gets it.
        assertEquals("You can only message players of your team.", msg(hunter, admin, runner));
        assertEquals(List.of(), admin.received);
    }

    @Test
    void messageModesForPlayersAndSpectatorsSpareAdminsHostsAndStoppedGames() {
        data.directMessageMode = data.spectatorMessageMode = DirectMessageMode.FORBIDDEN;
        assertEquals("Direct messages are forbidden for players.", msg(hunter, runner));
        assertEquals("Direct messages are forbidden for spectators.", msg(spectator, runner));
        // Admins and hosts pass under FORBIDDEN and are told nothing.
        assertEquals("", msg(admin, runner) + msg(host, runner));
        data.spectatorMessageMode = DirectMessageMode.TEAM;
        assertEquals("You can only message other spectators.", msg(spectator, spectator, runner));
        // A spectator whispering only to itself is allowed and, as the target, receives its own
        // whisper.
        assertEquals("(whisper) hi", msg(spectator, spectator));
        data.directMessageMode = data.spectatorMessageMode = DirectMessageMode.EVERYONE;
        assertEquals("", msg(hunter, runner) + msg(spectator, runner));
        // Outside a running game FORBIDDEN is expected not to apply.
        data.phase = Phase.WAITING;
        data.directMessageMode = DirectMessageMode.FORBIDDEN;
        assertEquals("", msg(hunter, runner));
        // The runner got five whispers: from admin and host under FORBIDDEN, from hunter and
        // spectator under EVERYONE, and from hunter while WAITING; the refused sends add none.
        assertEquals(5, runner.received.size());
    }

    class_1799 tickCompass(String tag) {
        // Builds a compass whose custom data has the given tag set to true and ticks it as held by
        // the hunter, in whatever world the field holds at call time.
        var compass = new class_1799();
        var data = new class_2487();
        data.put(tag, true);
        compass.method_57379(field_49628, new class_9279(data));
        new class_1759().method_7888(compass, world, hunter, null);
        return compass;
    }

    @Test
    void hunterCompassTracksTheNearestRunner() {
        // The spectator is listed first but sits 20 blocks from the hunter, while the runner is
        // 9.3 away.
        Runners.runners = List.of(spectator, runner);
        hunter.x = 20;
        runner.x = 10.7;
        runner.z = -0.2;
        var compass = tickCompass("huntercompass");
        assertEquals("Tracking runner", compass.method_58694(field_49631).getString());
        // Position 10.7, 0, -0.2 floors to block (10, 0, -1), since the floor of -0.2 is -1; it is
        // in the test world's dimension, with tracking on.
        assertEquals(new class_9291(Optional.of(new class_4208(world.method_27983(), new class_2338(10, 0, -1))), true), compass.method_58694(field_49614));
    }

    @Test
    void compassIsLeftInLocatorModeOnTheClientAcrossDimensionsAndUntagged() {
        Runners.runners = List.of(runner);
        // Each case below is expected to leave the compass without a name: locator mode, another
        // tag, a runner in another world, and a client-side world.
        ManHunt.locatorMode = true;
        assertNull(tickCompass("huntercompass").method_58694(field_49631));
        ManHunt.locatorMode = false;
        assertNull(tickCompass("other").method_58694(field_49631));
        // A separate world whose key is null, unlike the hunter's overworld.
        runner.world = new class_3218(null, null, false);
        assertNull(tickCompass("huntercompass").method_58694(field_49631));
        runner.world = hunter.world;
        // Replacing the field changes the world that tickCompass passes, while the hunter still
        // belongs to the old one.
        world = new class_3218(null, null, true);
        assertNull(tickCompass("huntercompass").method_58694(field_49631));
    }

    @Test
    void closestRunnerKeepsToTheLimitAndThePredicate() {
        hunter.x = 9;
        // Seen from x 1, the runner is 1 away and the hunter 8 away, but the predicate excludes
        // the runner, and -1 lifts the limit.
        assertSame(hunter, ManhuntHelper.getClosestRunner(1, 0, 0, -1, world, List.of(runner, hunter), entity -> entity != runner));
        // The hunter is 11 from x 20, beyond the limit of 5, so nothing is returned.
        assertNull(ManhuntHelper.getClosestRunner(20, 0, 0, 5, world, List.of(hunter), null));
    }
}
