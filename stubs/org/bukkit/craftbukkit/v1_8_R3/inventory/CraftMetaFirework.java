// Stand-in for CraftBukkit's firework meta (no Minecraft server is served here): a rocket's effects and power.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Holds a rocket's effect list and power beside the common meta parts.
 */
public class CraftMetaFirework extends CraftMetaItem implements FireworkMeta {
    private List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
    private int power;

    public CraftMetaFirework(CraftMetaItem meta) {
        super(meta);
        if (meta instanceof CraftMetaFirework) {
            CraftMetaFirework f = (CraftMetaFirework) meta;
            effects.addAll(f.effects);
            power = f.power;
        }
    }

    @Override
    boolean applicableTo(Material type) {
        return type == Material.FIREWORK;
    }

    @Override
    String metaType() {
        return "FIREWORK";
    }

    @Override
    public void addEffect(FireworkEffect effect) {
        if (effect == null) {
            throw new IllegalArgumentException("Effect cannot be null");
        }
        effects.add(effect);
    }

    @Override
    public void setPower(int power) {
        if (power < 0 || power > 127) {
            throw new IllegalArgumentException("Power cannot be less than zero or greater than 127: " + power);
        }
        this.power = power;
    }

    @Override
    boolean isEmpty() {
        return super.isEmpty() && effects.isEmpty() && power == 0;
    }

    @Override
    boolean equalsCommon(CraftMetaItem that) {
        if (!super.equalsCommon(that)) {
            return false;
        }
        if (that instanceof CraftMetaFirework) {
            CraftMetaFirework f = (CraftMetaFirework) that;
            return effects.equals(f.effects) && power == f.power;
        }
        return true;
    }

    @Override
    boolean notUncommon(CraftMetaItem meta) {
        return meta instanceof CraftMetaFirework || effects.isEmpty() && power == 0;
    }

    @Override
    public int hashCode() {
        return 61 * (61 * super.hashCode() + effects.hashCode()) + power;
    }

    @Override
    public CraftMetaFirework clone() {
        CraftMetaFirework copy = (CraftMetaFirework) super.clone();
        copy.effects = new ArrayList<FireworkEffect>(effects);
        return copy;
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> map = super.serialize();
        if (!effects.isEmpty()) {
            map.put("firework-effects", new ArrayList<FireworkEffect>(effects));
        }
        if (power != 0) {
            map.put("power", power);
        }
        return map;
    }

    @Override
    void deserializeInto(Map<String, Object> map) {
        super.deserializeInto(map);
        Object raw = map.get("firework-effects");
        if (raw instanceof List) {
            for (Object o : (List<?>) raw) {
                // Entries that are not a FireworkEffect are skipped here, whereas CraftBukkit
                // rejects such a list with an IllegalArgumentException.
                if (o instanceof FireworkEffect) {
                    effects.add((FireworkEffect) o);
                }
            }
        }
        if (map.get("power") instanceof Number) {
            power = ((Number) map.get("power")).intValue();
        }
    }
}
