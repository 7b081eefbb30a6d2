// Stand-in for the Bukkit API (no Minecraft server is served here): a player's 36 slots, armour and held slot.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory {
    /** Boots, leggings, chestplate, helmet. */
    ItemStack[] getArmorContents();

    ItemStack getChestplate();

    /** Boots, leggings, chestplate, helmet; null clears all four. */
    void setArmorContents(ItemStack[] items);

    void setHelmet(ItemStack helmet);

    void setChestplate(ItemStack chestplate);

    void setLeggings(ItemStack leggings);

    void setBoots(ItemStack boots);

    /** The held stack; an AIR stack when the held slot is empty. */
    ItemStack getItemInHand();

    void setItemInHand(ItemStack stack);

    int getHeldItemSlot();

    void setHeldItemSlot(int slot);
}
