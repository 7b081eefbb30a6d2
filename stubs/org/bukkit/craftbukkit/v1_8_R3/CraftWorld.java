// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a world: stored blocks (air by default), entities, border, spawn.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.WorldBorder;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.block.CraftBlock;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftArrow;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftFirework;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftItem;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPigZombie;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftThrownPotion;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftWitch;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CraftWorld implements World {
    private final String name;
    private final WorldServer handle;
    private final CraftWorldBorder border = new CraftWorldBorder(this);
    private Location spawn;
    /** Blocks that are not plain air, by "x,y,z". */
    private final Map<String, CraftBlock.Data> blocks = new HashMap<String, CraftBlock.Data>();
    /** Dropped and spawned entities (players are not kept here). */
    private final List<CraftEntity> entities = new ArrayList<CraftEntity>();

    public CraftWorld(String name) {
        this.name = name;
        this.handle = new WorldServer(this);
        // The spawn is fixed at the centre of block 0,0 at height 100 and nothing here moves it,
        // while a server reads it from the world's saved data.
        this.spawn = new Location(this, 0.5, 100, 0.5);
    }

    public WorldServer getHandle() {
        return handle;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Block getBlockAt(int x, int y, int z) {
        return new CraftBlock(this, x, y, z);
    }

    @Override
    public Block getBlockAt(Location location) {
        return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
    }

    /** Stand-in: the stored data of a block, made (as air) when create is set. */
    public CraftBlock.Data blockData(int x, int y, int z, boolean create) {
        String key = x + "," + y + "," + z;
        CraftBlock.Data data = blocks.get(key);
        if (data == null && create) {
            data = new CraftBlock.Data();
            blocks.put(key, data);
        }
        return data;
    }

    @Override
    public List<Entity> getEntities() {
        List<Entity> list = new ArrayList<Entity>(entities);
        list.addAll(getPlayers());
        return list;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> list = new ArrayList<Player>();
        for (Player p : Bukkit.getOnlinePlayers()) {
            if (p.getWorld() == this) {
                list.add(p);
            }
        }
        return list;
    }

    /** Stand-in: called by CraftEntity.remove(). */
    public void removeEntity(CraftEntity entity) {
        entities.remove(entity);
    }

    @Override
    public Item dropItem(Location location, ItemStack item) {
        CraftItem drop = new CraftItem(at(location), item.clone());
        entities.add(drop);
        return drop;
    }

    @Override
    public Item dropItemNaturally(Location location, ItemStack item) {
        // a small random offset, as the server gives it
        Location at = at(location).add(Math.random() * 0.5 - 0.25, Math.random() * 0.5 - 0.25, Math.random() * 0.5 - 0.25);
        return dropItem(at, item);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        CraftEntity entity;
        Location at = at(location);
        // Only these five types can be spawned and every other type throws here, where a server
        // spawns most entity types.
        switch (type) {
            case PIG_ZOMBIE:
                entity = new CraftPigZombie(at);
                break;
            case WITCH:
                entity = new CraftWitch(at);
                break;
            case FIREWORK:
                entity = new CraftFirework(at);
                break;
            case ARROW:
                entity = new CraftArrow(at);
                break;
            case SPLASH_POTION:
                entity = new CraftThrownPotion(at);
                break;
            default:
                throw new IllegalArgumentException("Cannot spawn an entity of type " + type);
        }
        entities.add(entity);
        return entity;
    }

    @Override
    public <T extends Entity> T spawn(Location location, Class<T> clazz) throws IllegalArgumentException {
        for (EntityType type : EntityType.values()) {
            if (type.getEntityClass() == clazz && type != EntityType.PLAYER && type != EntityType.DROPPED_ITEM) {
                return clazz.cast(spawnEntity(location, type));
            }
        }
        throw new IllegalArgumentException("Cannot spawn an entity for " + clazz.getName());
    }

    /** A copy of the location placed in this world. */
    private Location at(Location location) {
        Location at = location.clone();
        at.setWorld(this);
        return at;
    }

    @Override
    public Location getSpawnLocation() {
        return spawn.clone();
    }

    @Override
    public WorldBorder getWorldBorder() {
        return border;
    }
}
