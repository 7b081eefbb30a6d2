// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a dropped item stack.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class CraftItem extends CraftEntity implements Item {
    public CraftItem(Location location, ItemStack stack) {
        super(location, EntityType.DROPPED_ITEM);
    }
}
