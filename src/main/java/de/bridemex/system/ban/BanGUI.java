/*
 * Builds and opens a 27-slot moderation menu for one named target player. The constructor fills
 * the static action items. open places those same instances, and the click listener compares
 * clicked items against them, so the constructor must run before either is used. open asks the
 * database for the target's four ban and mute flags. On success the target's head shows the real
 * status; on failure a database row is first created for the target and both states show as no.
 * The listener recognises the menu by the title prefix followed by the target name.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;
import de.bridemex.system.stack.Stack;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class BanGUI {
	public static ItemStack ban;
	public static ItemStack tempban;
	public static ItemStack unban;
	public static ItemStack mute;
	public static ItemStack tempmute;
	public static ItemStack unmute;
	public static ItemStack kick;
	
	/**
	 * Each construction reassigns all seven static items. Unban and unmute use the same pane
	 * material and data, so only their name and lore, which ItemStack equality compares, tell them
	 * apart.
	 */
	public BanGUI(){
		ban = new Stack(Material.IRON_DOOR).name("§8§l» §4Ban").lore("§8» §7Banne einen Spieler", "§cpermanent §7vom Server", "§8× §7Verfügbar ab §8➜ §eModerator").build();
		tempban = new Stack(Material.WOOD_DOOR).name("§8§l» §cTempban").lore("§8» §7Banne einen Spieler", "§ctemporär §7vom Server", "§8× §7Verfügbar ab §8➜ §eSupporter").build();
		unban = new Stack(Material.STAINED_GLASS_PANE, 1, (short) 13).name("§8§l» §2Unban").lore("§8» §aHebe §7den Ban eines", "§7Spielers §aauf", "§8× §7Verfügbar ab §8➜ §eModerator").build();
		mute = new Stack(Material.SIGN).name("§8§l» §4Mute").lore("§8» §cVerbanne §7einen Spieler", "§cpermanent §7aus dem §cChat", "§8× §7Verfügbar ab §8➜ §eModerator").build();
		tempmute = new Stack(Material.PUMPKIN).name("§8§l» §cTempmute").lore("§8» §cVerbanne §7einen Spieler", "§ctemporär §7aus dem §cChat", "§8× §7Verfügbar ab §8➜ §eSupporter").build();
		unmute = new Stack(Material.STAINED_GLASS_PANE, 1, (short) 13).name("§8§l» §2Unmute").lore("§8» §aHebe §7den Mute eines", "§7Spielers §aauf", "§8× §7Verfügbar ab §8➜ §eModerator").build();
		kick = new Stack(Material.BARRIER).name("§8§l» §6Kick").lore("§8» §4Trenne die Verbindung", "§7eines Spielers manuell", "§8× §7Verfügbar ab §8➜ §eSupporter").build();
	}
	
	
	
	public static void open(final Player p, final String target){
		Main.getSQL().doAsyncQuery(5, new SQL.Callback<HashMap<String,String>>() {
			
			@Override
			public void onSuccess(HashMap<String,String> done) {
				p.closeInventory();
				// 9*3 gives 27 slots. The loop below fills every one with the placeholder before
				// the action items overwrite slots 9-11, 13, 15-17 and 22.
				Inventory inv = Bukkit.createInventory(p, 9*3, "§4BanGUI§8» §c"+ target);
				for(int i = 0; i < 27; i++){
					inv.setItem(i, ItemDefaults.PLACEHOLDER);
				}
				// Each state reads as yes when either its permanent or its temporary flag is the
				// string "1". For example, Banned "0" and Tempbanned "1" shows Gebannt as Ja.
				ItemStack skull = new Stack(Material.SKULL_ITEM, 1, (short) 3).name("§6§l" + target).lore("§7Status des Spielers","§7Gebannt §8⚫ "+ ((done.get("Banned").equals("1")|done.get("Tempbanned").equals("1"))?("§aJa"):("§cNein")),"§7Gemutet §8⚫ "+ ((done.get("Muted").equals("1")|done.get("TempMuted").equals("1"))?("§aJa"):("§cNein"))).build();
		        SkullMeta m = (SkullMeta) skull.getItemMeta();
		        // The listener reads the target name back from this owner in slot 13, so the head
		        // must stay in that slot.
		        m.setOwner(target);
		        skull.setItemMeta(m);
				inv.setItem(9, ban);inv.setItem(10, tempban);inv.setItem(11, unban);
				inv.setItem(13, skull);
				inv.setItem(15, mute);inv.setItem(16, tempmute);inv.setItem(17, unmute);
				inv.setItem(22, kick);
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1.5F);	
				p.openInventory(inv);
			}
			
			@Override
			public void onFailure(Throwable cause) {
				// Without a query result, a row is created from the offline player's UUID and
				// name, and the menu falls back to showing not banned and not muted.
				BanAPI.createPlayer(Bukkit.getOfflinePlayer(target).getUniqueId().toString(), Bukkit.getOfflinePlayer(target).getName());
				p.closeInventory();
				Inventory inv = Bukkit.createInventory(p, 9*3, "§4BanGUI§8» §c"+ target);
				for(int i = 0; i < 27; i++){
					inv.setItem(i, ItemDefaults.PLACEHOLDER);
				}
				ItemStack skull = new Stack(Material.SKULL_ITEM, 1, (short) 3).name("§6§l" + target).lore("§7Status des Spielers","§7Gebannt §8» §cNein","§7Gemutet §8» §cNein").build();
		        SkullMeta m = (SkullMeta) skull.getItemMeta();
		        m.setOwner(target);
		        skull.setItemMeta(m);
				inv.setItem(9, ban);inv.setItem(10, tempban);inv.setItem(11, unban);
				inv.setItem(13, skull);
				inv.setItem(15, mute);inv.setItem(16, tempmute);inv.setItem(17, unmute);
				inv.setItem(22, kick);
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1F, 1.5F);	
				p.openInventory(inv);
			}
		}, "SELECT Banned,Tempbanned,Muted,TempMuted FROM Ban WHERE UUID='"+ Bukkit.getOfflinePlayer(target).getUniqueId().toString() + "';");
		
		
		
	}
	
	
}
