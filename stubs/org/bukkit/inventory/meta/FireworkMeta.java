// Stand-in for the Bukkit API (no Minecraft server is served here): the meta of a firework rocket, its effects and power.
package org.bukkit.inventory.meta;

import org.bukkit.FireworkEffect;

public interface FireworkMeta extends ItemMeta {
    void addEffect(FireworkEffect effect) throws IllegalArgumentException;

    /** 0 to 127. */
    void setPower(int power) throws IllegalArgumentException;

    @Override
    FireworkMeta clone();
}
