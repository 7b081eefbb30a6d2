// Stand-in for the Bukkit API (no Minecraft server is served here): an inventory of item slots.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;

public interface Inventory {
    int getSize();

    /** The title the inventory was made with. */
    String getName();

    String getTitle();

    InventoryType getType();

    /** The stack in that slot (changes to it show in the slot), or null when empty. */
    ItemStack getItem(int index);

    /** Puts a copy of the stack in the slot; null or AIR empties it. */
    void setItem(int index, ItemStack item);

    /** Fills like stacks first, then empty slots; returns what did not fit, by argument index. */
    HashMap<Integer, ItemStack> addItem(ItemStack... items) throws IllegalArgumentException;

    ItemStack[] getContents();

    void setContents(ItemStack[] items) throws IllegalArgumentException;

    boolean contains(Material material) throws IllegalArgumentException;

    int first(Material material) throws IllegalArgumentException;

    int firstEmpty();

    void remove(Material material) throws IllegalArgumentException;

    void clear(int index);

    void clear();
}
