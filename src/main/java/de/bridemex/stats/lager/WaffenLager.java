/*
 * Keeps a per-player 54-slot storage inventory in plugins/Inventar/<uuid>.yml, with one item stack
 * per slot under the key Inv.<uuid>.<slot>. Right-clicking an entity named §8» §4WAFFENLAGER
 * builds the inventory from the file through loadBackpack and opens it. Closing an inventory whose
 * title matches the player's storage title writes its slots back through saveBackpack. The title
 * string is shared between loadBackpack and onClose, so it must stay identical in both or closes
 * stop being saved. Each load and save reads the file fresh, so nothing is cached between
 * openings.
 */
package de.bridemex.stats.lager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class WaffenLager implements Listener {



	
    /**
     * Slots absent from the file come back as null from getItemStack and stay empty, so a new
     * player gets an empty 54-slot inventory.
     */
    public static Inventory loadBackpack(Player p) {
        File file = new File("plugins/Inventar/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		update(p);
     

            Inventory inv = Bukkit.createInventory(null, 6 * 9, "§8» §9" + p.getName() + " §7Lager");

            for (int i = 0; i < 9 * 6; i++) {


	               ItemStack item = cfg.getItemStack("Inv." + p.getUniqueId() + "." + i);
	               inv.setItem(i, item);

         
               
            }

            return inv;
        
    }
    /**
     * Copies slots 0 to 53 into the config. Empty slots are stored as null, which removes the key,
     * so an emptied slot stays empty on the next load.
     */
    public static void saveBackpack(Player p, Inventory inv) {
        try {
        	
        File file = new File("plugins/Inventar/" + p.getUniqueId() + ".yml");
            YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    		update(p);

                for (int i = 0; i <  9 * 6; i++) {

                  
                    ItemStack item = inv.getItem(i);
                
                    cfg.set("Inv."+p.getUniqueId()+"."+i, item);
                  
                    try {

         
                        cfg.save(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            
        
        } catch (Exception ex) {

        }
    }
    /**
     * Parses the player's storage file; a missing or malformed file prints a stack trace and the
     * method returns normally.
     */
    public static void update(Player p)
    {
    	try {
    	File file = new File("plugins/Inventar/" + p.getUniqueId() + ".yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        cfg.load(file);
       
    	} catch (IOException | InvalidConfigurationException e) {
            e.printStackTrace();
        }
    	
    }
	@EventHandler
     public void onClose(InventoryCloseEvent e) {
         try {

             Player p = (Player) e.getPlayer();
     		update(p);
            
             
                 if (e.getPlayer() instanceof Player) {

                     if (e.getInventory().getName().equalsIgnoreCase("§8» §9" + p.getName() + " §7Lager")
                             ) {
                    	
                         saveBackpack(p, e.getInventory());

                     }
                
             }
         } catch (Exception ex) {

         }


     }
		@EventHandler
	    public void onInteract(PlayerInteractAtEntityEvent e) {
	        try {

	            Player p = e.getPlayer();
	            // Right-clicks on any entity that is not a Witch fail this cast and are dropped by
	            // the catch.
	            Witch witch = (Witch) e.getRightClicked();
	          
	            if(witch.getName().equalsIgnoreCase("§8» §4WAFFENLAGER")) {
	            p.openInventory(loadBackpack(p));

	            
	            
	            }
	        } catch (Exception ex) {

	        }


	    }
}
