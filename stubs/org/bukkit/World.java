// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a world with blocks and entities.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface World {
    String getName();

    Block getBlockAt(int x, int y, int z);

    Block getBlockAt(Location location);

    /** Every entity in this world: what was dropped or spawned (until removed) and the players here. */
    List<Entity> getEntities();

    List<Player> getPlayers();

    Item dropItem(Location location, ItemStack item);

    Item dropItemNaturally(Location location, ItemStack item);

    Entity spawnEntity(Location location, EntityType type);

    <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException;

    Location getSpawnLocation();

    WorldBorder getWorldBorder();
}
