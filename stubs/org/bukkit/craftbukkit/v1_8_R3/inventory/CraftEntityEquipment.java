// Stand-in for CraftBukkit's entity equipment (no Minecraft server is served here): a mob's held item and armour, kept as copies.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public class CraftEntityEquipment implements EntityEquipment {
    private final Entity holder;
    /** Hand, boots, leggings, chestplate, helmet. */
    private final ItemStack[] slots = new ItemStack[5];

    public CraftEntityEquipment(Entity holder) {
        this.holder = holder;
    }

    private ItemStack get(int i) {
        return slots[i] == null ? new ItemStack(Material.AIR, 0) : slots[i];
    }

    private void set(int i, ItemStack stack) {
        slots[i] = stack == null || stack.getType() == Material.AIR ? null : stack.clone();
    }

    @Override
    public ItemStack getItemInHand() {
        return get(0);
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        set(0, stack);
    }

    @Override
    public ItemStack getBoots() {
        return get(1);
    }

    @Override
    public void setBoots(ItemStack boots) {
        set(1, boots);
    }

    @Override
    public ItemStack getLeggings() {
        return get(2);
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        set(2, leggings);
    }

    @Override
    public ItemStack getChestplate() {
        return get(3);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        set(3, chestplate);
    }

    @Override
    public ItemStack getHelmet() {
        return get(4);
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        set(4, helmet);
    }

    @Override
    public ItemStack[] getArmorContents() {
        return new ItemStack[] {get(1), get(2), get(3), get(4)};
    }

    @Override
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            set(i + 1, items == null || i >= items.length ? null : items[i]);
        }
    }

    @Override
    public void clear() {
        for (int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }

    @Override
    public Entity getHolder() {
        return holder;
    }
}
