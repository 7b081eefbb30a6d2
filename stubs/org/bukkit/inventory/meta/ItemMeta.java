// Stand-in for the Bukkit API (no Minecraft server is served here): an item's name, lore, enchantments and flags.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public interface ItemMeta extends Cloneable, ConfigurationSerializable {
    /** False for a null or empty name. */
    boolean hasDisplayName();

    String getDisplayName();

    void setDisplayName(String name);

    boolean hasLore();

    /** A copy of the lore, or null. */
    List<String> getLore();

    /** Null lines become empty lines. */
    void setLore(List<String> lore);

    boolean hasEnchants();

    /** 0 when absent. */
    int getEnchantLevel(Enchantment ench);

    boolean addEnchant(Enchantment ench, int level, boolean ignoreLevelRestriction);

    boolean removeEnchant(Enchantment ench);

    void addItemFlags(ItemFlag... itemFlags);

    ItemMeta clone();
}
