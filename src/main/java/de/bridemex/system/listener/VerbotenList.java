/*
 * Enforces two item rules on a server. On each player move event, one listener method checks the
 * item in the player's hand against a fixed list of enchantments and removes the first one whose
 * level exceeds 50. On each inventory click, the other compares the open inventory's title against
 * a fixed set of menu titles and sets the click's cancelled flag to match. The two handlers share
 * no state, each looks only at its own event, and both catch any exception so a failing check does
 * not propagate out of the handler.
 */
package de.bridemex.system.listener;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Bukkit finds the two EventHandler methods through the annotation and calls them for every
 * matching event; the class holds no fields that need setting up.
 */
public class VerbotenList implements Listener {
	
	/**
	 * Runs on every player move event, which fires very often, so the chain of up to twenty-four
	 * level lookups repeats on each step the player takes.
	 */
	@EventHandler
	public void onMove(final PlayerMoveEvent e) {
		final Player p = e.getPlayer();
		// Any exception from the checks below, for example a null item meta, is caught and
		// discarded by the empty catch block, and the move itself goes ahead unchanged.
		try {
		// strips the first enchantment above level 50 from the held item, except for the exempt player
		if((e.getTo() != e.getFrom()) && (!p.getName().equalsIgnoreCase("ExampleAdmin"))) {
			// The checks form an else-if chain, so at most one enchantment is removed per move
			// event: an item with DAMAGE_ALL at 100 and DURABILITY at 60 loses the first on one
			// move and the second on the next. A level of exactly 50 is kept, since the test is
			// strictly greater.
			if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ALL) > 50) {
				// The level is read from the item meta, but the removal goes through the ItemStack
				// itself; the old level that removeEnchantment returns is ignored.
				p.getItemInHand().removeEnchantment(Enchantment.DAMAGE_ALL);
				// updateInventory resends the inventory to the client so the changed item shows
				// without its enchantment.
				p.updateInventory();
			}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.ARROW_DAMAGE) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.ARROW_DAMAGE);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.ARROW_FIRE) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.ARROW_FIRE);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.ARROW_INFINITE) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.ARROW_INFINITE);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.ARROW_KNOCKBACK) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.ARROW_KNOCKBACK);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_ARTHROPODS) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.DAMAGE_ARTHROPODS);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DAMAGE_UNDEAD) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.DAMAGE_UNDEAD);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DEPTH_STRIDER) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.DEPTH_STRIDER);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DIG_SPEED) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.DIG_SPEED);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.DURABILITY) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.DURABILITY);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.FIRE_ASPECT) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.FIRE_ASPECT);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.KNOCKBACK) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.KNOCKBACK);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.LOOT_BONUS_BLOCKS) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.LOOT_BONUS_BLOCKS);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.LOOT_BONUS_MOBS) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.LOOT_BONUS_MOBS);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.LUCK) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.LUCK);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.OXYGEN) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.OXYGEN);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_ENVIRONMENTAL) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_EXPLOSIONS) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.PROTECTION_EXPLOSIONS);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_FALL) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.PROTECTION_FALL);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_PROJECTILE) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.PROTECTION_PROJECTILE);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.PROTECTION_FIRE) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.PROTECTION_FIRE);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.SILK_TOUCH) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.SILK_TOUCH);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.THORNS) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.THORNS);
			p.updateInventory();
		}
		else if(p.getItemInHand().getItemMeta().getEnchantLevel(Enchantment.WATER_WORKER) > 50) {
			p.getItemInHand().removeEnchantment(Enchantment.WATER_WORKER);
			p.updateInventory();
		}
	}
		}catch(Exception e1) {}
	}
	
	/**
	 * Decides the cancelled state of a click by the title of the inventory it happened in. Titles
	 * are compared case-insensitively, color codes included, and the first matching title settles
	 * the outcome.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		try {
		// Titles not listed here leave the cancelled flag as it was, so clicks in any other
		// inventory behave as other handlers left them.
		if(e.getInventory().getName().equalsIgnoreCase("§8» §6§lSky§e§lRazix")) {
			// For this title and the next, the flag is set to false, which also clears a
			// cancellation set by a handler that ran earlier, so items in these two inventories
			// can be moved.
			e.setCancelled(false);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §3§lEssen")) {
			e.setCancelled(false);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §6§lBonus")) {
			// From here on every listed title cancels the click, so players cannot take or move
			// items in these menus.
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8»§4§l Shop §8«")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §a§lSkyBlock")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §4§lPack Shop")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §3§lKitauswahl")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§6§lAms")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §B§lRänge Shop")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8 ➤ §5§lRang Info")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§4Alles oder nichts")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§3Befehl Crate")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§9Cash Crate")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§cRüstung Crate")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§5Trank Crate")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§dWaffen Crate")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §9§lShop")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §3§lWarps")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§7§lRang §7§lIron")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§7§lRang §6§lGold")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§7§lRang §b§lDiamond")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§1§lLapis Rang")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§7§lRang §d§lRedstone")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§7§lRang §2§lEmerald")) {
			e.setCancelled(true);
		}else if(e.getInventory().getName().equalsIgnoreCase("§8» §6§lGutscheine")) {
			e.setCancelled(true);
		}
		}catch(Exception e1) {
			// Any exception here is printed to the server log instead of propagating, and the
			// click keeps whatever cancelled state it had.
			e1.printStackTrace();
		}
	}

}
