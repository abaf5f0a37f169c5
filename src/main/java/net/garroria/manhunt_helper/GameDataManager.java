/*
 * Holds one shared, mutable game state: the phase, the team chat mode, the direct message modes
 * for players and for spectators, and a set of player UUIDs tied to team chat. Startup may swap
 * this instance for one read from JSON.
 */
package net.garroria.manhunt_helper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class GameDataManager {
    public enum Phase { WAITING, CONFIG, RUNNING, FINISHED }

    public enum TeamChatMode { OPTIONAL, FORCED, FORBIDDEN }

    public enum DirectMessageMode { EVERYONE, TEAM, FORBIDDEN }

    public static GameDataManager data = new GameDataManager();

    public Phase phase = Phase.WAITING;
    public TeamChatMode teamChatMode = TeamChatMode.OPTIONAL;
    public DirectMessageMode directMessageMode = DirectMessageMode.EVERYONE;
    public DirectMessageMode spectatorMessageMode = DirectMessageMode.EVERYONE;
    public Set<UUID> teamChatEnabledPlayers = new HashSet<>();
}
