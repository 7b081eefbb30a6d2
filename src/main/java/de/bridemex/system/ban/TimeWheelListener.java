/*
 * Handles clicks in the two time-wheel menus from TimeWheel, recognised by their titles. Every
 * click there is cancelled. Arrows go to TimeWheel.updateValue, and red panes return to BanGUI for
 * the same target. Green panes read the duration and open an anvil prompt for the reason; when its
 * output is taken, a temporary ban or mute is stored for the player named by the head in slot 31.
 * The ban and mute branches differ only in the BanAPI call and in how an online target is told.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class TimeWheelListener implements Listener {

	private Main plugin;
	
	public TimeWheelListener(Main Instance) {
		plugin = Instance;
	}
	
	/**
	 * Bukkit calls this for every inventory click on the server, so the title checks are what
	 * limit it to the time wheel.
	 */
	@EventHandler
	public void onTimeClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if(e.getInventory().getTitle().equals("§4BanGUI§8» §cBanzeit wählen")) {
			// Cancelling keeps the clicked item in place, so buttons can't be taken out and counts
			// change only through updateValue.
			e.setCancelled(true);
			ItemStack is = e.getCurrentItem();
			if(is != null) {
				// ItemStack.equals compares type, amount, durability and meta, so a click matches
				// a button only if it equals the template built in TimeWheel's constructor. Value
				// items and the head fall through to the wood-click sound.
				if(is.equals(TimeWheel.green)) {
					final long millis = TimeWheel.getMillis(e.getInventory());
					// Zero means all five counts are zero, and the player is told to set at least
					// one second.
					if(millis > 0) {
						AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
							@Override
							public void onAnvilClick(final AnvilGUI.AnvilClickEvent event) {
								// Only taking the anvil result acts; event.getName() is the typed
								// text and becomes the reason.
								if(event.getSlot().equals(AnvilGUI.AnvilSlot.OUTPUT)) {
									p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0f, 1.0f);
									String target = BanAPI.getOwner(e.getInventory().getItem(31));
									
									// The end time is counted from the anvil click, not the
									// green-pane click, and is stored with the last IP that
									// Main.getLastIP returns for the target's UUID.
									BanAPI.tempban(Bukkit.getOfflinePlayer(target).getUniqueId().toString(), event.getName(), (millis + System.currentTimeMillis()), Main.getLastIP(Bukkit.getOfflinePlayer(target).getUniqueId().toString()));
									if(Bukkit.getPlayer(target) != null) {
										// Bukkit.getPlayer(String) can return a player whose name
										// only starts with target, so the kick happens only on an
										// exact name match.
										if(target.equals(Bukkit.getPlayer(target).getName())) {
											String[] time = BanAPI.getParsedTime(System.currentTimeMillis() + millis);
											Bukkit.getPlayer(target).kickPlayer("\n§9BLOCKHAVEN§8.§9EXAMPLE\n\n§7Du wurdest §ctemporär §7vom Server gebannt!\n§7Grund §8● §e" + event.getName() + "\n\n§7Gebannt bis §8● §a" + time[0] + " §7um §a" + time[1] + "\n§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), System.currentTimeMillis() + millis) + "\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.blockhaven.example\n");
										}
									}
								}
							}
						});
						gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, BanGUIListener.paper);
						gui.open();
						p.playSound(p.getLocation(), Sound.CLICK, 1.0f, 1.0f);
					} else {
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
						p.sendMessage(Main.getPrefix() + "Du musst mindestens §e1 Sekunde §7einstellen");
					}
				} else if(is.equals(TimeWheel.red)) {
					// Cancel reopens the BanGUI main menu for the name from slot 31, and the
					// dialled counts are dropped.
					BanGUI.open(p, BanAPI.getOwner(e.getInventory().getItem(31)));
				} else if(is.equals(TimeWheel.buttonUP)) {
					TimeWheel.updateValue(BanOperation.increment, e.getSlot(), e.getInventory(), p);
				} else if(is.equals(TimeWheel.buttonDOWN)) {
					TimeWheel.updateValue(BanOperation.decrement, e.getSlot(), e.getInventory(), p);
				} else {
					p.playSound(p.getLocation(), Sound.WOOD_CLICK, 1.0f, 1.0f);
				}
			}
		} else if(e.getInventory().getTitle().equals("§4BanGUI§8» §cMutezeit wählen")) {
			e.setCancelled(true);
			ItemStack is = e.getCurrentItem();
			if(is != null) {
				if(is.equals(TimeWheel.green)) {
					final long millis = TimeWheel.getMillis(e.getInventory());
					if(millis > 0) {
						AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler() {
							@Override
							public void onAnvilClick(final AnvilGUI.AnvilClickEvent event) {
								if(event.getSlot().equals(AnvilGUI.AnvilSlot.OUTPUT)) {
									p.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0f, 1.0f);
									String target = BanAPI.getOwner(e.getInventory().getItem(31));
									
									// This follows the ban branch, but tempmute takes no IP, and
									// an online target gets chat messages instead of a kick.
									BanAPI.tempmute(Bukkit.getOfflinePlayer(target).getUniqueId().toString(), event.getName(), (millis + System.currentTimeMillis()));
									if(Bukkit.getPlayer(target) != null) {
										if(target.equals(Bukkit.getPlayer(target).getName())) {
											String[] time = BanAPI.getParsedTime(System.currentTimeMillis() + millis);
											Bukkit.getPlayer(target).sendMessage(Main.getPrefix() + "§7Du wurdest §ctemporär §7aus dem Chat gebannt!");
											Bukkit.getPlayer(target).sendMessage(Main.getPrefix() + "§7Grund §8● §e" + event.getName());
											Bukkit.getPlayer(target).sendMessage(Main.getPrefix() + "§7Bis §8● §a" + time[0] + " §7um §a" + time[1]);
											Bukkit.getPlayer(target).sendMessage(Main.getPrefix() + "§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), System.currentTimeMillis() + millis));
										}
									}
								}
							}
						});
						gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, BanGUIListener.paper);
						gui.open();
						p.playSound(p.getLocation(), Sound.CLICK, 1.0f, 1.0f);
					} else {
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1.0f, 1.0f);
						p.sendMessage(Main.getPrefix() + "Du musst mindestens §e1 Sekunde §7einstellen");
					}
				} else if(is.equals(TimeWheel.red)) {
					BanGUI.open(p, BanAPI.getOwner(e.getInventory().getItem(31)));
				} else if(is.equals(TimeWheel.buttonUP)) {
					TimeWheel.updateValue(BanOperation.increment, e.getSlot(), e.getInventory(), p);
				} else if(is.equals(TimeWheel.buttonDOWN)) {
					TimeWheel.updateValue(BanOperation.decrement, e.getSlot(), e.getInventory(), p);
				} else {
					p.playSound(p.getLocation(), Sound.WOOD_CLICK, 1.0f, 1.0f);
				}
			}
		}
	}
}
