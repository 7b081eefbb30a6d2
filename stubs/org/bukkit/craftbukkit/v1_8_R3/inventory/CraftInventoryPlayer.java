// Stand-in for CraftBukkit's player inventory (no Minecraft server is served here): 36 slots (0-8 hot bar), held slot, armour as 36-39.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Keeps the 36 storage slots in the parent array and the four armour stacks in a separate array,
 * reached as indexes 36 to 39.
 */
public class CraftInventoryPlayer extends CraftInventory implements PlayerInventory {
    /** Boots, leggings, chestplate, helmet (slots 36 to 39). */
    private final ItemStack[] armor = new ItemStack[4];
    private int heldSlot;

    public CraftInventoryPlayer(HumanEntity owner) {
        super(owner, 36, "container.inventory", InventoryType.PLAYER);
    }

    /** 0 to 35 are the storage slots, 36 to 39 the armour (boots first). */
    @Override
    public ItemStack getItem(int index) {
        if (index >= 36 && index < 40) {
            return armor[index - 36];
        }
        return super.getItem(index);
    }

    @Override
    public void setItem(int index, ItemStack item) {
        if (index >= 36 && index < 40) {
            armor[index - 36] = item == null || item.getType() == Material.AIR ? null : item.clone();
            return;
        }
        super.setItem(index, item);
    }

    /** Up to 36 storage slots; a 40-long array also sets the armour. */
    @Override
    public void setContents(ItemStack[] newItems) {
        if (newItems.length > 40) {
            throw new IllegalArgumentException("Invalid inventory size; expected 40 or less");
        }
        for (int i = 0; i < 36; i++) {
            setItem(i, i < newItems.length ? newItems[i] : null);
        }
        for (int i = 36; i < newItems.length; i++) {
            setItem(i, newItems[i]);
        }
    }

    @Override
    public ItemStack[] getArmorContents() {
        // Empty armour slots come back as null here, whereas CraftBukkit 1.8 fills them with AIR
        // stacks.
        return armor.clone();
    }

    @Override
    public void setArmorContents(ItemStack[] items) {
        for (int i = 0; i < 4; i++) {
            setItem(36 + i, items == null || i >= items.length ? null : items[i]);
        }
    }

    @Override
    public ItemStack getChestplate() {
        return getItem(38);
    }

    @Override
    public void setHelmet(ItemStack helmet) {
        setItem(39, helmet);
    }

    @Override
    public void setChestplate(ItemStack chestplate) {
        setItem(38, chestplate);
    }

    @Override
    public void setLeggings(ItemStack leggings) {
        setItem(37, leggings);
    }

    @Override
    public void setBoots(ItemStack boots) {
        setItem(36, boots);
    }

    @Override
    public ItemStack getItemInHand() {
        ItemStack s = getItem(heldSlot);
        return s == null ? new ItemStack(Material.AIR, 0) : s;
    }

    @Override
    public void setItemInHand(ItemStack stack) {
        setItem(heldSlot, stack);
    }

    @Override
    public int getHeldItemSlot() {
        return heldSlot;
    }

    @Override
    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        // Only the index changes here, whereas CraftBukkit also sends the new held slot to the
        // player's client.
        heldSlot = slot;
    }
}
