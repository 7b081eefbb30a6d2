// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): where an objective is shown.
package org.bukkit.scoreboard;

public enum DisplaySlot {
    BELOW_NAME,
    PLAYER_LIST,
    SIDEBAR
}
