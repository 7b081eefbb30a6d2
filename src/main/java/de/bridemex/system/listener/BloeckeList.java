/*
 * Cancels block placements by type. Redstone wire and the material with id 137 are always refused,
 * while the id 154 material and barriers are refused only for players lacking their permission.
 * Each refusal tells the player and resyncs their inventory.
 */
package de.bridemex.system.listener;

import de.bridemex.system.data.data;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class BloeckeList implements Listener {

	@EventHandler(ignoreCancelled = true)
	public void onBlock(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		try {
			if (e.getBlock().getType() == Material.REDSTONE_WIRE) {
				p.sendMessage(data.pr2 + "Du darfst kein §9Redstone §7platzieren!");
				// updateInventory resends the inventory so the client shows the item again after
				// the cancelled placement.
				e.getPlayer().updateInventory();
				e.setCancelled(true);
			}
			// The material is looked up by numeric id. A block has one type, so at most one of
			// these separate checks matches.
			if (e.getBlock().getType() == Material.getMaterial(137)) {
				p.sendMessage(data.pr2 + "Du darfst kein §9CommandBlock §7platzieren!");
				p.updateInventory();
				e.setCancelled(true);
			}
			if (e.getBlock().getType() == Material.getMaterial(154)) {
				if (!e.getPlayer().hasPermission("System.trichter")){
					p.sendMessage(data.pr2 + "Du darfst kein §9Trichter §7platzieren!");
					p.updateInventory();
					e.setCancelled(true);
				}else{
					// With the permission the placement stays allowed; a placement another listener
					// cancelled earlier never reaches this handler.
					e.setCancelled(false);
				}
			}
			if (e.getBlock().getType() == Material.BARRIER) {
				if (!e.getPlayer().hasPermission("System.barrier")){
					e.setCancelled(true);
					p.sendMessage(data.pr2 + "Du darfst kein §9BarrierBlock §7platzieren!");	
					p.updateInventory();
				}else{
					e.setCancelled(false);
				}
			}
		} catch (Exception ex) {
		}
	}
}
