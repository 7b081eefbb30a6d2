/*
 * Opens a coin-priced shop when a player right-clicks a witch with a set custom name, and handles
 * clicks inside the shop's menus. onInteract builds the 45-slot main menu. onInventory then sorts
 * each click by the open inventory's title: in the main menu it opens one of three sub-menus, and
 * in a sub-menu it charges coins through CoinsAPI and hands out blocks, packs via KitAPI, or
 * spawners via SpawnerAPI. Menus keep no state of their own; every decision rests on matching
 * inventory titles and item display names, so the strings set when a menu is built must stay
 * identical to the strings compared in the click handlers.
 */
package de.bridemex.system.shop;

import de.bridemex.system.ams.SpawnerAPI;
import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Bukkit only calls the three handlers once an instance is registered as a listener; they share no
 * fields, only the title and name strings they compare.
 */
public class EntityInteract implements Listener{
	
	/**
	 * Only a witch whose custom name equals the shop name exactly (case-sensitive, unlike the
	 * click checks) opens the menu; any other entity is ignored and the event is left uncancelled.
	 */
	@EventHandler
	public void onInteract(PlayerInteractAtEntityEvent e){
		Player p = e.getPlayer();
		if(e.getRightClicked().getType() == EntityType.WITCH){
			Witch witch = (Witch)e.getRightClicked();
			// The constant is the receiver, so a witch with no custom name (null) fails the test
			// instead of throwing.
			if("§8» §4Shop".equals(witch.getCustomName())){
				// No holder is given; the title alone lets onInventory recognise this menu later,
				// so it must match the string compared there.
				Inventory inv = Bukkit.createInventory(null, 45, "§8➜ §9Shop");
				// Every slot first gets a nameless filler pane with durability 15, so only the
				// skulls placed afterwards carry a shop name.
				for(int i = 0;i < 45;i++)
					inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
				
				// Each skull's display name is the exact text onInventory matches to open the
				// related sub-menu; renaming one here without changing it there leaves the button
				// without effect.
				ItemStack itemShopSkull = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Item Shop");
				ItemStack skyblockSkull = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9SkyBlock Shop");
				ItemStack weaponSkull = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Waffen Shop");
				ItemStack packSkull = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Pakete Shop");
				ItemStack amsSkull = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9AMS Shop");
				
				// These writes come after the filler loop, so they replace the panes at row 2
				// columns 3 and 7 and row 4 columns 2, 5 and 8 of the five 9-wide rows.
				inv.setItem(11, itemShopSkull);
				inv.setItem(15, skyblockSkull);
				inv.setItem(28, weaponSkull);
				inv.setItem(31, packSkull);
				inv.setItem(34, amsSkull);
				p.openInventory(inv);
			}
		}
	}
	
	@EventHandler
	public void onInventory(InventoryClickEvent e){
		Player p = (Player)e.getWhoClicked();
		
		// Everything runs inside one try block: clicking an empty slot or an item without meta or
		// display name can make the chained getter calls throw, and the empty catch then ends
		// handling for that click.
		try {
			// Both the menu title and the item name must match; cancelling clicks in this menu is
			// left to onInv.
			if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9AMS Shop") && e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Spawner")){
				// Greater than 24999 means at least 25000 coins; a player with exactly 25000 buys
				// and is left with 0.
				if(CoinsAPI.getPoints(p) > 24999){
					p.sendMessage(data.shop + "Du hast dir §910§8x §7Spawner §7gekauft!");
					p.sendMessage(data.shop + " §8➥ §7Dir wurden die Spawner in deiner §9AMS §7hinzugefügt!");
					// Ten spawners are credited first, then the 25000 coins are removed.
					SpawnerAPI.addSpawner(p, 10);
					CoinsAPI.removePoints(p, 25000);
				} else {
					// Worked example: a player with 18000 coins is told 25000 - 18000 = 7000 are
					// missing.
					int missing = 25000 - CoinsAPI.getPoints(p);
					p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
					p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
				}
			}
			
			if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9Pakete Shop")){
				// Cancelled before any name check, so nothing can be taken out of this menu even
				// when the click matches no pack.
				e.setCancelled(true);
				// The three pack checks are separate ifs, not else-ifs; since one item has one
				// name, at most one of them matches per click.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack + "BIG PACK")){
					// BIG costs 15000 for 5 packs, EPIC 10000 for 5 and EXTREM 5000 for 3,
					// matching the lore written when the menu is built.
					if(CoinsAPI.getPoints(p) > 14999){
						p.sendMessage(data.shop + "Du hast dir §95§8x §7Packete §7gekauft!");
						// Here the coins are removed before the packs are given.
						CoinsAPI.removePoints(p, 15000);
						KitAPI.giveBigPack(p, 5);
					} else {
						int missing = 15000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack + "EPIC PACK")){
					if(CoinsAPI.getPoints(p) > 9999){
						p.sendMessage(data.shop + "Du hast dir §95§8x §7Packete §7gekauft!");
						CoinsAPI.removePoints(p, 10000);
						KitAPI.giveEpicPack(p, 5);
					} else {
						int missing = 10000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(data.pack + "EXTREM PACK")){
					if(CoinsAPI.getPoints(p) > 4999){
						p.sendMessage(data.shop + "Du hast dir §93§8x §7Packete §7gekauft!");
						CoinsAPI.removePoints(p, 5000);
						KitAPI.giveEXTREMPack(p, 3);
					} else {
						int missing = 5000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
			}
			
			if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9SkyBlock Shop")){
				e.setCancelled(true);
				// Each block purchase costs 1000 coins (threshold above 999) and adds one 64-block
				// stack with an empty display name.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Grass")){
					if(CoinsAPI.getPoints(p) > 999){
						p.sendMessage(data.shop + "Du hast dir §964§8x §7Grass Blöcke §7gekauft!");
						CoinsAPI.removePoints(p, 1000);
						ItemStack item = de.bridemex.system.item.ItemBuilder.createItem("", Material.GRASS, 64);
						p.getInventory().addItem(item);
					} else {
						int missing = 1000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Holz")){
					if(CoinsAPI.getPoints(p) > 999){
						p.sendMessage(data.shop + "Du hast dir §964§8x §7Holz Blöcke §7gekauft!");
						CoinsAPI.removePoints(p, 1000);
						// The material is looked up by the same numeric id as in the menu item, so
						// the sold block matches the one shown.
						ItemStack item = de.bridemex.system.item.ItemBuilder.createItem("", Material.getMaterial(17), 64);
						p.getInventory().addItem(item);
					} else {
						int missing = 1000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Stein")){
					if(CoinsAPI.getPoints(p) > 999){
						p.sendMessage(data.shop + "Du hast dir §964§8x §7Stein Blöcke §7gekauft!");
						CoinsAPI.removePoints(p, 1000);
						ItemStack item = de.bridemex.system.item.ItemBuilder.createItem("", Material.STONE, 64);
						p.getInventory().addItem(item);
					} else {
						int missing = 1000 - CoinsAPI.getPoints(p);
						p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
						p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
					}
				}
			}
			
			if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9Shop")){
				// Every click in the main menu is cancelled first so panes and skulls stay in
				// place; the later setCancelled calls for the Item and Waffen entries repeat that.
				e.setCancelled(true);
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9Item Shop")){
					e.setCancelled(true);
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9SkyBlock Shop")){
					// Opening a new inventory replaces the main menu; 27 slots give three rows,
					// and slots 11, 13 and 15 sit in the middle row at columns 3, 5 and 7.
					Inventory inv = Bukkit.createInventory(null, 27, "§8➜ §9SkyBlock Shop");
					for(int i = 0;i < inv.getSize();i++)
						inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
					// One lore list serves all three blocks because they share the same amount and
					// price.
					ArrayList<String> lore = new ArrayList<String>();
					lore.add(" §8➥ §7Anzahl §8× §91 §7Stack");
					lore.add(" §8➥ §7Kosten §8× §91 §7Tausend Coins");
					lore.add(" §8➥ §7Kaufen §8× §9Rechtsklick");
					ItemStack grassItem = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Grass", Material.GRASS, 1);
					ItemMeta grassMeta = grassItem.getItemMeta();
					grassMeta.setLore(lore);
					grassItem.setItemMeta(grassMeta);
					ItemStack woodItem = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Holz", Material.getMaterial(17), 1);
					ItemMeta woodMeta = woodItem.getItemMeta();
					woodMeta.setLore(lore);
					woodItem.setItemMeta(woodMeta);
					ItemStack stoneItem = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Stein", Material.STONE, 1);
					ItemMeta stoneMeta = stoneItem.getItemMeta();
					stoneMeta.setLore(lore);
					stoneItem.setItemMeta(stoneMeta);
					inv.setItem(11, grassItem);
					inv.setItem(13, woodItem);
					inv.setItem(15, stoneItem);
					p.openInventory(inv);
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9Waffen Shop")){
					e.setCancelled(true);
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9Pakete Shop")){
					Inventory inv = Bukkit.createInventory(null, 27, "§8➜ §9Pakete Shop");
					for(int i = 0;i < inv.getSize();i++)
						inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
					// Each pack gets its own lore list because amounts and prices differ.
					ArrayList<String> extremLore = new ArrayList<String>();
					extremLore.add(" §8➥ §7Anzahl §8× §93 §7Stück");
					extremLore.add(" §8➥ §7Kosten §8× §95 §7Tausend Coins");
					extremLore.add(" §8➥ §7Kaufen §8× §9Rechtsklick");
					ArrayList<String> epicLore = new ArrayList<String>();
					epicLore.add(" §8➥ §7Anzahl §8× §95 §7Stück");
					epicLore.add(" §8➥ §7Kosten §8× §910 §7Tausend Coins");
					epicLore.add(" §8➥ §7Kaufen §8× §9Rechtsklick");
					ArrayList<String> bigLore = new ArrayList<String>();
					bigLore.add(" §8➥ §7Anzahl §8× §95 §7Stück");
					bigLore.add(" §8➥ §7Kosten §8× §915 §7Tausend Coins");
					bigLore.add(" §8➥ §7Kaufen §8× §9Rechtsklick");
					ItemStack bigPack = de.bridemex.system.item.ItemBuilder.createItem(data.pack + "BIG PACK", Material.RECORD_10, 1);
					ItemMeta bigMeta = bigPack.getItemMeta();
					bigMeta.setLore(bigLore);
					bigPack.setItemMeta(bigMeta);
					ItemStack epicPack = de.bridemex.system.item.ItemBuilder.createItem(data.pack + "EPIC PACK", Material.RECORD_9, 1);
					ItemMeta epicMeta = epicPack.getItemMeta();
					epicMeta.setLore(epicLore);
					epicPack.setItemMeta(epicMeta);
					ItemStack extremPack = de.bridemex.system.item.ItemBuilder.createItem(data.pack + "EXTREM PACK", Material.RECORD_8, 1);
					ItemMeta extremMeta = extremPack.getItemMeta();
					extremMeta.setLore(extremLore);
					extremPack.setItemMeta(extremMeta);
					// BIG goes left, EPIC in the centre, EXTREM on the right; their display names
					// are what the purchase branch above compares.
					inv.setItem(11, bigPack);
					inv.setItem(13, epicPack);
					inv.setItem(15, extremPack);
					p.openInventory(inv);
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §9AMS Shop")){
					// A hopper inventory has 5 slots: the spawner sits in the centre, barrier
					// items flank it in slots 1 and 3, and slots 0 and 4 keep their panes.
					Inventory inv = Bukkit.createInventory(null, InventoryType.HOPPER, "§8➜ §9AMS Shop");
					for(int i = 0;i < inv.getSize();i++)
						inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
					ArrayList<String> lore = new ArrayList<String>();
					lore.add(" §8➥ §7Anzahl §8× §910 §7Stück");
					lore.add(" §8➥ §7Kosten §8× §925 §7Tausend Coins");
					ItemStack spawnerItem = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Spawner", Material.MOB_SPAWNER, 1);
					ItemMeta spawnerMeta = spawnerItem.getItemMeta();
					spawnerMeta.setLore(lore);
					spawnerItem.setItemMeta(spawnerMeta);
					ItemStack soonItem = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9SOON", Material.BARRIER, 1);
					inv.setItem(2, spawnerItem);
					inv.setItem(1, soonItem);
					inv.setItem(3, soonItem);
					p.openInventory(inv);
				}
			}
		} catch (Exception ex) {	}
	}
	
	/**
	 * Cancels every click in the three sub-menus by title alone, outside the try block above, so
	 * the items stay locked even when onInventory stops early on an exception.
	 */
	@EventHandler
	public void onInv(InventoryClickEvent e){
		if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9AMS Shop")) e.setCancelled(true);
		if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9Pakete Shop")) e.setCancelled(true);
		if(e.getInventory().getName().equalsIgnoreCase("§8➜ §9SkyBlock Shop")) e.setCancelled(true);
	}

}
