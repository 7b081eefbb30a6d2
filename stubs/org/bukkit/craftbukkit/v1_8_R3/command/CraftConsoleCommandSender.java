// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): the console; it has every permission, and what it
// is sent is kept in CraftServer.consoleSeen and printed as "[console] text".
package org.bukkit.craftbukkit.v1_8_R3.command;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class CraftConsoleCommandSender implements ConsoleCommandSender {
    private final CraftServer server;

    public CraftConsoleCommandSender(CraftServer server) {
        this.server = server;
    }

    public void sendMessage(String message) {
        server.consoleSeen.add(message);
        CraftServer.print("console", message);
    }

    public String getName() {
        return "CONSOLE";
    }

    public CraftServer getServer() {
        return server;
    }

    public boolean hasPermission(String name) {
        return true;
    }

    public boolean isOp() {
        return true;
    }
}
