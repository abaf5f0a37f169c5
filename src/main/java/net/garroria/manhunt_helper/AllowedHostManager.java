/*
 * Keeps a shared set of host player UUIDs, replaced at startup and checked by membership.
 */
package net.garroria.manhunt_helper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class AllowedHostManager {
    static Set<UUID> hosts = new HashSet<>();

    public static boolean isHost(UUID uuid) {
        return hosts.contains(uuid);
    }
}
