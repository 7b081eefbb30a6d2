/*
 * Builds and drives a 36-slot chest menu in which a staff member dials a ban or mute length. The
 * constructor creates shared item templates, and open() lays them out around five value items
 * (months, days, hours, minutes, seconds) whose stack amounts hold the counts. updateValue()
 * changes a count when an arrow is clicked, and getMillis() turns the five counts into
 * milliseconds. The constructor must run before open(), because the static items are null until
 * then, and the listener recognises buttons by comparing clicked items against these templates.
 */
package de.bridemex.system.ban;

import de.bridemex.system.stack.Stack;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class TimeWheel {

	public static String upURL = "http://textures.minecraft.net/texture/d48b768c623432dfb259fb3c3978e98dec111f79dbd6cd88f21155374b70b3c";
	public static String downURL = "http://textures.minecraft.net/texture/9b7ce683d0868aa4378aeb60caa5ea80596bcffdab6b5af2d12595837a84853";
	
	public static ItemStack buttonDOWN;
	public static ItemStack buttonUP;
	public static ItemStack second;
	public static ItemStack minute;
	public static ItemStack hour;
	public static ItemStack day;
	public static ItemStack month;
	public static ItemStack green;
	public static ItemStack red;
	
	public TimeWheel() {
		new ItemSkulls();
		
		buttonUP = ItemSkulls.getSkull2(upURL, 1, "§a+§e1", "§7Erhöhe den Wert um 1");
		buttonDOWN = ItemSkulls.getSkull2(downURL, 1, "§c-§e1", "§7Vermindere den Wert um 1");
		second = new Stack(Material.COAL, 0, 0).name("§cSekunden").build();
		minute = new Stack(Material.IRON_INGOT, 0, 0).name("§cMinuten").build();
		hour = new Stack(Material.GOLD_INGOT, 0, 0).name("§cStunden").build();
		day = new Stack(Material.EMERALD, 0, 0).name("§cTage").build();
		month = new Stack(Material.DIAMOND, 0, 0).name("§cMonate").build();
		green = new Stack(Material.STAINED_GLASS_PANE, 1, 13).name("§2Weiter").lore("§7Zeit §abestätigen §7und weiter", null, null).build();
		red = new Stack(Material.STAINED_GLASS_PANE, 1, 14).name("§4Abbrechen").lore("§7Einstellungen §cverwerfen §7und", "§7zum Hauptmenü zurückkehren", null).build();
	
	}
	
	public static void open(Player p, String target, BanOperation o) {
		p.closeInventory();
		Inventory inv;
		// Only BanOperation.ban gives the ban title, and any other value opens the mute version.
		// The listener tells the two menus apart by these exact titles, so a title changed here
		// must be changed there too.
		if(o.equals(BanOperation.ban)) {
			inv = Bukkit.createInventory(p, 36, "§4BanGUI§8» §cBanzeit wählen");
		} else {
			inv  = Bukkit.createInventory(p, 36, "§4BanGUI§8» §cMutezeit wählen");
		}
		// The layout is in rows of nine. Red cancel panes fill the left edge (0-1, 9-10, 18-19,
		// 27-30) and green confirm panes fill the right edge (7-8, 16-17, 25-26, 32-35). Up arrows
		// sit at 2-6, value items at 11-15 and down arrows at 20-24, so each arrow is exactly one
		// row (9 slots) from its value.
		inv.setItem(0, red);
		inv.setItem(1, red);
		inv.setItem(9, red);
		inv.setItem(10, red);
		inv.setItem(18, red);
		inv.setItem(19, red);
		inv.setItem(27, red);
		inv.setItem(28, red);
		inv.setItem(29, red);
		inv.setItem(30, red);
		inv.setItem(7, green);
		inv.setItem(8, green);
		inv.setItem(16, green);
		inv.setItem(17, green);
		inv.setItem(25, green);
		inv.setItem(26, green);
		inv.setItem(35, green);
		inv.setItem(34, green);
		inv.setItem(33, green);
		inv.setItem(32, green);
		
		for(int i = 2; i <= 6; i++) {
			inv.setItem(i, buttonUP);
		}
		
		for(int i = 20; i <= 24; i++) {
			inv.setItem(i, buttonDOWN);
		}
		
		inv.setItem(11, month);
		inv.setItem(12, day);
		inv.setItem(13, hour);
		inv.setItem(14, minute);
		inv.setItem(15, second);
		
		// Slot 31 holds a head owned by target; the listener reads the target name back from this
		// item, so it is the only place the menu keeps the player's name.
		ItemStack skull = new Stack(Material.SKULL_ITEM, 1, 3).name("§c" + target).lore("§7Optionen für den Spieler", null, null).build();
		SkullMeta m = (SkullMeta) skull.getItemMeta();
		m.setOwner(target);
		skull.setItemMeta(m);
		
		inv.setItem(31, skull);
		p.openInventory(inv);
		p.playSound(p.getLocation(), Sound.CLICK, 1.0f, 1.0f);
	}
	
	// The value item sits one row below the up button and one row above the down button
	public static void updateValue(BanOperation o, int clickedSlot, Inventory inv, Player p) {
		if(o == BanOperation.decrement) {
			// Down arrows are one row below their value, so clicking slot 22 changes the hour item
			// at 13.
			int slot = clickedSlot - 9;
			int current = inv.getItem(slot).getAmount();
			// At zero the click only plays the bass-drum sound, so counts never go below zero.
			if(current > 0) {
				current--;
				if(current > 0) {
					ItemStack news = inv.getItem(slot);
					news.setAmount(current);
					inv.setItem(slot, news);							
				} else {
					// On reaching zero, a new stack of amount 0 is built with the old type and
					// meta instead of calling setAmount on the existing one, so the slot keeps the
					// named value item.
					ItemStack news = inv.getItem(slot);
					ItemStack r = new ItemStack(news.getType(), 0, (short) 0);
					r.setItemMeta(news.getItemMeta());
					inv.setItem(slot, r);
				}
				p.playSound(p.getLocation(), Sound.DIG_STONE, 1.0f, 2.0f);
			} else {
				p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
			}
		} else {
			// Any operation other than decrement lands here. Up arrows are one row above their
			// value, so slot 4 maps to the hour item at 13.
			int slot = clickedSlot + 9;
			int current = inv.getItem(slot).getAmount();
			boolean change = false;
			
			// Upper limits depend on item type: months 12, days 30, hours 23, and every other type
			// (minutes, seconds) 59. For example, an hour count of 23 stays at 23 and plays the
			// bass drum.
			if(inv.getItem(slot).getType().equals(Material.DIAMOND)) {
				if(current < 12) {
					current++;
					change = true;
				} else {
					p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
				}
			} else if(inv.getItem(slot).getType().equals(Material.EMERALD)) {
				if(current < 30) {
					current++;
					change = true;
				} else {
					p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
				}
			} else if(inv.getItem(slot).getType().equals(Material.GOLD_INGOT)) {
				if(current < 23) {
					current++;
					change = true;
				} else {
					p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
				}
			} else {
				if(current < 59) {
					current++;
					change = true;
				} else {
					p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
				}
			}
			
			if(change) {
				ItemStack news = inv.getItem(slot);
				news.setAmount(current);
				inv.setItem(slot, news);							
				p.playSound(p.getLocation(), Sound.DIG_STONE, 1.0f, 2.0f);
			}
		}
	}
	
	// A month counts as 30 days
	public static long getMillis(Inventory inv) {
		// Slots 11-15 are read directly, so this only fits an inventory built by open(). Example:
		// 1 day, 2 hours and 30 seconds gives 86,400,000 + 7,200,000 + 30,000 = 93,630,000 ms.
		long millis = 0L;
		// The int amount is widened to long by the first long factor, so even 12 months
		// (31,104,000,000 ms) does not overflow.
		millis += inv.getItem(11).getAmount() * 30L * 24L * 60L * 60L * 1000L;
		millis += inv.getItem(12).getAmount() * 24L * 60L * 60L * 1000L;
		millis += inv.getItem(13).getAmount() * 60L * 60L * 1000L;
		millis += inv.getItem(14).getAmount() * 60L * 1000L;
		millis += inv.getItem(15).getAmount() * 1000L;
		return millis;
	}
}
