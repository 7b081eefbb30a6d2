// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): a hostile mob with a target (no AI runs).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Monster;

public abstract class CraftMonster extends CraftLivingEntity implements Monster {
    private LivingEntity target;

    protected CraftMonster(Location location, EntityType type, double maxHealth) {
        super(location, type, maxHealth);
    }

    @Override
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    @Override
    public LivingEntity getTarget() {
        return target;
    }
}
