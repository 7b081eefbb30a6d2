// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): an entity with a server-unique id, a place and a custom name.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.util.Vector;

public abstract class CraftEntity implements Entity {
    private final int id = net.minecraft.server.v1_8_R3.Entity.nextId();
    private final EntityType type;
    protected Location location;
    private Vector velocity = new Vector();
    private String customName;
    private boolean customNameVisible;
    protected boolean dead;

    protected CraftEntity(Location location, EntityType type) {
        this.location = location.clone();
        this.type = type;
    }

    @Override
    public int getEntityId() {
        return id;
    }

    @Override
    public EntityType getType() {
        return type;
    }

    @Override
    public Location getLocation() {
        return location.clone();
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public boolean teleport(Location location) {
        // Here the move always succeeds and returns true, even for a removed entity; CraftBukkit
        // returns false for a dead entity or one carrying a passenger.
        if (location.getWorld() == null) {
            throw new NullPointerException("The location has no world");
        }
        this.location = location.clone();
        return true;
    }

    @Override
    public void setVelocity(Vector velocity) {
        // The velocity is only kept here; nothing ever moves the entity by it, as the server
        // would.
        this.velocity = velocity.clone();
    }

    @Override
    public String getName() {
        return customName != null ? customName : type.getName();
    }

    @Override
    public String getCustomName() {
        return customName;
    }

    @Override
    public void setCustomName(String name) {
        if (name != null && name.length() > 256) {
            name = name.substring(0, 256);
        }
        this.customName = name;
    }

    @Override
    public void setCustomNameVisible(boolean flag) {
        this.customNameVisible = flag;
    }

    @Override
    public void remove() {
        dead = true;
        if (getWorld() instanceof CraftWorld) {
            ((CraftWorld) getWorld()).removeEntity(this);
        }
    }

    @Override
    public boolean isDead() {
        return dead;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof CraftEntity && ((CraftEntity) obj).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
