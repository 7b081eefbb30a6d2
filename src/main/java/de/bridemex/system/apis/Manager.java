/*
 * Stores and restores a Bukkit Location as six keys under a given path: World, X, Y, Z, YAW and
 * PITCH. createConfigLocation writes and saves them; getConfigLocation rebuilds the Location from
 * the same keys.
 */
package de.bridemex.system.apis;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;

public class Manager {
	
	public static void createConfigLocation(Location loc, String path, File file, YamlConfiguration cfg) {
		cfg.set(path + ".World", loc.getWorld().getName());
		cfg.set(path + ".X", loc.getX());
		cfg.set(path + ".Y", loc.getY());
		cfg.set(path + ".Z", loc.getZ());
		cfg.set(path + ".YAW", loc.getYaw());
		cfg.set(path + ".PITCH", loc.getPitch());
		
		try {
		cfg.save(file);
		} catch(IOException ex) {
			ex.printStackTrace();
		}
		
	
	}
	
	public static Location getConfigLocation(String path, YamlConfiguration cfg) {
		// The world is found by its saved name, so it must be loaded when this runs.
		World w = Bukkit.getWorld(cfg.getString(path + ".World"));
		double x = cfg.getDouble(path + ".X");
		double y = cfg.getDouble(path + ".Y");
		double z = cfg.getDouble(path + ".Z");
		// Yaw and pitch are read as doubles, hence the cast back to float.
		float yaw = (float) cfg.getDouble(path + ".YAW");
		float pitch = (float) cfg.getDouble(path + ".PITCH");
		return new Location(w, x, y, z, yaw, pitch);
		}
	
}
