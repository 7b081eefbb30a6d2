// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a mob that can target another.
package org.bukkit.entity;

public interface Creature extends LivingEntity {
    void setTarget(LivingEntity target);

    LivingEntity getTarget();
}
