// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a living entity: health, killer, equipment; health 0 is death.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftEntityEquipment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.inventory.ItemStack;

public abstract class CraftLivingEntity extends CraftEntity implements LivingEntity {
    private final double maxHealth;
    protected double health;
    private Player killer;
    private final CraftEntityEquipment equipment = new CraftEntityEquipment(this);

    protected CraftLivingEntity(Location location, EntityType type, double maxHealth) {
        super(location, type);
        this.maxHealth = maxHealth;
        this.health = maxHealth;
    }

    @Override
    public double getHealth() {
        return health;
    }

    @Override
    public double getMaxHealth() {
        return maxHealth;
    }

    /** 0 kills it: EntityDeathEvent (PlayerDeathEvent for players), then its drops fall. */
    @Override
    public void setHealth(double health) {
        if (health < 0 || health > maxHealth) {
            throw new IllegalArgumentException("Health must be between 0 and " + maxHealth + ", but was " + health);
        }
        boolean wasAlive = this.health > 0;
        this.health = health;
        if (health == 0 && wasAlive) {
            die();
        }
    }

    /** A mob dies: EntityDeathEvent (no drops of its own here), the event's drops fall, it leaves the world. */
    protected void die() {
        List<ItemStack> drops = new ArrayList<ItemStack>();
        EntityDeathEvent event = new EntityDeathEvent(this, drops, 0);
        Bukkit.getPluginManager().callEvent(event);
        for (ItemStack drop : event.getDrops()) {
            if (drop != null) {
                getWorld().dropItemNaturally(getLocation(), drop);
            }
        }
        remove();
    }

    @Override
    public boolean isDead() {
        return dead || health <= 0;
    }

    @Override
    public Player getKiller() {
        return killer;
    }

    /** Stand-in: the player who last damaged it (the console's damage/kill lines set it). */
    public void setKiller(Player killer) {
        this.killer = killer;
    }

    @Override
    public EntityEquipment getEquipment() {
        return equipment;
    }
}
