package de.bridemex.system.apis;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/**
 * Holds per-player session state in memory: vanished, AFK, god-mode and chat-toggled players, last
 * positions and last message partners. Getters return the live collections, not copies, so callers
 * add and remove entries directly and share this instance's state.
 */
public class EssentialsManager {
	
	private List<Player> vanishedPlayers = new ArrayList<>();
	private List<Player> afkPlayers = new ArrayList<>();
	private List<Player> godMode = new ArrayList<>();
	private Map<Player, Location> lastPositions = new HashMap<>();
	private List<Player> chatToggled = new ArrayList<>();
	/**
	 * Player-to-player map, filled by callers through getLastMessageContacts.
	 */
	private Map<Player, Player> msg = new HashMap<>();
	
	public Map<Player, Player> getLastMessageContacts() {
		return msg;
	}
	
	public List<Player> getPlayersToggledChat() {
		return chatToggled;
	}
	
	public List<Player> getVanishedPlayers() {
		return vanishedPlayers;
	}
	
	public List<Player> getAfkPlayers() {
		return afkPlayers;
	}
	
	public List<Player> getPlayersInGodMode() {
		return godMode;
	}
	
	public Map<Player, Location> getLastPositions() {
		return lastPositions;
	}
	
	}
