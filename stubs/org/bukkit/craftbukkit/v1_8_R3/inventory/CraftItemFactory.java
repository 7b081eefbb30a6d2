// Stand-in for CraftBukkit's item factory (no Minecraft server is served here): which meta an item type gets.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemFactory {
    private CraftItemFactory() {
    }

    /** A fresh meta for the type: SkullMeta for SKULL_ITEM, FireworkMeta for FIREWORK, null for AIR. */
    public static ItemMeta getItemMeta(Material type) {
        return convert(null, type);
    }

    static CraftMetaItem convert(CraftMetaItem meta, Material type) {
        if (type == null || type == Material.AIR) {
            return null;
        }
        switch (type) {
            case SKULL_ITEM:
                return meta instanceof CraftMetaSkull ? meta : new CraftMetaSkull(meta);
            case FIREWORK:
                return meta instanceof CraftMetaFirework ? meta : new CraftMetaFirework(meta);
            default:
                return meta != null && meta.getClass() == CraftMetaItem.class ? meta : new CraftMetaItem(meta);
        }
    }

    /** A plain meta fits every type but AIR; a skull or firework meta fits only its own type. */
    public static boolean isApplicable(ItemMeta meta, Material type) {
        if (meta == null || type == null || type == Material.AIR) {
            return false;
        }
        return ((CraftMetaItem) meta).applicableTo(type);
    }

    /** The same meta when it already fits the type, else a converted copy keeping the common parts. */
    public static ItemMeta asMetaFor(ItemMeta meta, Material type) {
        return convert((CraftMetaItem) meta, type);
    }

    /** Null and an empty meta are equal. */
    public static boolean equals(ItemMeta meta1, ItemMeta meta2) {
        if (meta1 == meta2) {
            return true;
        }
        if (meta1 == null) {
            return ((CraftMetaItem) meta2).isEmpty();
        }
        if (meta2 == null) {
            return ((CraftMetaItem) meta1).isEmpty();
        }
        CraftMetaItem a = (CraftMetaItem) meta1;
        CraftMetaItem b = (CraftMetaItem) meta2;
        return a.equalsCommon(b) && a.notUncommon(b) && b.notUncommon(a);
    }
}
