// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the server console as a command sender.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
