// Stand-in for CraftBukkit's skull meta (no Minecraft server is served here): a player head's owner.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Keeps the owner as a bare name, with no player profile behind it.
 */
public class CraftMetaSkull extends CraftMetaItem implements SkullMeta {
    private String owner;

    public CraftMetaSkull(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaSkull) {
            owner = ((CraftMetaSkull) meta).owner;
        }
    }

    @Override
    boolean applicableTo(Material type) {
        return type == Material.SKULL_ITEM;
    }

    @Override
    String metaType() {
        return "SKULL";
    }

    @Override
    public String getOwner() {
        return owner;
    }

    @Override
    public boolean hasOwner() {
        return owner != null && !owner.isEmpty();
    }

    @Override
    public boolean setOwner(String name) {
        if (name != null && name.length() > 16) {
            return false;
        }
        owner = name;
        return true;
    }

    @Override
    boolean isEmpty() {
        return super.isEmpty() && !hasOwner();
    }

    @Override
    boolean equalsCommon(CraftMetaItem that) {
        if (!super.equalsCommon(that)) {
            return false;
        }
        if (that instanceof CraftMetaSkull) {
            CraftMetaSkull s = (CraftMetaSkull) that;
            return hasOwner() ? s.hasOwner() && owner.equals(s.owner) : !s.hasOwner();
        }
        return true;
    }

    @Override
    boolean notUncommon(CraftMetaItem meta) {
        return meta instanceof CraftMetaSkull || !hasOwner();
    }

    @Override
    public int hashCode() {
        int hash = super.hashCode();
        return hasOwner() ? 61 * hash + owner.hashCode() : hash;
    }

    @Override
    public CraftMetaSkull clone() {
        return (CraftMetaSkull) super.clone();
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (hasOwner()) {
            map.put("skull-owner", owner);
        }
        return map;
    }

    @Override
    void deserializeInto(Map<String, Object> map) {
        super.deserializeInto(map);
        Object o = map.get("skull-owner");
        if (o != null) {
            // The name is stored without setOwner's 16-character limit, whereas CraftBukkit passes
            // it through setOwner, so there a longer name is dropped.
            owner = o.toString();
        }
    }
}
