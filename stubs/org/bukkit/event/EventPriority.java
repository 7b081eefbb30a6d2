// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): handler order, LOWEST runs first, MONITOR last.
package org.bukkit.event;

public enum EventPriority {
    LOWEST(0),
    LOW(1),
    NORMAL(2),
    HIGH(3),
    HIGHEST(4),
    MONITOR(5);

    private final int slot;

    EventPriority(int slot) {
        this.slot = slot;
    }
}
