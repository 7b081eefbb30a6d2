// Stand-in for a running CraftBukkit 1.8.8 server (no Minecraft server is served here): what players and the console do, as Java methods.
package org.bukkit.craftbukkit.v1_8_R3;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboard;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.ThrownPotion;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.PotionSplashEvent;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

/**
 * The stand-in server's facade: each method is one thing a player or the console does (the console's lines, see
 * Console). Everything runs on the calling thread. What it shows goes through CraftServer.print, the stand-in's own
 * reports as "[stand-in] ...". A misuse (no such player, entity, material, no open inventory) throws
 * IllegalArgumentException or IllegalStateException with a readable message.
 */
public final class StandIn {
    /** The name under which the stand-in prints its own reports. */
    public static final String WHO = "stand-in";

    private static StandIn instance;

    private final CraftServer server;

    private StandIn(CraftServer server) {
        this.server = server;
    }

    /**
     * Starts the server with these worlds (the first is the main world) and enables the plugin. The plugin keeps
     * static state, so it is enabled once per JVM: a second start returns the running one.
     */
    public static synchronized StandIn start(String... worlds) {
        if (instance == null) {
            if (worlds == null || worlds.length == 0) {
                worlds = new String[] {"SkyPvPLobby", "world"};
            }
            instance = new StandIn(CraftServer.start(worlds));
        }
        return instance;
    }

    /** Disables the plugin (onDisable), if one is enabled. */
    public void stop() {
        JavaPlugin plugin = server.getPlugin();
        if (plugin != null && plugin.isEnabled()) {
            plugin.setEnabled(false);
        }
    }

    /** The online player of exactly that name, ignoring case. */
    public CraftPlayer player(String name) {
        Player p = server.getPlayerExact(name);
        if (p == null) {
            throw new IllegalArgumentException("No player named " + name + " is online");
        }
        return (CraftPlayer) p;
    }

    private static void report(String text) {
        CraftServer.print(WHO, text);
    }

    private static void fire(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    /**
     * After each step that reaches the plugin: the async tasks it scheduled without delay run, as a server starts them
     * on another thread at once and before its next step. Gives back the step's result.
     */
    private <T> T settled(T result) {
        server.getScheduler().runAsyncTasks();
        return result;
    }

    // --- joining and leaving, talking, ticks

    /**
     * Login, then join: PlayerLoginEvent with the address; when refused the player sees the kick message, is not
     * added and null comes back. Else the player goes online, PlayerJoinEvent fires and its join message (if any)
     * is broadcast.
     */
    public CraftPlayer join(String name, String ip) {
        if (server.getPlayerExact(name) != null) {
            throw new IllegalStateException(name + " is already online");
        }
        if (ip == null || ip.isEmpty()) {
            ip = "127.0.0.1";
        }
        InetAddress address;
        try {
            address = InetAddress.getByName(ip);
        } catch (UnknownHostException ex) {
            throw new IllegalArgumentException("Not an IP address: " + ip);
        }
        CraftPlayer p = new CraftPlayer(name, ip);
        PlayerLoginEvent login = new PlayerLoginEvent(p, "localhost", address);
        fire(login);
        if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
            p.show("Kick", login.getKickMessage());
            return settled(null);
        }
        server.addPlayer(p);
        PlayerJoinEvent join = new PlayerJoinEvent(p, "§e" + p.getName() + " joined the game");
        fire(join);
        if (join.getJoinMessage() != null && !join.getJoinMessage().isEmpty()) {
            Bukkit.broadcastMessage(join.getJoinMessage());
        }
        return settled(p);
    }

    public CraftPlayer join(String name) {
        return join(name, "127.0.0.1");
    }

    /** The player leaves: open inventory closed, PlayerQuitEvent, off the online list, quit message broadcast. */
    public void quit(String name) {
        CraftPlayer p = player(name);
        p.quit("§e" + p.getName() + " left the game.");
        settled(null);
    }

    /** A chat line (or a command when it starts with "/"), as the player typed it. */
    public void chat(String name, String text) {
        player(name).chat(text);
        settled(null);
    }

    /** A command the player typed; a missing leading "/" is added. */
    public void command(String name, String line) {
        player(name).chat(line.startsWith("/") ? line : "/" + line);
        settled(null);
    }

    /** A command typed on the server console (a leading "/" is dropped). */
    public boolean console(String line) {
        String command = line.startsWith("/") ? line.substring(1) : line;
        return settled(server.dispatchCommand(server.getConsoleSender(), command));
    }

    public void tick(int n) {
        server.tick(n);
        settled(null);
    }

    // --- items and inventories

    /** MATERIAL or MATERIAL:data (name or id); the material of that text, or an IllegalArgumentException. */
    public static ItemStack item(String spec, int amount) {
        String typeName = spec;
        short data = 0;
        int colon = spec.indexOf(':');
        if (colon >= 0) {
            typeName = spec.substring(0, colon);
            try {
                data = Short.parseShort(spec.substring(colon + 1));
            } catch (NumberFormatException ex) {
                throw new IllegalArgumentException("Not a data value: " + spec.substring(colon + 1));
            }
        }
        return new ItemStack(material(typeName), amount, data);
    }

    public static Material material(String name) {
        Material type = Material.matchMaterial(name);
        if (type == null) {
            throw new IllegalArgumentException("No material " + name);
        }
        return type;
    }

    /** An ItemStack of MATERIAL[:data], amount, an optional display name, added to the player's inventory. */
    public ItemStack give(String name, String spec, int amount, String displayName) {
        CraftPlayer p = player(name);
        ItemStack stack = item(spec, amount);
        if (displayName != null && !displayName.isEmpty()) {
            ItemMeta meta = stack.getItemMeta();
            meta.setDisplayName(displayName);
            stack.setItemMeta(meta);
        }
        HashMap<Integer, ItemStack> left = p.getInventory().addItem(stack.clone());
        report(p.getName() + " got " + describe(stack) + (left.isEmpty() ? "" : " (" + left.get(0).getAmount() + " did not fit)"));
        return stack;
    }

    public ItemStack give(String name, String spec, int amount) {
        return give(name, spec, amount, null);
    }

    /** Which hot-bar slot (0 to 8) is in the player's hand. */
    public void held(String name, int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("The held slot is 0 to 8, not " + slot);
        }
        CraftPlayer p = player(name);
        p.getInventory().setHeldItemSlot(slot);
        report(p.getName() + " holds slot " + slot + ": " + describe(p.getInventory().getItem(slot)));
    }

    /** Prints the player's inventory: the held slot, each non-empty slot, the armour. */
    public void inv(String name) {
        CraftPlayer p = player(name);
        PlayerInventory inv = p.getInventory();
        report(p.getName() + "'s inventory, held slot " + inv.getHeldItemSlot() + ":");
        for (int i = 0; i < 36; i++) {
            ItemStack item = inv.getItem(i);
            if (item != null && item.getType() != Material.AIR) {
                report("  " + i + ": " + describe(item));
            }
        }
        String[] armour = {"boots", "leggings", "chestplate", "helmet"};
        ItemStack[] worn = inv.getArmorContents();
        for (int i = 0; i < worn.length && i < 4; i++) {
            if (worn[i] != null && worn[i].getType() != Material.AIR) {
                report("  " + armour[i] + ": " + describe(worn[i]));
            }
        }
    }

    /** The view the player has open; an IllegalStateException when only the player's own inventory is. */
    private InventoryView openView(CraftPlayer p) {
        InventoryView view = p.getOpenInventory();
        if (view == null || view.getType() == InventoryType.CRAFTING) {
            throw new IllegalStateException(p.getName() + " has no inventory open");
        }
        return view;
    }

    /** Prints the open inventory: its title, then each slot that holds an item (amount 0 included). */
    public void show(String name) {
        CraftPlayer p = player(name);
        InventoryView view = p.getOpenInventory();
        if (view == null || view.getType() == InventoryType.CRAFTING) {
            report(p.getName() + " has no inventory open");
            return;
        }
        Inventory top = view.getTopInventory();
        report(p.getName() + " sees \"" + top.getTitle() + "\" (" + top.getType() + ", " + top.getSize() + " slots):");
        for (int i = 0; i < top.getSize(); i++) {
            ItemStack item = top.getItem(i);
            if (item != null && item.getType() != Material.AIR) {
                report("  " + i + ": " + describe(item));
            }
        }
    }

    /**
     * Clicks a raw slot of the open view (the top inventory first, then the player's storage rows, then the hot
     * bar; a negative slot is outside the window). InventoryClickEvent with the slot's item. Kept simple: unless
     * cancelled, a click works like a shift-click (SHIFT_LEFT, MOVE_TO_OTHER_INVENTORY): an item of the top
     * inventory moves into the player's inventory (what does not fit stays), an item of the player's inventory moves
     * into the open top inventory. Taking the output (slot 2) of an anvil uses up its two input slots. There is no
     * cursor here.
     */
    public InventoryClickEvent click(String name, int rawSlot) {
        CraftPlayer p = player(name);
        InventoryView view = p.getOpenInventory();
        Inventory top = view.getTopInventory();
        boolean inTop = rawSlot >= 0 && rawSlot < top.getSize();
        SlotType type;
        if (rawSlot < 0) {
            rawSlot = InventoryView.OUTSIDE;
            type = SlotType.OUTSIDE;
        } else if (rawSlot >= view.countSlots()) {
            throw new IllegalArgumentException("The open view has raw slots 0 to " + (view.countSlots() - 1));
        } else if (inTop && top.getType() == InventoryType.ANVIL && rawSlot == 2) {
            type = SlotType.RESULT;
        } else if (inTop) {
            type = SlotType.CONTAINER;
        } else {
            type = view.convertSlot(rawSlot) < 9 ? SlotType.QUICKBAR : SlotType.CONTAINER;
        }
        ItemStack current = view.getItem(rawSlot);
        boolean hasItem = current != null && current.getType() != Material.AIR;
        InventoryClickEvent event = new InventoryClickEvent(view, type, rawSlot, ClickType.SHIFT_LEFT,
                hasItem ? InventoryAction.MOVE_TO_OTHER_INVENTORY : InventoryAction.NOTHING);
        fire(event);
        String what = p.getName() + " clicked slot " + rawSlot + " (" + describe(current) + ")";
        if (event.isCancelled()) {
            report(what + ": cancelled");
            return settled(event);
        }
        ItemStack now = view.getItem(rawSlot);
        if (now == null || now.getType() == Material.AIR || rawSlot < 0 || p.getOpenInventory() != view) {
            report(what);
            return settled(event);
        }
        Inventory target;
        if (inTop) {
            target = view.getBottomInventory();
        } else if (view.getType() != InventoryType.CRAFTING) {
            target = top;
        } else {
            report(what);
            return settled(event);
        }
        HashMap<Integer, ItemStack> left = target.addItem(now.clone());
        view.setItem(rawSlot, left.isEmpty() ? null : left.get(0));
        if (type == SlotType.RESULT && left.isEmpty()) {
            top.setItem(0, null);
            top.setItem(1, null);
        }
        report(what + ": moved into " + (inTop ? "the player's inventory" : "\"" + top.getTitle() + "\"")
                + (left.isEmpty() ? "" : " (" + left.get(0).getAmount() + " did not fit)"));
        return settled(event);
    }

    /** Types into the open anvil: its output (slot 2) becomes a copy of the left item (slot 0) with that name. */
    public ItemStack rename(String name, String text) {
        CraftPlayer p = player(name);
        Inventory top = openView(p).getTopInventory();
        if (top.getType() != InventoryType.ANVIL) {
            throw new IllegalStateException(p.getName() + " has no anvil open");
        }
        ItemStack left = top.getItem(0);
        if (left == null || left.getType() == Material.AIR) {
            top.setItem(2, null);
            report("The anvil has no item on the left: no output");
            return null;
        }
        ItemStack out = left.clone();
        ItemMeta meta = out.getItemMeta();
        meta.setDisplayName(text);
        out.setItemMeta(meta);
        top.setItem(2, out);
        report("Anvil output: " + describe(top.getItem(2)));
        return top.getItem(2);
    }

    /** Closes the open inventory (InventoryCloseEvent). */
    public void close(String name) {
        CraftPlayer p = player(name);
        InventoryView view = p.getOpenInventory();
        if (view == null || view.getType() == InventoryType.CRAFTING) {
            report(p.getName() + " has no inventory open");
            return;
        }
        p.closeInventory();
        report(p.getName() + " closed \"" + view.getTitle() + "\"");
        settled(null);
    }

    // --- the world

    /**
     * PlayerInteractEvent with that action, the held item (null when the hand is empty, as Bukkit) and the block at
     * x y z of the player's world when given (y null: no block). A click into the air starts cancelled, as Bukkit.
     */
    public PlayerInteractEvent interact(String name, Action action, Integer x, Integer y, Integer z) {
        CraftPlayer p = player(name);
        ItemStack hand = p.getItemInHand();
        if (hand != null && (hand.getType() == Material.AIR || hand.getAmount() == 0)) {
            hand = null;
        }
        Block block = null;
        if (x != null && y != null && z != null) {
            block = p.getWorld().getBlockAt(x, y, z);
        }
        PlayerInteractEvent event = new PlayerInteractEvent(p, action, hand, block, block == null ? null : BlockFace.UP);
        fire(event);
        String what = p.getName() + " " + action + (block == null ? "" : " on " + block.getType() + " at " + x + "," + y + "," + z)
                + " holding " + describe(hand);
        boolean blockAction = action == Action.LEFT_CLICK_BLOCK || action == Action.RIGHT_CLICK_BLOCK || action == Action.PHYSICAL;
        report(what + (blockAction && event.isCancelled() ? ": cancelled" : ""));
        return settled(event);
    }

    public PlayerInteractEvent interact(String name, Action action) {
        return interact(name, action, null, null, null);
    }

    /**
     * The player places a block of that type at x y z of the player's world: it is set, BlockPlaceEvent fires, and
     * when cancelled (or not buildable) the old block comes back. The item in hand is not used up here.
     */
    public BlockPlaceEvent place(String name, Material type, int x, int y, int z) {
        CraftPlayer p = player(name);
        Block block = p.getWorld().getBlockAt(x, y, z);
        Material old = block.getType();
        BlockState replaced = block.getState();
        block.setType(type);
        ItemStack hand = p.getItemInHand();
        BlockPlaceEvent event = new BlockPlaceEvent(block, replaced, block.getRelative(BlockFace.DOWN),
                hand == null ? new ItemStack(type, 1) : hand, p, true);
        fire(event);
        if (event.isCancelled() || !event.canBuild()) {
            block.setType(old);
            report(p.getName() + " could not place " + type + " at " + x + "," + y + "," + z + " (cancelled)");
        } else {
            report(p.getName() + " placed " + type + " at " + x + "," + y + "," + z);
        }
        return settled(event);
    }

    /**
     * The player places a sign (SIGN_POST) at x y z and writes these lines (up to four): SignChangeEvent; unless
     * cancelled the event's lines are written to the sign (a cancelled sign stays blank).
     */
    public SignChangeEvent sign(String name, int x, int y, int z, String[] lines) {
        CraftPlayer p = player(name);
        String[] four = {"", "", "", ""};
        for (int i = 0; lines != null && i < lines.length && i < 4; i++) {
            four[i] = lines[i] == null ? "" : lines[i];
        }
        Block block = p.getWorld().getBlockAt(x, y, z);
        block.setType(Material.SIGN_POST);
        SignChangeEvent event = new SignChangeEvent(block, p, four);
        fire(event);
        String where = "Sign at " + x + "," + y + "," + z;
        if (event.isCancelled()) {
            report(where + ": cancelled, it stays blank");
            return settled(event);
        }
        BlockState state = block.getState();
        if (state instanceof Sign) {
            Sign sign = (Sign) state;
            for (int i = 0; i < 4; i++) {
                String line = event.getLine(i);
                sign.setLine(i, line == null ? "" : line);
            }
            sign.update();
            report(where + ": " + join(((Sign) block.getState()).getLines(), " | "));
        } else {
            report(where + ": the block is " + block.getType() + " now, no sign");
        }
        return settled(event);
    }

    /** PlayerMoveEvent from where the player is to x y z (same world, same look); unless cancelled the player goes there. */
    public PlayerMoveEvent move(String name, double x, double y, double z) {
        CraftPlayer p = player(name);
        Location from = p.getLocation();
        Location to = from.clone();
        to.setX(x);
        to.setY(y);
        to.setZ(z);
        PlayerMoveEvent event = new PlayerMoveEvent(p, from, to);
        int teleports = p.teleports;
        fire(event);
        if (event.isCancelled()) {
            report(p.getName() + " may not move there; stays at " + where(p.getLocation()));
        } else if (p.isDead()) {
            report(p.getName() + " is dead");
        } else {
            // A listener may have moved the player elsewhere already (a teleport or a respawn, even to the same
            // place); only a player not moved meanwhile goes to the event's target.
            if (p.teleports == teleports) {
                p.teleport(event.getTo());
            }
            report(p.getName() + " is at " + where(p.getLocation()));
        }
        return settled(event);
    }

    // --- entities

    /** Spawns an entity of that type at the first world's spawn, with the custom name if given; prints its id. */
    public Entity spawn(EntityType type, String customName) {
        World world = server.getWorlds().get(0);
        Entity entity = world.spawnEntity(world.getSpawnLocation(), type);
        if (customName != null && !customName.isEmpty()) {
            entity.setCustomName(customName);
        }
        report("Spawned " + type + " id " + entity.getEntityId() + (customName == null || customName.isEmpty() ? "" : " \"" + customName + "\""));
        return entity;
    }

    /** The entity with that id in any world (players included). */
    public Entity entity(int id) {
        for (World world : server.getWorlds()) {
            for (Entity e : world.getEntities()) {
                if (e.getEntityId() == id) {
                    return e;
                }
            }
        }
        throw new IllegalArgumentException("No entity with id " + id);
    }

    /** PlayerInteractAtEntityEvent, then unless cancelled PlayerInteractEntityEvent, on the entity of that id. */
    public PlayerInteractEntityEvent rightclick(String name, int entityId) {
        CraftPlayer p = player(name);
        Entity entity = entity(entityId);
        String what = p.getName() + " right-clicked " + entity.getType() + " id " + entityId;
        PlayerInteractAtEntityEvent at = new PlayerInteractAtEntityEvent(p, entity, new Vector(0, 1, 0));
        fire(at);
        if (at.isCancelled()) {
            report(what + ": cancelled");
            return settled(at);
        }
        PlayerInteractEntityEvent event = new PlayerInteractEntityEvent(p, entity);
        fire(event);
        report(what + (event.isCancelled() ? ": cancelled" : ""));
        return settled(event);
    }

    /** A melee hit: EntityDamageByEntityEvent attacker to victim, ENTITY_ATTACK, 1.0. */
    public EntityDamageByEntityEvent damage(String victim, String attacker) {
        CraftPlayer v = player(victim);
        CraftPlayer a = player(attacker);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(a, v, DamageCause.ENTITY_ATTACK, 1.0);
        return settled(hit(v, a, event, a.getName() + " hit " + v.getName()));
    }

    /** An arrow shot by the shooter hits the victim: EntityDamageByEntityEvent arrow to victim, PROJECTILE, 1.0. */
    public EntityDamageByEntityEvent shoot(String victim, String shooter) {
        CraftPlayer v = player(victim);
        CraftPlayer s = player(shooter);
        Arrow arrow = (Arrow) s.getWorld().spawnEntity(s.getLocation(), EntityType.ARROW);
        arrow.setShooter(s);
        EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(arrow, v, DamageCause.PROJECTILE, 1.0);
        try {
            return settled(hit(v, s, event, s.getName() + " shot " + v.getName()));
        } finally {
            arrow.remove();
        }
    }

    /** Fires the damage event; unless cancelled the victim loses the damage and remembers the killer. */
    private EntityDamageByEntityEvent hit(CraftPlayer victim, Player killer, EntityDamageByEntityEvent event, String what) {
        fire(event);
        if (event.isCancelled()) {
            report(what + ": cancelled");
            return event;
        }
        if (victim.isDead()) {
            report(what + ": " + victim.getName() + " is dead already");
            return event;
        }
        victim.setKiller(killer);
        double health = Math.max(0, victim.getHealth() - event.getDamage());
        report(what + ": " + victim.getName() + " has " + health + " of " + victim.getMaxHealth() + " health");
        victim.setHealth(health);
        return event;
    }

    /**
     * A splash potion the thrower throws reaches these players, each at intensity 1: PotionSplashEvent; then prints
     * who was reached (the event's entities), or that it was cancelled. No potion effect is applied here.
     */
    public PotionSplashEvent splash(String thrower, String... names) {
        CraftPlayer t = player(thrower);
        Map<LivingEntity, Double> affected = new LinkedHashMap<LivingEntity, Double>();
        for (String name : names) {
            affected.put(player(name), 1.0);
        }
        ThrownPotion potion = (ThrownPotion) t.getWorld().spawnEntity(t.getLocation(), EntityType.SPLASH_POTION);
        potion.setShooter(t);
        PotionSplashEvent event = new PotionSplashEvent(potion, affected);
        try {
            fire(event);
        } finally {
            potion.remove();
        }
        if (event.isCancelled()) {
            report("Splash by " + t.getName() + ": cancelled");
            return settled(event);
        }
        Collection<LivingEntity> reached = event.getAffectedEntities();
        List<String> list = new ArrayList<String>();
        for (LivingEntity e : reached) {
            list.add((e instanceof Player ? ((Player) e).getName() : e.getType() + " id " + e.getEntityId())
                    + " (" + event.getIntensity(e) + ")");
        }
        report("Splash by " + t.getName() + " reached " + (list.isEmpty() ? "nobody" : join(list.toArray(new String[0]), ", ")));
        return settled(event);
    }

    /** The victim dies (PlayerDeathEvent), killed by the killer when given (null: no killer). */
    public void kill(String victim, String killer) {
        CraftPlayer v = player(victim);
        CraftPlayer k = killer == null ? null : player(killer);
        if (v.isDead()) {
            throw new IllegalStateException(v.getName() + " is dead already");
        }
        v.setKiller(k);
        v.setHealth(0);
        report(v.getName() + " is dead");
        settled(null);
    }

    /** A dead player clicks "Respawn": PlayerRespawnEvent, then the player is at the respawn location. */
    public void respawn(String name) {
        CraftPlayer p = player(name);
        if (!p.isDead()) {
            throw new IllegalStateException(p.getName() + " is not dead");
        }
        p.spigot().respawn();
        report(p.getName() + " respawned at " + where(p.getLocation()));
        settled(null);
    }

    /** The entity of that id dies (EntityDeathEvent, with the killer when given), then it is gone. */
    public void killentity(int id, String killer) {
        Entity entity = entity(id);
        CraftPlayer k = killer == null ? null : player(killer);
        if (!(entity instanceof CraftLivingEntity) || entity instanceof Player) {
            throw new IllegalArgumentException("Entity " + id + " is a " + entity.getType() + ", not a mob");
        }
        CraftLivingEntity living = (CraftLivingEntity) entity;
        living.setKiller(k);
        living.setHealth(0);
        entity.remove();
        report(entity.getType() + " id " + id + " died" + (k == null ? "" : ", killed by " + k.getName()));
        settled(null);
    }

    /** A vote arrives from the vote server list: VotifierEvent with that username, service "console". */
    public VotifierEvent vote(String name) {
        Vote vote = new Vote("console", name, "127.0.0.1", String.valueOf(System.currentTimeMillis() / 1000L));
        VotifierEvent event = new VotifierEvent(vote);
        fire(event);
        return settled(event);
    }

    /** Prints the player's scoreboard sidebar: its title, then its lines, highest score first. */
    public List<String> board(String name) {
        CraftPlayer p = player(name);
        List<String> lines = ((CraftScoreboard) p.getScoreboard()).sidebar();
        if (lines.isEmpty()) {
            report(p.getName() + " has no sidebar");
            return lines;
        }
        report(p.getName() + "'s sidebar: " + lines.get(0));
        for (int i = 1; i < lines.size(); i++) {
            report("  " + lines.get(i));
        }
        return lines;
    }

    // --- text

    /** TYPE:data xAmount "name" lore: a | b ("nothing" for null or air). */
    public static String describe(ItemStack item) {
        if (item == null || item.getType() == Material.AIR) {
            return "nothing";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(item.getType()).append(':').append(item.getDurability()).append(" x").append(item.getAmount());
        if (item.hasItemMeta()) {
            ItemMeta meta = item.getItemMeta();
            if (meta.hasDisplayName()) {
                sb.append(" \"").append(meta.getDisplayName()).append("§r\"");
            }
            if (meta.hasLore()) {
                sb.append(" lore: ").append(join(meta.getLore().toArray(new String[0]), " | "));
            }
        }
        return sb.toString();
    }

    private static String where(Location l) {
        return (l.getWorld() == null ? "?" : l.getWorld().getName()) + " " + l.getX() + "," + l.getY() + "," + l.getZ();
    }

    private static String join(String[] parts, String sep) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append(sep);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }
}
