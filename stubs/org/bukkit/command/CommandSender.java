// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): who runs a command (a player or the console).
package org.bukkit.command;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.permissions.Permissible;

public interface CommandSender extends Permissible {
    void sendMessage(String message);

    String getName();

    /** The one server (a default method here, so implementations need not repeat it). */
    default Server getServer() {
        return Bukkit.getServer();
    }
}
