// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): fired when a player dies (a death event has no handler list of its own, as in Bukkit).
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Unlike Bukkit, keepLevel and keepInventory stay false with no setters, and newExp and
 * newTotalExp are dropped, so getNewExp and getNewTotalExp are absent.
 */
public class PlayerDeathEvent extends EntityDeathEvent {
    private String deathMessage = "";
    private int newLevel = 0;
    private boolean keepLevel = false;
    private boolean keepInventory = false;

    public PlayerDeathEvent(final Player player, final List<ItemStack> drops, final int droppedExp, final String deathMessage) {
        this(player, drops, droppedExp, 0, deathMessage);
    }

    public PlayerDeathEvent(final Player player, final List<ItemStack> drops, final int droppedExp, final int newExp, final String deathMessage) {
        this(player, drops, droppedExp, newExp, 0, 0, deathMessage);
    }

    public PlayerDeathEvent(final Player player, final List<ItemStack> drops, final int droppedExp, final int newExp, final int newTotalExp, final int newLevel, final String deathMessage) {
        super(player, drops, droppedExp);
        this.newLevel = newLevel;
        this.deathMessage = deathMessage;
    }

    @Override
    public Player getEntity() {
        return (Player) entity;
    }

    public void setDeathMessage(String deathMessage) {
        this.deathMessage = deathMessage;
    }

    public String getDeathMessage() {
        return deathMessage;
    }

    public int getNewLevel() {
        return newLevel;
    }

    public boolean getKeepLevel() {
        return keepLevel;
    }

    public boolean getKeepInventory() {
        return keepInventory;
    }
}
