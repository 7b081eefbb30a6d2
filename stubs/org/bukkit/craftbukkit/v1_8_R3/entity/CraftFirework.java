// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a firework rocket; its meta is that of a FIREWORK item.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;

public class CraftFirework extends CraftEntity implements Firework {
    private final ItemStack item = new ItemStack(Material.FIREWORK);

    public CraftFirework(Location location) {
        super(location, EntityType.FIREWORK);
    }

    @Override
    public FireworkMeta getFireworkMeta() {
        return (FireworkMeta) item.getItemMeta();
    }

    @Override
    public void setFireworkMeta(FireworkMeta meta) {
        item.setItemMeta(meta);
    }
}
