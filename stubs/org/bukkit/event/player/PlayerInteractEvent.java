// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): fired when a player clicks the air or a block.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.HandlerList;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent implements Cancellable {
    private static final HandlerList handlers = new HandlerList();
    protected Action action;
    protected Block blockClicked;
    private boolean cancelled;

    public PlayerInteractEvent(final Player who, final Action action, final ItemStack item, final Block clickedBlock, final BlockFace clickedFace) {
        super(who);
        this.action = action;
        this.blockClicked = clickedBlock;
        // As Bukkit: a click into the air starts out cancelled (nothing in the world is used).
        this.cancelled = action == Action.LEFT_CLICK_AIR || action == Action.RIGHT_CLICK_AIR;
    }

    public Action getAction() {
        return action;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        this.cancelled = cancel;
    }

    public Block getClickedBlock() {
        return blockClicked;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
