// Stand-in for the Votifier plugin (no Minecraft server is served here): fired when a vote arrives.
package com.vexsoftware.votifier.model;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class VotifierEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Vote vote;

    public VotifierEvent(Vote vote) {
        this.vote = vote;
    }

    public Vote getVote() {
        return vote;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
