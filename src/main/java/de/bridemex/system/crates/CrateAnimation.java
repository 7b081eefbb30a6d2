/*
 * Turns crate items into rewards. When a player clicks into air while holding a named skull whose
 * display name matches one of five crate names, one crate is taken from the held stack and a
 * reward is drawn uniformly at random from the matching getItems array. For the PHOENIX, ESSEN,
 * POTION and MAGIC crates, the reward goes into the inventory when hasSpace finds an empty slot;
 * otherwise it is dropped at the player's feet. The EXTREM crate instead applies an effect to
 * coins or group, chosen by the drawn entry's display name, so getItemsExtrem's names must stay
 * identical to the strings compared in onInteract. The crate names themselves must match those
 * CratesAPI hands out.
 */
package de.bridemex.system.crates;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.item.ItemBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Must be registered as a listener for onInteract to receive events; it holds no state, so each
 * click builds fresh reward arrays.
 */
public class CrateAnimation implements Listener {
	
	/**
	 * Reports whether the inventory has at least one empty slot, detected as a null entry in
	 * getContents; it returns true at the first null and false when every slot holds a stack, even
	 * a partly filled one that addItem could still stack onto.
	 */
	public static boolean hasSpace(Player p) {
	    ItemStack[] contents;
	    int length = (contents = p.getInventory().getContents()).length;
	    for (int i = 0; i < length; i++) {
	      ItemStack stack = contents[i];
	      if (stack == null)
	        return true;
	    } 
	    return false;
	  }
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Only clicks into air count, so clicking a block with a crate does nothing here; the
		// hasDisplayName check keeps unnamed skulls from reaching the name comparisons below.
		if (((e.getAction() == Action.RIGHT_CLICK_AIR) || (e.getAction() == Action.LEFT_CLICK_AIR)) &&
				(p.getItemInHand().getType() == Material.SKULL_ITEM) &&
				p.getItemInHand().getItemMeta().hasDisplayName()) {
			// Names are compared ignoring case but with the § colour codes included, so they must
			// equal the names set in CratesAPI apart from case.
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§9§lCRATE §8» §7PHOENIX")) {
			    ItemStack hand = p.getItemInHand();
			    // One crate is consumed before the reward is drawn; with a stack of 3 the amount
			    // becomes 2, and setItemInHand writes the changed stack back to the held slot.
			    hand.setAmount(hand.getAmount() - 1);
			    p.setItemInHand(hand);
			    Random r = new Random();
			    ItemStack[] is = getItemsPhoenix();
			    p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			    // A single random index picks the reward in either branch; for the eight-entry
			    // PHOENIX array, nextInt(8) yields 0 to 7, so each entry has a 1 in 8 chance.
			    if (hasSpace(p)) {
					p.getInventory().addItem(is[r.nextInt(is.length)]);
					p.sendMessage(data.crate + "Du hast ein Item erhalten!");
			    } else {
					p.sendMessage(data.crate + "Da dein Inventar voll ist, wurde dein Gewinn gedroppt!");
					// The reward is spawned at the player's location, so it is not lost when no
					// slot is free.
					p.getWorld().dropItemNaturally(p.getLocation(), is[r.nextInt(is.length)]);
			    }
			    p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
			    // updateInventory resends the inventory to the client, so the reduced crate stack
			    // and the new reward show at once.
			    p.updateInventory();
			}
			// Same flow as the PHOENIX block, drawing from getItemsEssen; each of its five entries
			// has a 1 in 5 chance.
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§9§lCRATE §8» §7ESSEN")) {
			    ItemStack hand = p.getItemInHand();
			    hand.setAmount(hand.getAmount() - 1);
			    p.setItemInHand(hand);
			    Random r = new Random();
			    ItemStack[] is = getItemsEssen();
			    p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			    if (hasSpace(p)) {
					p.getInventory().addItem(is[r.nextInt(is.length)]);
					p.sendMessage(data.crate + "Du hast ein Item erhalten!");
			    } else {
					p.sendMessage(data.crate + "Da dein Inventar voll ist, wurde dein Gewinn gedroppt!");
					p.getWorld().dropItemNaturally(p.getLocation(), is[r.nextInt(is.length)]);
			    }
			    p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
			    p.updateInventory();
			}
			
			// Same flow with getItemsPotion; because two of its six entries carry the same
			// durability 8229, that potion is drawn 2 times in 6.
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§9§lCRATE §8» §7POTION")) {
			    ItemStack hand = p.getItemInHand();
			    hand.setAmount(hand.getAmount() - 1);
			    p.setItemInHand(hand);
			    Random r = new Random();
			    ItemStack[] is = getItemsPotion();
			    p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			    if (hasSpace(p)) {
					p.getInventory().addItem(is[r.nextInt(is.length)]);
					p.sendMessage(data.crate + "Du hast ein Item erhalten!");
			    } else {
					p.sendMessage(data.crate + "Da dein Inventar voll ist, wurde dein Gewinn gedroppt!");
					p.getWorld().dropItemNaturally(p.getLocation(), is[r.nextInt(is.length)]);
			    }
			    p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
			    p.updateInventory();
			}
			
			// Same flow with getItemsMagic, whose six entries each have a 1 in 6 chance.
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§9§lCRATE §8» §7MAGIC")) {
			    ItemStack hand = p.getItemInHand();
			    hand.setAmount(hand.getAmount() - 1);
			    p.setItemInHand(hand);
			    Random r = new Random();
			    ItemStack[] is = getItemsMagic();
			    p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			    if (hasSpace(p)) {
					p.getInventory().addItem(is[r.nextInt(is.length)]);
					p.sendMessage(data.crate + "Du hast ein Item erhalten!");
			    } else {
					p.sendMessage(data.crate + "Da dein Inventar voll ist, wurde dein Gewinn gedroppt!");
					p.getWorld().dropItemNaturally(p.getLocation(), is[r.nextInt(is.length)]);
			    }
			    p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
			    p.updateInventory();
			}
			
			// For the EXTREM crate, the drawn item is never handed out; only its display name is
			// read to pick an effect, and the two branches below run the same effects whether or
			// not the inventory has space.
			if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§9§lCRATE §8» §7EXTREM")) {
			    ItemStack hand = p.getItemInHand();
			    hand.setAmount(hand.getAmount() - 1);
			    p.setItemInHand(hand);
			    Random r = new Random();
			    ItemStack[] is = getItemsExtrem();
			    p.playSound(p.getLocation(), Sound.FIREWORK_BLAST, 1.0F, 1.0F);
			    if (hasSpace(p)) {
					// With five entries, nextInt(5) gives each effect a 1 in 5 chance: index 0
					// resets coins, index 1 resets the group, and indices 2 to 4 add 500000,
					// 750000 or 250000 coins.
					ItemStack i = is[r.nextInt(is.length)];
					if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9Reset")) {
						// Players with this permission keep their coins; everyone else has their
						// balance set to 0 through CoinsAPI.
						if (p.hasPermission("Crate.coins.bypass")) {
							p.sendMessage(data.crate + "Da du einen §9gekauften §7Rang hast bekommst du kein §9Coins §7Reset!");
						} else {
							p.sendMessage(data.crate + "Du hast einen §9Coins §7Reset gezogen!");
							CoinsAPI.setPoints(p, 0);
						}
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Rang §9Reset")) {
						if (p.hasPermission("Crate.rang.bypass")) {
							p.sendMessage(data.crate + "Da du einen §9gekauften §7Rang hast bekommst du kein §9Rang §7Reset!");
						} else {
							p.sendMessage(data.crate + "Du hast einen §9Rang §7Reset gezogen!");
							// The group reset runs as a console command built from the player's
							// name, so it is executed with the console's rights rather than the
							// player's.
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " group set default");
						}
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9500000")) {
						// Coin rewards add to the current balance rather than replacing it.
						CoinsAPI.addPoints(p, 500000);
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9750000")) {
						CoinsAPI.addPoints(p, 750000);
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9250000")) {
						CoinsAPI.addPoints(p, 250000);
					}
			    } else {
			    	ItemStack i = is[r.nextInt(is.length)];
					if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9Reset")) {
						if (p.hasPermission("Crate.coins.bypass")) {
							p.sendMessage(data.crate + "Da du einen §9gekauften §7Rang hast bekommst du kein §9Coins §7Reset!");
						} else {
							p.sendMessage(data.crate + "Du hast einen §9Coins §7Reset gezogen!");
							CoinsAPI.setPoints(p, 0);
						}
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Rang §9Reset")) {
						if (p.hasPermission("Crate.rang.bypass")) {
							p.sendMessage(data.crate + "Da du einen §9gekauften §7Rang hast bekommst du kein §9Rang §7Reset!");
						} else {
							p.sendMessage(data.crate + "Du hast einen §9Rang §7Reset gezogen!");
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(), "pex user " + p.getName() + " group set default");
						}
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9500000")) {
						CoinsAPI.addPoints(p, 500000);
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9750000")) {
						CoinsAPI.addPoints(p, 750000);
					}
					else if (i.getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Coins §9250000")) {
						CoinsAPI.addPoints(p, 250000);
					}
			    }
			    // The click sound and inventory refresh run after either branch, so every EXTREM
			    // opening ends the same way.
			    p.playSound(p.getLocation(), Sound.CLICK, 1.0F, 1.0F);
			    p.updateInventory();
			}
		}
	}
	/**
	 * Builds the EXTREM table fresh on each call; these display names are the keys onInteract
	 * compares, so renaming one here without changing it there leaves that draw with no effect.
	 */
	public static ItemStack[] getItemsExtrem() {
		// Material.getMaterial with an int looks the material up by its numeric id.
		ItemStack I1 = ItemBuilder.createItem("§8» §7Coins §9Reset", Material.getMaterial(101), 1);
		ItemStack I2 = ItemBuilder.createItem("§8» §7Rang §9Reset", Material.BARRIER, 1);
		ItemStack I3 = ItemBuilder.createItem("§8» §7Coins §9500000", Material.getMaterial(175), 1);
		ItemStack I4 = ItemBuilder.createItem("§8» §7Coins §9750000", Material.getMaterial(175), 1);
		ItemStack I5 = ItemBuilder.createItem("§8» §7Coins §9250000", Material.getMaterial(175), 1);
		
		
		List<ItemStack> items = new ArrayList<ItemStack>();
		items.add(I1);
		items.add(I2);
		items.add(I3);
		items.add(I4);
		items.add(I5);
		
		// toArray fills the pre-sized array and returns it, leaving exactly one slot per list
		// entry, so every entry can be drawn.
		ItemStack[] stacks = new ItemStack[items.size()];
		stacks = items.toArray(stacks);

		return stacks;
	}

	/**
	 * Builds the MAGIC rewards; the insertion order below differs from the variable numbering,
	 * which changes only the array indices, not the odds.
	 */
	public static ItemStack[] getItemsMagic() {
		ItemStack I1 = ItemBuilder.createItem("§8» §9Crate Item", Material.BLAZE_ROD, 4);
		ItemStack I2 = ItemBuilder.createItem("§8» §9Crate Item", Material.BLAZE_POWDER, 6);
		ItemStack I3 = ItemBuilder.createItem("§8» §9Crate Item", Material.getMaterial(372), 8);
		ItemStack I4 = ItemBuilder.createItem("§8» §9Crate Item", Material.NETHER_STAR, 6);
		
		ItemStack I5 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		// For potions, the durability value selects the potion variant, so these two entries
		// differ only by that value.
		I5.setDurability((short) 16460);
		
		ItemStack I6 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I6.setDurability((short) 8265);
		
		List<ItemStack> items = new ArrayList<ItemStack>();
		items.add(I1);
		items.add(I2);
		items.add(I3);
		items.add(I5);
		items.add(I6);
		items.add(I4);

		ItemStack[] stacks = new ItemStack[items.size()];
		stacks = items.toArray(stacks);

		return stacks;
	}

	/**
	 * Builds six potion stacks of 16 that differ only in durability; one value appears twice,
	 * which doubles its weight in the draw.
	 */
	public static ItemStack[] getItemsPotion() {

		ItemStack I1 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I1.setDurability((short) 8225);

		ItemStack I2 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I2.setDurability((short) 8229);

		ItemStack I3 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I3.setDurability((short) 8265);

		ItemStack I4 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I4.setDurability((short) 8259);

		ItemStack I5 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I5.setDurability((short) 8267);

		
		ItemStack I6 = ItemBuilder.createItem("§8» §9Crate Item", Material.POTION, 16);
		I6.setDurability((short) 8229);
		
		List<ItemStack> items = new ArrayList<ItemStack>();
		items.add(I1);
		items.add(I2);
		items.add(I3);
		items.add(I4);
		items.add(I5);
		items.add(I6);

		ItemStack[] stacks = new ItemStack[items.size()];
		stacks = items.toArray(stacks);

		return stacks;
	}

	/**
	 * Builds the five ESSEN food rewards; unlike the other getters it is an instance method, so it
	 * is called on the listener instance.
	 */
	public ItemStack[] getItemsEssen() {

		ItemStack I1 = ItemBuilder.createItem("§8» §9Crate Item", Material.getMaterial(320), 16);
		ItemStack I2 = ItemBuilder.createItem("§8» §9Crate Item", Material.getMaterial(364), 16);
		ItemStack I3 = ItemBuilder.createItem("§8» §9Crate Item", Material.BREAD, 16);
		ItemStack I4 = ItemBuilder.createItem("§8» §9Crate Item", Material.getMaterial(360), 16);
		ItemStack I5 = ItemBuilder.createItem("§8» §9Crate Item", Material.GOLDEN_APPLE, 2);

		List<ItemStack> items = new ArrayList<ItemStack>();
		items.add(I1);
		items.add(I2);
		items.add(I3);
		items.add(I4);
		items.add(I5);

		ItemStack[] stacks = new ItemStack[items.size()];
		stacks = items.toArray(stacks);

		return stacks;
	}

	/**
	 * Builds the PHOENIX rewards: seven enchanted armour or sword pieces and one stack of 16
	 * apples.
	 */
	public static ItemStack[] getItemsPhoenix() {

		ItemStack I1 = ItemBuilder.createItem("§8» §9Crate Item", Material.DIAMOND_CHESTPLATE, 1);
		// addUnsafeEnchantment skips the level and item checks of addEnchantment, which is what
		// permits levels such as 10, 15 and 25.
		I1.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);

		ItemStack I2 = ItemBuilder.createItem("§8» §9Crate Item", Material.DIAMOND_SWORD, 1);
		I2.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 15);

		ItemStack I3 = ItemBuilder.createItem("§8» §9Crate Item", Material.IRON_SWORD, 1);
		I3.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 25);

		ItemStack I4 = ItemBuilder.createItem("§8» §9Crate Item", Material.DIAMOND_LEGGINGS, 1);
		I4.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);

		ItemStack I5 = ItemBuilder.createItem("§8» §9Crate Item", Material.DIAMOND_BOOTS, 1);
		I5.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);

		ItemStack I6 = ItemBuilder.createItem("§8» §9Crate Item", Material.DIAMOND_HELMET, 1);
		I6.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 10);

		ItemStack I7 = ItemBuilder.createItem("§8» §9Crate Item", Material.IRON_CHESTPLATE, 1);
		I7.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 25);

		ItemStack I8 = ItemBuilder.createItem("§8» §9Crate Item", Material.APPLE, 16);

		List<ItemStack> items = new ArrayList<ItemStack>();
		items.add(I1);
		items.add(I2);
		items.add(I3);
		items.add(I4);
		items.add(I5);
		items.add(I6);
		items.add(I7);
		items.add(I8);

		ItemStack[] stacks = new ItemStack[items.size()];

		stacks = items.toArray(stacks);

		return stacks;
	}

}
