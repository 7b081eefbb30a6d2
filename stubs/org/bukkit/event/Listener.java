// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): marks a class holding @EventHandler methods.
package org.bukkit.event;

public interface Listener {
}
