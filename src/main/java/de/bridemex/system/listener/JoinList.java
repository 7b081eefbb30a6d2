/*
 * Handles join and quit events. Both rebuild the tab-list header and footer for every online
 * player with the player count and today's date. A join also sends a title, teleports the player,
 * launches a firework and greets them. The boolean "Spieler.<name>.Gejoint" in the plugin config
 * picks one of two paths. A first join increments the shared "Config.Userid" counter, saves the
 * config, broadcasts an announcement, pays coins and gives a kit. A returning player only gets a
 * private welcome.
 */
package de.bridemex.system.listener;

import com.connorlinfoot.titleapi.TitleAPI;

import de.bridemex.system.apis.Manager;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;
import de.bridemex.system.main.Main;
import de.bridemex.system.tab.Tablist;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.meta.FireworkMeta;

public class JoinList implements Listener {
	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		try {
			e.setQuitMessage(null);
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			String date = dateFormat.format(new Date());
			for (Player all : Bukkit.getOnlinePlayers()) {
				// Subtracts one because the leaving player still counts as online while the quit
				// event runs, so with 5 listed the footer shows 4.
				Tablist.Tab2(all,
						"\n§8» §9PvpNetwork§8.§9example §8- §9SkyPvP §8«\n§8➥ §7Aktuell sind §8» §9"
								+ (Bukkit.getOnlinePlayers().size() - 1) + " §8« §7Spieler auf dem Server!" + "\n",
						"\n§8» §7Shop §8× §9shop.pvpnetwork.example §8┃ §7Ts3 §8× §9pvpnetwork.example" + "\n§8» §7Webseite §8× §9In arbeit... §8┃ §7Datum §8× §9" + date + "\n");
			}
		} catch (Exception e1) {}
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Any exception ends the handler and is printed, and the steps after it are skipped.
		try {
			e.setJoinMessage(null);
			Player p = e.getPlayer();
			// The three 55s are the fade-in, stay and fade-out times of the title.
			TitleAPI.sendFullTitle(p, 55, 55, 55, "§9§l" + "PVPNETWORK§8.§9§lEXAMPLE", "§a+ §8» §7UPDATES!!");
			// Every join lands at "SpawnLobby", the location /setspawn sets.
			p.teleport(Manager.getConfigLocation("SpawnLobby", data.cfg));
			// Pattern "dd.MM.yyyy" gives day, month and four-digit year separated by dots.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
			String date = dateFormat.format(new Date());
			for (Player all : Bukkit.getOnlinePlayers()) {
				Tablist.Tab2(all,
						"\n§8» §9PvpNetwork§8.§9example §8- §9SkyPvP §8«\n§8➥ §7Aktuell sind §8» §9"
								+ Bukkit.getOnlinePlayers().size() + " §8« §7Spieler auf dem Server!" + "\n",
						"\n§8» §7Shop §8× §9shop.pvpnetwork.example §8┃ §7Ts3 §8× §9pvpnetwork.example" + "\n§8» §7Webseite §8× §9In arbeit... §8┃ §7Datum §8× §9" + date + "\n");
			}
			// Spawns the firework at the player's current location, after the spawn teleport, in
			// their world looked up by name.
			Firework firework = Bukkit.getWorld(p.getWorld().getName()).spawn(p.getLocation(), Firework.class);
			FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true)
					.withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
			FireworkMeta meta = firework.getFireworkMeta();
			meta.addEffect(effect);
			// Power 1 gives a short flight before the effect bursts.
			meta.setPower(1);
			firework.setFireworkMeta(meta);
			// getBoolean returns false for a missing key, so a player with no entry yet takes the
			// first-join path.
			if (!Main.getPlugin(Main.class).getConfig()
					.getBoolean("Spieler." + e.getPlayer().getName() + ".Gejoint")) {
				// getInt yields 0 when the key is absent, so the very first newcomer becomes #1.
				int ids = Main.getPlugin(Main.class).getConfig().getInt("Config.Userid");
				ids += 1;
				Main.getPlugin(Main.class).getConfig().set("Config.Userid", ids);
				Main.getPlugin(Main.class).getConfig().set("Spieler." + e.getPlayer().getName() + ".Gejoint", true);
				// Saving here persists both the counter and the flag before anything later can
				// throw, so a rejoin will not count the player twice.
				Main.getPlugin(Main.class).saveConfig();
				// clear the chat
				for (int i = 0; i < 120; i++) {
					p.sendRawMessage(" ");
				}
				Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lJOIN §8§m|---------§7 §8×");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7   §8➤ §7Der Spieler §9" + e.getPlayer().getName()
						+ " §7ist neu! §8[§l§9§l#"
						+ Main.getPlugin(Main.class).getConfig().getInt("Config.Userid") + "§8]");
				Bukkit.broadcastMessage("§7   §8➤ §a+ §75000 §7Coins für jeden!");
				Bukkit.broadcastMessage("");
				Bukkit.broadcastMessage("§7   §8§m|---------------------------|");
				CoinsAPI.addPoints(p, 5000);
				// The joining player is online too, so they get 5000 just above and 5000 more
				// here, 10000 in all.
				for (Player all : Bukkit.getOnlinePlayers()) {
					CoinsAPI.addPoints(all, 5000);
				}
				// Makes the newcomer visible to every online player.
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.showPlayer(p);
				}
				KitAPI.giveFirstJoin(p);
				// Teleports to the spawn again after the kit is given.
				e.getPlayer().teleport(Manager.getConfigLocation("SpawnLobby", data.cfg));
			} else {
				// clear the chat
				for (int i = 0; i < 120; i++) {
					p.sendRawMessage(" ");
				}
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lWILLKOMMEN §8§m|---------§7 §8×");
				p.sendMessage("§7   §8");
				p.sendMessage("§7   §8➤ §7Willkommen zurück auf §9PvpNetwork§8.§9example");
				p.sendMessage("§7   §8");
				p.sendMessage("§7   §8➤ §7Hier erwartet dich vieles neues!");
				p.sendMessage("§7   §8➤ §7Du brauchst hilfe? Ts3 §8× §9PvpNetwork.example");
				p.sendMessage("§7   §8");
				p.sendMessage("§7   §8§m|---------------------------|");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
