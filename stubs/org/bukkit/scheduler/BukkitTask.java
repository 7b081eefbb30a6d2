// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a scheduled task.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitTask {
    int getTaskId();

    Plugin getOwner();
}
