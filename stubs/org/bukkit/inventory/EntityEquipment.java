// Stand-in for the Bukkit API (no Minecraft server is served here): what a mob holds and wears.
package org.bukkit.inventory;

import org.bukkit.entity.Entity;

public interface EntityEquipment {
    ItemStack getItemInHand();

    void setItemInHand(ItemStack stack);

    ItemStack getHelmet();

    void setHelmet(ItemStack helmet);

    ItemStack getChestplate();

    void setChestplate(ItemStack chestplate);

    ItemStack getLeggings();

    void setLeggings(ItemStack leggings);

    ItemStack getBoots();

    void setBoots(ItemStack boots);

    /** Boots, leggings, chestplate, helmet. */
    ItemStack[] getArmorContents();

    void setArmorContents(ItemStack[] items);

    void clear();

    Entity getHolder();
}
