// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the base of the inventory events.
package org.bukkit.event.inventory;


import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class InventoryEvent extends Event {
    private static final org.bukkit.event.HandlerList handlers = new org.bukkit.event.HandlerList();
    protected InventoryView transaction;

    public InventoryEvent(InventoryView transaction) {
        this.transaction = transaction;
    }

    /** The top inventory of the view, as Bukkit. */
    public Inventory getInventory() {
        return transaction.getTopInventory();
    }


    public InventoryView getView() {
        return transaction;
    }

    @Override
    public org.bukkit.event.HandlerList getHandlers() {
        return handlers;
    }
}
