/*
 * Stores per-player, per-kit cooldowns in one YAML file under Kit.<kit>.<uuid>, holding the start
 * time in milliseconds (Milis) and the length in seconds (Zeit). addKit or addKit3 write an entry
 * and save the file; getTime, getTime2 and getTime3 read it back as seconds remaining and remove
 * the entry once it has run out. The remaining static methods turn a count of seconds into colored
 * German text for chat.
 */
package de.bridemex.system.down;

import java.io.File;
import java.io.IOException;

import org.bukkit.OfflinePlayer;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Cooldown {
	  /**
	   * file and cfg are shared by every method, and each write saves the whole in-memory
	   * configuration back to alles.yml.
	   */
	  public static File file = new File("plugins/System/MaxOrdner", "alles.yml");
	  public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	  
	  /**
	   * Returns whole seconds left, or 0 when no entry exists or it has expired. Example: Milis
	   * 1000000000000 and Zeit 5 end at second 1000000005, so at second 1000000002 it returns 3.
	   */
	  public static int getTime(Player player, String kit) {
	    int i = 0;
	    String uuid = player.getUniqueId().toString();
	    if (cfg.getString("Kit." + kit + "." + uuid) != null) {
	      long secondsLeft = ((long)cfg.getInt("Kit." + kit + "."  + uuid + ".Zeit") + cfg.getLong("Kit." + kit + "." + uuid + ".Milis") / 1000L) - System.currentTimeMillis() / 1000L;
	      if (secondsLeft > 0L) {
	        i = (int)secondsLeft;
	      }
	      else {
	        // An expired entry is deleted and saved, so the next call finds nothing and returns 0
	        // straight away.
	        cfg.set("Kit." + kit +"." +uuid, null);
	        try {
	          cfg.save(file);
	        } 
	        catch (IOException e) {
	          e.printStackTrace();
	        } 
	      } 
	    } 
	    return i;
	  }
	  
	  /**
	   * Computes the same result as getTime, including removing expired entries.
	   */
	  public static int getTime2(Player player, String kit) {
		    int i = 0;
		    String uuid = player.getUniqueId().toString();
		    if (cfg.getString("Kit." + kit + "." + uuid) != null) {
		      long secondsLeft = ((long)cfg.getInt("Kit." + kit + "."  + uuid + ".Zeit") + cfg.getLong("Kit." + kit + "." + uuid + ".Milis") / 1000L) - System.currentTimeMillis() / 1000L;
		      if (secondsLeft > 0L) {
		        i = (int)secondsLeft;
		      }
		      else {
		        cfg.set("Kit." + kit +"." +uuid, null);
		        try {
		          cfg.save(file);
		        } 
		        catch (IOException e) {
		          e.printStackTrace();
		        } 
		      } 
		    } 
		    return i;
		  }
	  
	  /**
	   * Starting a cooldown overwrites any existing entry for that kit and player, so the clock
	   * restarts from now.
	   */
	  public static void addKit3(OfflinePlayer player, String kit, int Time){
		    int cooldownTime = Time;
		      long secondsLeft = ((long)cfg.getInt("Kit." + kit + "." + player.getUniqueId() + ".Zeit") + cfg.getLong("Kit." + kit + "." + player.getUniqueId() + ".Milis") / 1000L) - System.currentTimeMillis() / 1000L;
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Kit", kit);
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Milis", Long.valueOf(System.currentTimeMillis()));
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Zeit", Integer.valueOf(cooldownTime));
		      
		      try {
		        cfg.save(file);
		      } catch (IOException e) {
		        e.printStackTrace();
		      }
		}
	  
	  /**
	   * Same calculation as getTime, but it takes an OfflinePlayer, so a cooldown can be looked up
	   * for a player who is not online.
	   */
	  public static int getTime3(OfflinePlayer player, String kit) {
		    int i = 0;
		    String uuid = player.getUniqueId().toString();
		    if (cfg.getString("Kit." + kit + "." + uuid) != null) {
		      long secondsLeft = ((long)cfg.getInt("Kit." + kit + "."  + uuid + ".Zeit") + cfg.getLong("Kit." + kit + "." + uuid + ".Milis") / 1000L) - System.currentTimeMillis() / 1000L;
		      if (secondsLeft > 0L) {
		        i = (int)secondsLeft;
		      }
		      else {
		        cfg.set("Kit." + kit +"." +uuid, null);
		        try {
		          cfg.save(file);
		        } 
		        catch (IOException e) {
		          e.printStackTrace();
		        } 
		      } 
		    } 
		    return i;
		  }
	  
	  /**
	   * Only seconds modulo 60 are shown, so 75 becomes 15 Sekunden.
	   */
	  public static String getSekunden(Integer time) {
		    String newtime = null;
		    int totalSeconds = 0;
		    totalSeconds = time / 1;
		    int seconds = totalSeconds % 60;
		    newtime = "§9" + seconds + " §7Sekunden";
		    return newtime;
		  }
	  public static String getSekunden2(Integer time) {
		    String newtime = null;
		    int totalSeconds = 0;
		    totalSeconds = time / 1;
		    int seconds = totalSeconds % 60;
		    newtime = "§9" + seconds + " §7Sekunde§8(§7n§8)";
		    return newtime;
		  }
	  
	  /**
	   * Days are not capped, while hours wrap at 24 and minutes at 60; 90061 seconds gives 1 Tage,
	   * 1 Stunden, 1 Minuten.
	   */
	  public static String getTage(Integer time) {
		    String newtime = null;
		    int totalHours = 0;
		    int totalMinutes = 0;
		    int totalDays = 0;
		    totalHours = time / 60 / 60;
		    totalMinutes = time / 60;
		    totalDays = time / 60 / 60 / 24;
		    int minutes = totalMinutes % 60;
		    int hour = totalHours % 24;
		    int days = totalDays;
		    newtime = "§9"+ days + " §7Tage §8× §9" + hour + " §7Stunden §8× " + "§9" + minutes + " §7Minuten";
		    return newtime;
		  }

	/**
	 * Whole hours are dropped: 125 gives 2 Minuten 5 Sekunden, and 3725 gives 2 Minuten 5 Sekunden
	 * as well.
	 */
	public static String getMinuten(Integer time) {
	    String newtime = null;
	    int totalSeconds = 0;
	    int totalMinutes = 0;
	    totalSeconds = time / 1;
	    totalMinutes = time / 60;
	    int seconds = totalSeconds % 60;
	    int minutes = totalMinutes  % 60;
	    newtime = "§9" + minutes + " §7Minuten §8× §9" + seconds + " §7Sekunden";
	    return newtime;
	}
	
	/**
	 * Seconds and whole days are dropped, so 3725 gives 1 Stunden 2 Minuten.
	 */
	public static String getStunden(Integer time) {
	    String newtime = null;
	    int totalMinutes = 0;
	    int totalHours = 0;
	    totalMinutes = time / 60;
	    totalHours = time / 60 / 60;
	    int minutes = totalMinutes % 60;
	    int hour = totalHours % 24;
	    newtime = "§9" + hour + " §7Stunden §9" + minutes + " §7Minuten";
	    return newtime;
	}
	
	/**
	 * The free-item signs call this with a 5-second length, and the Milis stamp set here is the
	 * point getTime counts from.
	 */
	public static void addKit(Player player, String kit, int Time){
		    int cooldownTime = Time;
		      long secondsLeft = ((long)cfg.getInt("Kit." + kit + "." + player.getUniqueId() + ".Zeit") + cfg.getLong("Kit." + kit + "." + player.getUniqueId() + ".Milis") / 1000L) - System.currentTimeMillis() / 1000L;
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Kit", kit);
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Milis", Long.valueOf(System.currentTimeMillis()));
		      cfg.set("Kit." + kit + "." + player.getUniqueId() + ".Zeit", Integer.valueOf(cooldownTime));
		      
		      try {
		        cfg.save(file);
		      } catch (IOException e) {
		        e.printStackTrace();
		      }
		}
}
