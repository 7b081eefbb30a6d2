// Stand-in for the Bukkit API (no Minecraft server is served here): a stack of items (type, data, amount, meta).
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftItemFactory;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike Bukkit's ItemStack, this stub has no setType, getData or setData and keeps no
 * MaterialData, so a stack's material is fixed once it is built.
 */
public class ItemStack implements Cloneable, ConfigurationSerializable {
    private Material type;
    private int amount;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this(type, amount, (short) 0);
    }

    public ItemStack(Material type, int amount, short damage) {
        if (type == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        this.type = type;
        this.amount = amount;
        this.durability = damage;
    }

    /** An unknown id gives an AIR stack (an empty slot, as on the server). */
    @Deprecated
    public ItemStack(int type, int amount, short damage) {
        Material m = Material.getMaterial(type);
        this.type = m == null ? Material.AIR : m;
        this.amount = amount;
        this.durability = damage;
    }

    public Material getType() {
        return type;
    }

    @Deprecated
    public int getTypeId() {
        return type.getId();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public short getDurability() {
        return durability;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    public int getMaxStackSize() {
        return type.getMaxStackSize();
    }

    public int getEnchantmentLevel(Enchantment ench) {
        return meta == null ? 0 : meta.getEnchantLevel(ench);
    }

    /** Checks the level against the enchantment's range. */
    public void addEnchantment(Enchantment ench, int level) {
        if (ench == null) {
            throw new IllegalArgumentException("Enchantment cannot be null");
        }
        if (level < ench.getStartLevel() || level > ench.getMaxLevel()) {
            throw new IllegalArgumentException("Enchantment level is either too low or too high (given " + level
                    + ", bounds are " + ench.getStartLevel() + " to " + ench.getMaxLevel() + ")");
        }
        addUnsafeEnchantment(ench, level);
    }

    public void addUnsafeEnchantment(Enchantment ench, int level) {
        if (meta == null) {
            meta = CraftItemFactory.getItemMeta(type);
        }
        meta.addEnchant(ench, level, true);
    }

    /** Returns the level it had (0 if none). */
    public int removeEnchantment(Enchantment ench) {
        int level = getEnchantmentLevel(ench);
        if (level == 0 || meta == null) {
            return level;
        }
        meta.removeEnchant(ench);
        return level;
    }

    /** A copy of the meta (a fresh one when none is set); null for AIR. */
    public ItemMeta getItemMeta() {
        return meta == null ? CraftItemFactory.getItemMeta(type) : meta.clone();
    }

    public boolean hasItemMeta() {
        return !CraftItemFactory.equals(meta, null);
    }

    /** Keeps a copy; false (and unchanged) when the meta does not fit the type. */
    public boolean setItemMeta(ItemMeta itemMeta) {
        if (itemMeta == null) {
            meta = null;
            return true;
        }
        if (!CraftItemFactory.isApplicable(itemMeta, type)) {
            return false;
        }
        ItemMeta converted = CraftItemFactory.asMetaFor(itemMeta, type);
        meta = converted == itemMeta ? itemMeta.clone() : converted;
        return true;
    }

    /** Equal apart from the amount. */
    public boolean isSimilar(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (stack == this) {
            return true;
        }
        return type == stack.type && durability == stack.durability && hasItemMeta() == stack.hasItemMeta()
                && (!hasItemMeta() || CraftItemFactory.equals(meta, stack.meta));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemStack)) {
            return false;
        }
        ItemStack stack = (ItemStack) obj;
        return amount == stack.amount && isSimilar(stack);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash = hash * 31 + type.getId();
        hash = hash * 31 + amount;
        hash = hash * 31 + (durability & 0xffff);
        hash = hash * 31 + (hasItemMeta() ? meta.hashCode() : 0);
        return hash;
    }

    @Override
    public ItemStack clone() {
        try {
            ItemStack copy = (ItemStack) super.clone();
            if (meta != null) {
                copy.meta = meta.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> result = new LinkedHashMap<String, Object>();
        result.put("type", type.name());
        if (durability != 0) {
            result.put("damage", (int) durability);
        }
        if (amount != 1) {
            result.put("amount", amount);
        }
        if (hasItemMeta()) {
            result.put("meta", meta);
        }
        return result;
    }

    public static ItemStack deserialize(Map<String, Object> args) {
        Material type = Material.getMaterial((String) args.get("type"));
        if (type == null) {
            throw new IllegalArgumentException("Unknown material " + args.get("type"));
        }
        short damage = 0;
        int amount = 1;
        // Bukkit casts any damage or amount entry to Number and throws on other values; here a
        // value that is not a number is skipped and the default of 0 or 1 stays.
        if (args.get("damage") instanceof Number) {
            damage = ((Number) args.get("damage")).shortValue();
        }
        if (args.get("amount") instanceof Number) {
            amount = ((Number) args.get("amount")).intValue();
        }
        ItemStack result = new ItemStack(type, amount, damage);
        // Unlike Bukkit, which adds the enchantments of an "enchantments" entry, this stub ignores
        // that key and reads only a meta entry that is an ItemMeta.
        Object raw = args.get("meta");
        if (raw instanceof ItemMeta) {
            result.setItemMeta((ItemMeta) raw);
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("ItemStack{").append(type.name()).append(" x ").append(amount);
        if (hasItemMeta()) {
            b.append(", ").append(meta);
        }
        return b.append('}').toString();
    }
}
