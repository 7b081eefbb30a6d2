// Stand-in for the Bukkit API (no Minecraft server is served here): the meta of a firework rocket, its effects and power.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.FireworkEffect;

public interface FireworkMeta extends ItemMeta {
    void addEffect(FireworkEffect effect) throws IllegalArgumentException;

    void addEffects(FireworkEffect... effects) throws IllegalArgumentException;

    List<FireworkEffect> getEffects();

    int getEffectsSize();

    void clearEffects();

    boolean hasEffects();

    int getPower();

    /** 0 to 127. */
    void setPower(int power) throws IllegalArgumentException;

    @Override
    FireworkMeta clone();
}
