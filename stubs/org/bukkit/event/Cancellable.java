// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): an event that can be cancelled.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
