// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): wraps what a command's executor threw.
package org.bukkit.command;

public class CommandException extends RuntimeException {
    public CommandException(String message, Throwable cause) {
        super(message, cause);
    }
}
