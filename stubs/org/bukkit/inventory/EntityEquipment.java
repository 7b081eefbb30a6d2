// Stand-in for the Bukkit API (no Minecraft server is served here): what a mob holds and wears.
package org.bukkit.inventory;

public interface EntityEquipment {
    void setItemInHand(ItemStack stack);

    void setChestplate(ItemStack chestplate);
}
