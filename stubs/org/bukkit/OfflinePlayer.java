// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a player known by name and UUID, online or not.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    UUID getUniqueId();

    boolean isOnline();

    /** The online player, or null while offline. */
    Player getPlayer();
}
