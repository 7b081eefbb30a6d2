// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): fired when a player logs in, before the join.
package org.bukkit.event.player;

import java.net.InetAddress;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerLoginEvent extends PlayerEvent {
    private static final HandlerList handlers = new HandlerList();
    private final InetAddress address;
    private Result result = Result.ALLOWED;
    private String message = "";

    /**
     * The hostname argument is dropped in this stub, unlike Bukkit, which keeps it and returns it
     * from getHostname.
     */
    public PlayerLoginEvent(final Player player, final String hostname, final InetAddress address) {
        super(player);
        this.address = address;
    }

    public Result getResult() {
        return result;
    }

    public String getKickMessage() {
        return message;
    }

    public void disallow(final Result result, final String message) {
        this.result = result;
        this.message = message;
    }

    public InetAddress getAddress() {
        return address;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public enum Result {
        ALLOWED,
        KICK_FULL,
        KICK_BANNED,
        KICK_WHITELIST,
        KICK_OTHER
    }
}
