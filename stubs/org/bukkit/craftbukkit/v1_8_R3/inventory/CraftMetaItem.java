// Stand-in for CraftBukkit's item meta (no Minecraft server is served here): name, lore, enchantments and flags.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Keeps name, lore, enchantments and flags in plain fields, without the repair cost or unknown
 * item tags that CraftBukkit's meta also carries, so those never make a meta non-empty or unequal
 * here.
 */
public class CraftMetaItem implements ItemMeta {
    private String displayName;
    private List<String> lore;
    private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    /** A copy of the common parts of meta (which may be null). */
    public CraftMetaItem(CraftMetaItem meta) {
        if (meta == null) {
            return;
        }
        displayName = meta.displayName;
        lore = meta.lore == null ? null : new ArrayList<String>(meta.lore);
        enchantments.putAll(meta.enchantments);
        flags.addAll(meta.flags);
    }

    boolean applicableTo(Material type) {
        return type != Material.AIR;
    }

    /** The name used as meta-type when serialized. */
    String metaType() {
        return "UNSPECIFIC";
    }

    @Override
    public boolean hasDisplayName() {
        return displayName != null && !displayName.isEmpty();
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String name) {
        this.displayName = name;
    }

    @Override
    public boolean hasLore() {
        return lore != null && !lore.isEmpty();
    }

    @Override
    public List<String> getLore() {
        return lore == null ? null : new ArrayList<String>(lore);
    }

    @Override
    public void setLore(List<String> lore) {
        if (lore == null) {
            this.lore = null;
            return;
        }
        List<String> copy = new ArrayList<String>(lore.size());
        for (Object line : lore) {
            copy.add(line == null ? "" : line.toString());
        }
        this.lore = copy;
    }

    @Override
    public boolean hasEnchants() {
        return !enchantments.isEmpty();
    }

    @Override
    public int getEnchantLevel(Enchantment ench) {
        Integer level = enchantments.get(ench);
        return level == null ? 0 : level;
    }

    @Override
    public boolean addEnchant(Enchantment ench, int level, boolean ignoreRestrictions) {
        if (ignoreRestrictions || level >= ench.getStartLevel() && level <= ench.getMaxLevel()) {
            Integer old = enchantments.put(ench, level);
            return old == null || old != level;
        }
        return false;
    }

    @Override
    public boolean removeEnchant(Enchantment ench) {
        return enchantments.remove(ench) != null;
    }

    @Override
    public void addItemFlags(ItemFlag... itemFlags) {
        Collections.addAll(flags, itemFlags);
    }

    boolean isEmpty() {
        return !(hasDisplayName() || hasLore() || hasEnchants() || !flags.isEmpty());
    }

    boolean equalsCommon(CraftMetaItem that) {
        return (hasDisplayName() ? that.hasDisplayName() && displayName.equals(that.displayName) : !that.hasDisplayName())
                && (hasLore() ? that.hasLore() && lore.equals(that.lore) : !that.hasLore())
                && enchantments.equals(that.enchantments) && flags.equals(that.flags);
    }

    /** True when meta has nothing of this type's own parts that the other could lack. */
    boolean notUncommon(CraftMetaItem meta) {
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 3;
        hash = 61 * hash + (hasDisplayName() ? displayName.hashCode() : 0);
        hash = 61 * hash + (hasLore() ? lore.hashCode() : 0);
        hash = 61 * hash + enchantments.hashCode();
        hash = 61 * hash + flags.hashCode();
        return hash;
    }

    @Override
    public CraftMetaItem clone() {
        try {
            CraftMetaItem copy = (CraftMetaItem) super.clone();
            copy.lore = lore == null ? null : new ArrayList<String>(lore);
            copy.enchantments = new LinkedHashMap<Enchantment, Integer>(enchantments);
            copy.flags = EnumSet.noneOf(ItemFlag.class);
            copy.flags.addAll(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new Error(e);
        }
    }

    @Override
    public Map<String, Object> serialize() {
        // CraftBukkit returns an immutable map, but this one is a mutable LinkedHashMap that
        // subclasses and callers can add to.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        map.put("meta-type", metaType());
        if (hasDisplayName()) {
            map.put("display-name", displayName);
        }
        if (hasLore()) {
            map.put("lore", new ArrayList<String>(lore));
        }
        if (hasEnchants()) {
            Map<String, Object> ench = new LinkedHashMap<String, Object>();
            for (Map.Entry<Enchantment, Integer> e : enchantments.entrySet()) {
                ench.put(e.getKey().getName(), e.getValue());
            }
            map.put("enchants", ench);
        }
        if (!flags.isEmpty()) {
            // The flag names are written as a List here, whereas CraftBukkit writes them as a Set.
            List<String> names = new ArrayList<String>();
            for (ItemFlag f : flags) {
                names.add(f.name());
            }
            map.put("ItemFlags", names);
        }
        return map;
    }

    /** Rebuilds a meta from its serialized map (alias "ItemMeta"). */
    public static ItemMeta deserialize(Map<String, Object> map) {
        String type = String.valueOf(map.get("meta-type"));
        CraftMetaItem meta;
        if ("SKULL".equals(type)) {
            meta = new CraftMetaSkull(null);
        } else if ("FIREWORK".equals(type)) {
            meta = new CraftMetaFirework(null);
        } else {
            // Any other meta-type, even a missing one, gives a plain meta here, whereas
            // CraftBukkit's deserializer throws for a type it does not know.
            meta = new CraftMetaItem(null);
        }
        meta.deserializeInto(map);
        return meta;
    }

    void deserializeInto(Map<String, Object> map) {
        Object name = map.get("display-name");
        if (name != null) {
            displayName = name.toString();
        }
        Object rawLore = map.get("lore");
        if (rawLore instanceof List) {
            List<String> l = new ArrayList<String>();
            for (Object o : (List<?>) rawLore) {
                l.add(o == null ? "" : o.toString());
            }
            lore = l;
        }
        Object rawEnch = map.get("enchants");
        if (rawEnch instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) rawEnch).entrySet()) {
                Enchantment ench = Enchantment.getByName(String.valueOf(e.getKey()));
                if (ench != null && e.getValue() instanceof Number) {
                    enchantments.put(ench, ((Number) e.getValue()).intValue());
                }
            }
        }
        Object rawFlags = map.get("ItemFlags");
        if (rawFlags instanceof List) {
            for (Object o : (List<?>) rawFlags) {
                try {
                    flags.add(ItemFlag.valueOf(String.valueOf(o)));
                } catch (IllegalArgumentException ignored) {
                    // unknown flag
                }
            }
        }
    }

    @Override
    public String toString() {
        return metaType() + "_META:" + serialize();
    }
}
