/*
 * Turns named hand items into batches of crates, and gives admins every pack by command. A
 * right-click into the air with an item whose display name equals the data.pack prefix plus a pack
 * name uses up one of that item. It then calls the five CratesAPI give methods in rounds: two
 * rounds for BIG PACK, four for EPIC PACK and eight for EXTREM PACK. The /packete command is
 * caught before normal command handling runs.
 */
package de.bridemex.system.packet;

import de.bridemex.system.crates.CratesAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class PacketCMD implements Listener {

	
	
	
	@EventHandler
	public void onInteract(final PlayerInteractEvent event) {
		// Only right-clicks into the air count; clicks on blocks are ignored here.
		if(event.getAction() == Action.RIGHT_CLICK_AIR) {
			Player p = event.getPlayer();

			// only named items can be packs
			if(!p.getItemInHand().hasItemMeta() || !p.getItemInHand().getItemMeta().hasDisplayName()) {
				return;
			}

			// The match ignores case, which also applies to the letters of the data.pack prefix.
			if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack+"BIG PACK")) {
				ItemStack is = p.getItemInHand();   //Item Anzahl 1 -	
				// Takes one item off the held stack, so a stack of 1 is set to 0.
				is.setAmount(is.getAmount()-1); //Item Anzahl 1 -	
				p.setItemInHand(is); //Item Anzahl 1 -
				// Resends the inventory so the client shows the reduced count.
				p.updateInventory();
				
				// Ten calls in total: crates 1 to 5, twice each.
				CratesAPI.giveCrate1(p);
				CratesAPI.giveCrate2(p);
				CratesAPI.giveCrate3(p);
				CratesAPI.giveCrate4(p);
				CratesAPI.giveCrate5(p);
				CratesAPI.giveCrate1(p);
				CratesAPI.giveCrate2(p);
				CratesAPI.giveCrate3(p);
				CratesAPI.giveCrate4(p);
				CratesAPI.giveCrate5(p);
				}
		// This is a separate if, not an else, so it is tested against whatever is in hand after
		// the check above. On a match it gives crates 1 to 5 four times each, 20 calls in total.
		if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack+"EPIC PACK")) {
			ItemStack is = p.getItemInHand();   //Item Anzahl 1 -	
			is.setAmount(is.getAmount()-1); //Item Anzahl 1 -	
			p.setItemInHand(is); //Item Anzahl 1 -
			p.updateInventory();
			
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
		}	
		
		
		// Gives eight rounds of crates 1 to 5, 40 calls in total. The blank lines split them into
		// groups of three, two, two and one rounds.
		if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack+"EXTREM PACK")) {
			ItemStack is = p.getItemInHand();   	
			is.setAmount(is.getAmount()-1); 
			p.setItemInHand(is); 
			p.updateInventory();
			
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			
			
			
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			
			CratesAPI.giveCrate1(p);
			CratesAPI.giveCrate2(p);
			CratesAPI.giveCrate3(p);
			CratesAPI.giveCrate4(p);
			CratesAPI.giveCrate5(p);
			
			
			
			
			
		}
		}
		
		}
	

		
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
	    Player p = e.getPlayer();
	 
	    // Only the exact text /packete matches, ignoring case. /packete followed by arguments goes
	    // on to normal command handling.
	    if (e.getMessage().equalsIgnoreCase("/packete")) {
	      // The event is cancelled before the permission check, so players without Packete.admin
	      // get nothing and no output.
	      e.setCancelled(true);
	      if (p.hasPermission("Packete.admin")) {
				KitAPI.giveAllPacks(p);
	      }
	    }
	  }
}
