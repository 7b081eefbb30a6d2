/*
 * Stores map settings for /set in Map.yml: a main map name and two spawn locations taken from the
 * player's current position. The file is loaded once into the static cfg when the class
 * initialises. Each change is written back to the same file, and reads come from the in-memory
 * copy.
 */
package de.bridemex.system.commands;

import de.bridemex.system.apis.Manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class setCMD implements CommandExecutor{

	public static String pr = "§8» §9Set §8× §7";
	
	/**
	 * The path is relative to the server's working directory.
	 */
	public static File cfgFile = new File("plugins/PluginOrdnerWITCHTIG//Map.yml");
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
	Player player = (Player) sender;
		if(command.getName().equalsIgnoreCase("set")) {
			if(args.length == 0) {
				// The help list needs System.set, but each action below checks set.admin instead.
				if(player.hasPermission("System.set")) {
					player.sendMessage(pr + "§7/set §8<§9spawn1§8|§9spawn2§8>");
					player.sendMessage(pr + "§7/set §8<§9hauptmap§8> §8<§9name§8>");
					player.sendMessage(pr + "§7/set §8<§9hauptmap§8>");
				}
			}
			if(args.length == 2) {
				if(args[0].equalsIgnoreCase("hauptmap")) {
					if(player.hasPermission("set.admin")) {
						// The key is spelled "Hautpmap" and the read below uses the same spelling,
						// so both must change together.
						cfg.set("Hautpmap", args[1]);
						// If saving fails, the stack trace is printed, the value stays in memory
						// and the player still gets the confirmation.
						try {
							cfg.save(cfgFile);
						} catch (IOException e) {
							e.printStackTrace();
						}
						player.sendMessage(pr + "Du hast die Hauptmap eingetrage §9" + args[1]);
					}
				}
			}
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("hauptmap")) {
					if(player.hasPermission("set.admin")) {
						player.sendMessage(pr + "Die Hauptmap ist zurzeit §9" + cfg.getString("Hautpmap"));
					}
				}
				if(args[0].equalsIgnoreCase("spawn1")) {
					if(player.hasPermission("set.admin")) {
						// spawn1 and spawn2 differ only in the config path; both pass the shared
						// file and config to Manager.
						Manager.createConfigLocation(player.getLocation(), "Spawn.Map1", cfgFile, cfg);
						player.sendMessage(pr + "Du hast den §9§lMAP1 §7Spawn gesetzt!");
					}
				}
				if(args[0].equalsIgnoreCase("spawn2")) {
					if(player.hasPermission("set.admin")) {
						Manager.createConfigLocation(player.getLocation(), "Spawn.Map2", cfgFile, cfg);
						player.sendMessage(pr + "Du hast den §9§lMAP2 §7Spawn gesetzt!");
					}
				}
			}
		}
		return true;
	}

}
