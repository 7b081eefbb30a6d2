// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): an online player; show() is what the player sees.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftOfflinePlayer;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventoryView;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CraftPlayer extends CraftLivingEntity implements Player {
    /** Everything the player was shown, in order: chat lines as they are, the rest as "Kind: text" (raw, § codes kept). */
    public final List<String> seen = new ArrayList<String>();
    /** What the player sees right now. */
    public String title;
    public String actionBar;
    public String tabHeader;
    public String tabFooter;
    /** Entities spawned on this client only by packets (hologram lines), by id. */
    public final Map<Integer, String> clientEntities = new LinkedHashMap<Integer, String>();
    /** Counts teleports and respawns, so a move can tell the player was put elsewhere meanwhile (justTeleported). */
    public int teleports;

    private final String name;
    private final String ip;
    private final UUID uuid;
    private final EntityPlayer handle;
    private final CraftInventoryPlayer inventory;
    private final CraftInventory crafting;
    private InventoryView openView;
    private String displayName;
    private String playerListName;
    private Scoreboard scoreboard;
    private int level;
    /** Set once the player's quit event has run: the connection is gone, nothing more reaches the player. */
    private boolean left;
    private final Player.Spigot spigot = new Player.Spigot() {
        @Override
        public void respawn() {
            CraftPlayer.this.respawn();
        }
    };

    public CraftPlayer(String name, String ip) {
        super(Bukkit.getWorlds().get(0).getSpawnLocation(), EntityType.PLAYER, 20);
        this.name = name;
        this.ip = ip == null ? "127.0.0.1" : ip;
        this.uuid = CraftOfflinePlayer.offlineUUID(name);
        this.displayName = name;
        this.playerListName = name;
        this.handle = new EntityPlayer(((CraftWorld) getWorld()).getHandle(), this);
        this.inventory = new CraftInventoryPlayer(this);
        this.crafting = new CraftInventory(this, InventoryType.CRAFTING.getDefaultSize(), InventoryType.CRAFTING.getDefaultTitle(), InventoryType.CRAFTING);
    }

    public EntityPlayer getHandle() {
        return handle;
    }

    /** What the player sees (nothing once it has left): kind null is a chat line, else e.g. "Titel", "Actionbar", "Tab", "Sound", "Hologramm", "Kick". */
    public void show(String kind, String text) {
        if (left) {
            return;
        }
        if ("Titel".equals(kind)) {
            title = text;
        } else if ("Actionbar".equals(kind)) {
            actionBar = text;
        }
        String line = kind == null ? text : kind + ": " + text;
        seen.add(line);
        CraftServer.print(getName(), line);
    }

    // --- names, identity, permissions

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return uuid;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getPlayerListName() {
        return playerListName;
    }

    @Override
    public void setPlayerListName(String name) {
        this.playerListName = name == null ? this.name : name;
    }

    @Override
    public boolean isOnline() {
        return Bukkit.getOnlinePlayers().contains(this);
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    @Override
    public InetSocketAddress getAddress() {
        try {
            return new InetSocketAddress(InetAddress.getByName(ip), 25565);
        } catch (UnknownHostException ex) {
            return InetSocketAddress.createUnresolved(ip, 25565);
        }
    }

    @Override
    public boolean isOp() {
        return false;
    }

    @Override
    public boolean hasPermission(String name) {
        return isOp() || PermissionsEx.has(getName(), name);
    }

    // --- what the player sees and says

    @Override
    public void sendMessage(String message) {
        show(null, message);
    }

    @Override
    public void sendRawMessage(String message) {
        show(null, message);
    }

    @Override
    @Deprecated
    public void sendTitle(String title, String subtitle) {
        show("Titel", (title == null ? "" : title) + " / " + (subtitle == null ? "" : subtitle));
    }

    @Override
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        if (location != null && sound != null) {
            show("Sound", sound.name());
        }
    }

    @Override
    public void chat(String msg) {
        if (msg.startsWith("/")) {
            CraftServer.get().playerCommand(this, msg);
        } else {
            CraftServer.get().playerChat(this, msg);
        }
    }

    @Override
    public void updateInventory() {
    }

    @Override
    public void showPlayer(Player player) {
    }

    @Override
    public Scoreboard getScoreboard() {
        return scoreboard == null ? Bukkit.getScoreboardManager().getMainScoreboard() : scoreboard;
    }

    @Override
    public void setScoreboard(Scoreboard scoreboard) {
        if (scoreboard == null) {
            throw new IllegalArgumentException("Scoreboard cannot be null");
        }
        this.scoreboard = scoreboard;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public void setLevel(int level) {
        this.level = level;
    }

    // --- inventory

    @Override
    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    @Override
    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    /** Closes what is open first (firing its close event). */
    @Override
    public InventoryView openInventory(Inventory inventory) {
        if (openView != null) {
            closeInventory();
        }
        openView = new CraftInventoryView(this, inventory, this.inventory);
        return openView;
    }

    /** The open inventory, or the player's own (crafting) view when none is open. */
    @Override
    public InventoryView getOpenInventory() {
        return openView != null ? openView : new CraftInventoryView(this, crafting, inventory);
    }

    /** Fires InventoryCloseEvent for the open inventory, then it is closed. */
    @Override
    public void closeInventory() {
        InventoryView view = openView;
        if (view == null) {
            return;
        }
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(view));
        if (openView == view) {
            openView = null;
        }
    }

    // --- moving, dying, respawning, leaving

    /** Moves the player (closing an open inventory, as the server does); false while dead. */
    @Override
    public boolean teleport(Location location) {
        if (isDead()) {
            return false;
        }
        if (location.getWorld() == null) {
            throw new NullPointerException("The location has no world");
        }
        if (openView != null) {
            closeInventory();
        }
        this.location = location.clone();
        teleports++;
        return true;
    }

    @Override
    public boolean isDead() {
        return health <= 0;
    }

    /** PlayerDeathEvent; its message is broadcast, its drops fall, the inventory is emptied unless kept. */
    @Override
    protected void die() {
        if (openView != null) {
            closeInventory();
        }
        List<ItemStack> drops = new ArrayList<ItemStack>();
        for (ItemStack item : inventory.getContents()) {
            if (item != null && item.getType() != Material.AIR) {
                drops.add(item);
            }
        }
        for (ItemStack item : inventory.getArmorContents()) {
            if (item != null && item.getType() != Material.AIR) {
                drops.add(item);
            }
        }
        Player killer = getKiller();
        String message = killer != null ? getName() + " was slain by " + killer.getName() : getName() + " died";
        PlayerDeathEvent event = new PlayerDeathEvent(this, drops, 0, message);
        Bukkit.getPluginManager().callEvent(event);
        if (event.getDeathMessage() != null && !event.getDeathMessage().isEmpty()) {
            Bukkit.broadcastMessage(event.getDeathMessage());
        }
        for (ItemStack drop : event.getDrops()) {
            if (drop != null && drop.getType() != Material.AIR) {
                getWorld().dropItemNaturally(getLocation(), drop);
            }
        }
        if (!event.getKeepInventory()) {
            inventory.clear();
            inventory.setArmorContents(null);
        }
        if (!event.getKeepLevel()) {
            level = event.getNewLevel();
        }
    }

    /** A dead, online player comes back: full health, PlayerRespawnEvent, then at its respawn location. */
    private void respawn() {
        if (!isDead() || !isOnline()) {
            return;
        }
        Location spawn = Bukkit.getWorlds().get(0).getSpawnLocation();
        health = getMaxHealth();
        setKiller(null);
        setVelocity(new org.bukkit.util.Vector());
        PlayerRespawnEvent event = new PlayerRespawnEvent(this, spawn, false);
        Bukkit.getPluginManager().callEvent(event);
        Location to = event.getRespawnLocation();
        this.location = (to == null || to.getWorld() == null ? spawn : to).clone();
        teleports++;
    }

    @Override
    public Player.Spigot spigot() {
        return spigot;
    }

    /** PlayerKickEvent; unless cancelled the player sees the reason and leaves (see quit). */
    @Override
    public void kickPlayer(String message) {
        if (!isOnline()) {
            return;
        }
        PlayerKickEvent event = new PlayerKickEvent(this, message, "§e" + getName() + " left the game.");
        Bukkit.getPluginManager().callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        show("Kick", event.getReason());
        quit(event.getLeaveMessage());
    }

    /**
     * Stand-in: the player leaves: an open inventory is closed (close event), PlayerQuitEvent with
     * that quit message, the connection is gone (show drops what is sent after), the player goes off
     * the online list, then the event's quit message (if any) is broadcast.
     */
    public void quit(String quitMessage) {
        if (!isOnline()) {
            return;
        }
        if (openView != null) {
            closeInventory();
        }
        PlayerQuitEvent event = new PlayerQuitEvent(this, quitMessage);
        Bukkit.getPluginManager().callEvent(event);
        left = true;
        CraftServer.get().removePlayer(this);
        if (event.getQuitMessage() != null && !event.getQuitMessage().isEmpty()) {
            Bukkit.broadcastMessage(event.getQuitMessage());
        }
    }

    @Override
    public String toString() {
        return "CraftPlayer{name=" + name + "}";
    }
}
