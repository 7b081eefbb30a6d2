package de.bridemex.system.ban;

import de.bridemex.system.main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * An anvil menu for typing a text. The text the player gives the output item is handed to the
 * handler when the output slot is clicked; the anvil closes once the handler has run.
 */
public class AnvilGUI implements Listener {

	private Player player;
	private AnvilClickEventHandler handler;
	private HashMap<AnvilSlot, ItemStack> items = new HashMap<>();
	private Inventory inv;

	public AnvilGUI(Player player, AnvilClickEventHandler handler) {
		this.player = player;
		this.handler = handler;
	}

	public void setSlot(AnvilSlot slot, ItemStack item) {
		items.put(slot, item);
	}

	/**
	 * The listener is registered only while the anvil is open.
	 */
	public void open() {
		inv = Bukkit.createInventory(player, InventoryType.ANVIL);
		for(AnvilSlot slot : items.keySet()) {
			inv.setItem(slot.getSlot(), items.get(slot));
		}
		Bukkit.getPluginManager().registerEvents(this, Main.getInstance());
		player.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if(e.getInventory().equals(inv)) {
			// Nothing can be taken out of or put into this anvil.
			e.setCancelled(true);
			if(e.getRawSlot() == AnvilSlot.OUTPUT.getSlot()) {
				// The output slot holds an item only after the player typed a name.
				ItemStack output = inv.getItem(AnvilSlot.OUTPUT.getSlot());
				if(output != null && output.hasItemMeta()) {
					handler.onAnvilClick(new AnvilClickEvent(AnvilSlot.OUTPUT, output.getItemMeta().getDisplayName()));
					player.closeInventory();
				}
			}
		}
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		if(e.getInventory().equals(inv)) {
			HandlerList.unregisterAll(this);
		}
	}

	public enum AnvilSlot {
		INPUT_LEFT(0), OUTPUT(2);

		private int slot;

		AnvilSlot(int slot) {
			this.slot = slot;
		}

		public int getSlot() {
			return slot;
		}
	}

	public interface AnvilClickEventHandler {
		void onAnvilClick(AnvilClickEvent event);
	}

	public static class AnvilClickEvent {

		private AnvilSlot slot;
		private String name;

		public AnvilClickEvent(AnvilSlot slot, String name) {
			this.slot = slot;
			this.name = name;
		}

		public AnvilSlot getSlot() {
			return slot;
		}

		public String getName() {
			return name;
		}
	}
}
