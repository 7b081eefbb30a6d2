/*
 * Counts play time for online players once per minute, keeping minutes and hours in a UUID-named
 * YAML file under plugins/PlayTimeAPI with keys prefixed by the player's current name. startTimer
 * schedules the repeating task on the main server thread.
 */
package de.bridemex.system.apis;

import de.bridemex.system.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class PlayTimeAPI {
	
	public static void startTimer() {
		try {
			// The first run and each repeat come 1200 ticks apart, one minute at 20 ticks per
			// second.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable() {
				@Override
				public void run() {
					for(Player all : Bukkit.getOnlinePlayers()) {
						int hoursint;
						int minutesint;
						File cfgFile = new File("plugins/PlayTimeAPI/" + all.getUniqueId().toString() + ".yml");
						YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
						hoursint = cfg.getInt(all.getName() + ".hours");
						minutesint = cfg.getInt(all.getName() + ".minutes");
						minutesint++;
						cfg.set(all.getName() + ".minutes", minutesint);
						try {
							cfg.save(cfgFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						// Minute 59 becomes 60 and is saved, then this resets it to 0, adds an
						// hour and saves again.
						if(minutesint == 60) {
							cfg.set(all.getName() + ".minutes", 0);
							hoursint++;
							cfg.set(all.getName() + ".hours", hoursint);
							try {
								cfg.save(cfgFile);
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			}, 20*60, 20*60);
		}catch(Exception e) {
		}
	}

}
