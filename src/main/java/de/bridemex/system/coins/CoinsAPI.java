/*
 * Stores each player's coin balance as the integer under "Points" in a YAML file named by the
 * player's UUID under plugins/CoinsOut. Every method loads that file fresh from disk, so no
 * balance is held in memory between calls. Add and remove read the current value, change it and
 * save it back, while set overwrites it.
 */
package de.bridemex.system.coins;

import java.io.File;
import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class CoinsAPI{
	  public static int getPoints(OfflinePlayer p) {
		    

		    File playerFile = new File("plugins/CoinsOut/" + p.getUniqueId() + ".yml");
		    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);
		    // getInt yields 0 when the file or the key does not exist yet, so a player without a
		    // file reads as zero.
		    return cfg.getInt("Points");
		  }

		  public static void setPoints(Player p, int amount) {
			  

	    File playerFile = new File("plugins/CoinsOut/" + p.getUniqueId() + ".yml");
	    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);

	    cfg.set("Points", Integer.valueOf(amount));
	    try {
	      // A failed save only prints the stack trace; the caller is not told.
	      cfg.save(playerFile);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	  public static void addPoints(Player p, int amount) {
	    
	    File playerFile = new File("plugins/CoinsOut/" + p.getUniqueId() + ".yml");
	    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);

	    cfg.set("Points", Integer.valueOf(cfg.getInt("Points") + amount));
	    try {
	      cfg.save(playerFile);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }

	  public static void removePoints(Player p, int amount) {
	   
	    File playerFile = new File("plugins/CoinsOut/" + p.getUniqueId() + ".yml");
	    YamlConfiguration cfg = YamlConfiguration.loadConfiguration(playerFile);

	    cfg.set("Points", Integer.valueOf(cfg.getInt("Points") - amount));
	    try {
	      cfg.save(playerFile);
	    } catch (IOException e) {
	      e.printStackTrace();
	    }
	  }
	}
