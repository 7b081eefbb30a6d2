// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): handler order, LOWEST runs first, MONITOR last.
package org.bukkit.event;

public enum EventPriority {
    LOWEST,
    LOW,
    NORMAL,
    HIGH,
    HIGHEST,
    MONITOR
}
