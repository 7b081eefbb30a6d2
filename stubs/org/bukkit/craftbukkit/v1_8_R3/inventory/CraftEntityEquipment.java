// Stand-in for CraftBukkit's entity equipment (no Minecraft server is served here): a mob's held item and armour, kept as copies.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class CraftEntityEquipment implements EntityEquipment {
    /** Hand, boots, leggings, chestplate, helmet. */
    private final ItemStack[] slots = new ItemStack[5];

    public CraftEntityEquipment(Entity holder) {
    }

    private void set(int i, ItemStack stack) {
        slots[i] = stack == null || stack.getType() == Material.AIR ? null : stack.clone();
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        set(0, stack);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        set(3, chestplate);
    }
}
