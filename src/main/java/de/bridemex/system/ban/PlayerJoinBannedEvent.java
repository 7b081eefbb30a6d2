/*
 * Custom Bukkit event carrying a player, a ban reason and a ban end time, with -1 as the end when
 * the two-argument constructor is used. Both handler-list accessors return one static list, as
 * Bukkit's event system requires.
 */
package de.bridemex.system.ban;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerJoinBannedEvent extends Event {
	public static HandlerList list = new HandlerList();

	private Player p;
	private String reason;
	private long banEnd;

	@Override
	public HandlerList getHandlers() {
		return list;
	}

	public static HandlerList getHandlerList() {
		return list;
	}

	public PlayerJoinBannedEvent(Player p, String banReason) {
		this.p = p;
		reason = banReason;
		banEnd = -1;
	}

	public PlayerJoinBannedEvent(Player p, String banReason, long banEnd) {
		this.p = p;
		reason = banReason;
		this.banEnd = banEnd;
	}

	public Player getPlayer() {
		return p;
	}

	public String getReason() {
		return reason;
	}

	public long getEnd() {
		return banEnd;
	}
}
