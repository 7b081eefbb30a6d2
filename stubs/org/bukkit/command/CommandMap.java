// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the server's commands by name and alias.
package org.bukkit.command;

public interface CommandMap {
    boolean register(String fallbackPrefix, Command command);

    boolean dispatch(CommandSender sender, String cmdLine) throws CommandException;

    Command getCommand(String name);
}
