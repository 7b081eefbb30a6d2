// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): the one server. It holds the worlds, the online
// players, the plugin (loaded from plugin.yml on the classpath), commands, help topics, events and the tick scheduler;
// everything runs on the calling thread.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandException;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.SimpleCommandMap;
import org.bukkit.craftbukkit.v1_8_R3.command.CraftConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.help.SimpleHelpMap;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R3.scheduler.CraftScheduler;
import org.bukkit.craftbukkit.v1_8_R3.scoreboard.CraftScoreboardManager;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.ScoreboardManager;
import ru.tehkode.permissions.bukkit.PermissionsEx;

public class CraftServer implements Server {
    private static CraftServer instance;

    /** What the console was sent (raw text, colour codes kept), oldest first. */
    public final List<String> consoleSeen = Collections.synchronizedList(new ArrayList<String>());

    private final List<World> worlds = new ArrayList<World>();
    private final List<CraftPlayer> players = new ArrayList<CraftPlayer>();
    /** The last name of each player who ever joined, kept in usercache.txt across restarts (a server's user cache). */
    private final Map<UUID, String> knownNames = new HashMap<UUID, String>();
    private final File userCache = new File("usercache.txt");
    private final SimplePluginManager pluginManager = new SimplePluginManager();
    private final CraftScheduler scheduler = new CraftScheduler();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    private final SimpleHelpMap helpMap = new SimpleHelpMap();
    private final CraftConsoleCommandSender console = new CraftConsoleCommandSender(this);
    private ScoreboardManager scoreboardManager;
    private JavaPlugin plugin;
    /**
     * The player limit stays at 20 because nothing here sets it, while a server reads it from its
     * server.properties.
     */
    private int maxPlayers = 20;

    private CraftServer() {
    }

    /**
     * Starts the server: the worlds (the first is the main world), the built-in console command "pex", the help topics of
     * Bukkit's own commands, then the plugin named by plugin.yml's main, enabled, and the async tasks it started.
     */
    public static CraftServer start(String... worldNames) {
        HandlerList.unregisterAll();
        CraftServer server = new CraftServer();
        instance = server;
        Bukkit.setServer(server);
        for (String name : worldNames) {
            server.worlds.add(new CraftWorld(name));
        }
        PluginCommand pex = new PluginCommand("pex", null);
        pex.setUsage("/<command> user <name> add <permission> | /<command> user <name> group set <group>");
        pex.setExecutor(new PermissionsEx());
        server.registerCommand(pex);
        // Bukkit's and Minecraft's own commands have help topics, as on a server (the stand-in runs none of them).
        for (String[] builtIn : new String[][] {{"version", "ver", "about"}, {"plugins", "pl"}, {"help", "?"}, {"me"}, {"say"}}) {
            server.helpMap.addCommand(new PluginCommand(builtIn[0], null).setAliases(Arrays.asList(builtIn).subList(1, builtIn.length)));
        }
        server.readUserCache();
        server.loadPlugin();
        server.scheduler.runAsyncTasks();
        return server;
    }

    public static CraftServer get() {
        return instance;
    }

    /** Prints "[who] text" with the colour codes stripped; everything shown to anyone goes through here. */
    public static void print(String who, String text) {
        System.out.println("[" + who + "] " + (text == null ? "null" : ChatColor.stripColor(text)));
    }

    private void registerCommand(Command command) {
        commandMap.register("", command);
        helpMap.addCommand(command);
    }

    @SuppressWarnings("unchecked")
    private void loadPlugin() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = CraftServer.class.getClassLoader();
        }
        InputStream in = loader.getResourceAsStream("plugin.yml");
        if (in == null) {
            print("console", "No plugin.yml on the classpath: no plugin loaded.");
            return;
        }
        PluginDescriptionFile description;
        try {
            try {
                description = new PluginDescriptionFile(in);
            } finally {
                in.close();
            }
        } catch (Exception ex) {
            print("console", "Could not read plugin.yml: " + ex);
            return;
        }
        Class<?> mainClass;
        try {
            mainClass = Class.forName(description.getMain(), true, loader);
        } catch (ClassNotFoundException ex) {
            print("console", "The main class " + description.getMain() + " of " + description.getFullName()
                    + " is not on the classpath: the plugin is not loaded.");
            return;
        } catch (Throwable ex) {
            print("console", "Could not load the main class " + description.getMain() + ":");
            ex.printStackTrace(System.out);
            return;
        }
        JavaPlugin loaded;
        try {
            loaded = (JavaPlugin) mainClass.newInstance();
        } catch (Throwable ex) {
            print("console", "Could not create " + description.getMain() + ":");
            ex.printStackTrace(System.out);
            return;
        }
        loaded.init(this, description, new File("plugins", description.getName()));
        plugin = loaded;
        pluginManager.addPlugin(loaded);
        for (Map.Entry<String, Map<String, Object>> entry : description.getCommands().entrySet()) {
            PluginCommand command = new PluginCommand(entry.getKey(), loaded);
            Map<String, Object> props = entry.getValue();
            Object aliases = props.get("aliases");
            if (aliases instanceof List) {
                List<String> list = new ArrayList<String>();
                for (Object alias : (List<Object>) aliases) {
                    list.add(String.valueOf(alias));
                }
                command.setAliases(list);
            } else if (aliases != null) {
                command.setAliases(Collections.singletonList(aliases.toString()));
            }
            if (props.get("usage") != null) {
                command.setUsage(props.get("usage").toString());
            }
            if (props.get("description") != null) {
                command.setDescription(props.get("description").toString());
            }
            registerCommand(command);
        }
        print("console", "Enabling " + description.getFullName());
        try {
            loaded.setEnabled(true);
        } catch (Throwable ex) {
            print("console", "Error occurred while enabling " + description.getFullName() + " (Is it up to date?)");
            ex.printStackTrace(System.out);
        }
    }

    /** The loaded plugin, or null when none was loaded. */
    public JavaPlugin getPlugin() {
        return plugin;
    }

    public void addPlayer(CraftPlayer p) {
        synchronized (players) {
            if (!players.contains(p)) {
                players.add(p);
            }
        }
        synchronized (knownNames) {
            if (!p.getName().equals(knownNames.put(p.getUniqueId(), p.getName()))) {
                writeUserCache();
            }
        }
    }

    /** usercache.txt: a line "UUID name" for each player who ever joined. */
    private void readUserCache() {
        try {
            if (userCache.exists()) {
                for (String line : Files.readAllLines(userCache.toPath(), StandardCharsets.UTF_8)) {
                    String[] parts = line.split(" ", 2);
                    if (parts.length == 2) {
                        knownNames.put(UUID.fromString(parts[0]), parts[1]);
                    }
                }
            }
        } catch (IOException | IllegalArgumentException ex) {
            print("console", "Could not read " + userCache + ": " + ex);
        }
    }

    private void writeUserCache() {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<UUID, String> entry : knownNames.entrySet()) {
            lines.add(entry.getKey() + " " + entry.getValue());
        }
        try {
            Files.write(userCache.toPath(), lines, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            print("console", "Could not write " + userCache + ": " + ex);
        }
    }

    public void removePlayer(CraftPlayer p) {
        synchronized (players) {
            players.remove(p);
        }
    }

    /** Runs n ticks of the scheduler on the calling thread. */
    public void tick(int n) {
        scheduler.tick(n);
    }

    /** A line a player typed that starts with "/": PlayerCommandPreprocessEvent, then the command unless cancelled. */
    public void playerCommand(CraftPlayer p, String line) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, line);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String message = event.getMessage();
        if (message.startsWith("/")) {
            message = message.substring(1);
        }
        dispatchCommand(event.getPlayer(), message);
    }

    /** A chat line: AsyncPlayerChatEvent, then unless cancelled each recipient and the console see the formatted line. */
    public void playerChat(CraftPlayer p, String message) {
        Set<Player> recipients = new LinkedHashSet<Player>(getOnlinePlayers());
        // The event is fired with async set to false and runs on the calling thread, so listeners
        // run in step with the caller; a server fires it as async for chat that comes from a
        // client.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(false, p, message, recipients);
        pluginManager.callEvent(event);
        if (event.isCancelled()) {
            return;
        }
        String line;
        try {
            line = String.format(event.getFormat(), event.getPlayer().getDisplayName(), event.getMessage());
        } catch (RuntimeException ex) {
            print("console", "Could not format the chat of " + p.getName() + ":");
            ex.printStackTrace(System.out);
            return;
        }
        for (Player recipient : event.getRecipients()) {
            recipient.sendMessage(line);
        }
        console.sendMessage(line);
    }

    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (players) {
            // A snapshot copy is returned, so later joins and leaves do not show in it, whereas
            // CraftBukkit hands out a live unmodifiable view of its player list.
            return Collections.unmodifiableList(new ArrayList<CraftPlayer>(players));
        }
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }

    /**
     * Every online player gets the message with no check of the bukkit.broadcast.user permission
     * that CraftBukkit's broadcast makes; the console also gets it but is not counted.
     */
    public int broadcastMessage(String message) {
        int count = 0;
        for (Player player : getOnlinePlayers()) {
            player.sendMessage(message);
            count++;
        }
        console.sendMessage(message);
        return count;
    }

    public Player getPlayerExact(String name) {
        if (name == null) {
            return null;
        }
        for (Player player : getOnlinePlayers()) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    /** The online player of that name ignoring case, else the online player whose name starts with it (the closest). */
    public Player getPlayer(String name) {
        Player found = getPlayerExact(name);
        if (found != null || name == null) {
            return found;
        }
        String lower = name.toLowerCase();
        int delta = Integer.MAX_VALUE;
        for (Player player : getOnlinePlayers()) {
            if (player.getName().toLowerCase().startsWith(lower)) {
                int curDelta = player.getName().length() - lower.length();
                if (curDelta < delta) {
                    found = player;
                    delta = curDelta;
                }
                if (curDelta == 0) {
                    break;
                }
            }
        }
        return found;
    }

    public OfflinePlayer getOfflinePlayer(String name) {
        Player online = getPlayerExact(name);
        if (online != null) {
            return online;
        }
        // Each call returns a fresh offline player with the offline-mode UUID of the name, whereas
        // CraftBukkit looks the name up in its user cache and keeps one object per UUID, so
        // identity comparisons can differ.
        return new CraftOfflinePlayer(name);
    }

    /**
     * The online player with that UUID, else an offline player whose name is the one that UUID last joined with (null
     * when it never joined).
     */
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (Player player : getOnlinePlayers()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        synchronized (knownNames) {
            return new CraftOfflinePlayer(id, knownNames.get(id));
        }
    }

    public SimplePluginManager getPluginManager() {
        return pluginManager;
    }

    public CraftScheduler getScheduler() {
        return scheduler;
    }

    public List<World> getWorlds() {
        return new ArrayList<World>(worlds);
    }

    public World getWorld(String name) {
        for (World world : worlds) {
            if (world.getName().equalsIgnoreCase(name)) {
                return world;
            }
        }
        return null;
    }

    public PluginCommand getPluginCommand(String name) {
        Command command = commandMap.getCommand(name);
        return command instanceof PluginCommand ? (PluginCommand) command : null;
    }

    /**
     * Runs a command line (without "/") as that sender. An unknown command gets the unknown-command reply; an exception
     * in the command is printed and the sender told.
     */
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        try {
            if (commandMap.dispatch(sender, commandLine)) {
                return true;
            }
        } catch (CommandException ex) {
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
            print("console", "Command exception: " + ex.getMessage());
            (ex.getCause() == null ? ex : ex.getCause()).printStackTrace(System.out);
            return false;
        }
        sender.sendMessage("Unknown command. Type \"/help\" for help.");
        return false;
    }

    public CraftConsoleCommandSender getConsoleSender() {
        return console;
    }

    public SimpleHelpMap getHelpMap() {
        return helpMap;
    }

    public synchronized ScoreboardManager getScoreboardManager() {
        if (scoreboardManager == null) {
            scoreboardManager = new CraftScoreboardManager();
        }
        return scoreboardManager;
    }

    public Inventory createInventory(InventoryHolder owner, InventoryType type) {
        return new CraftInventory(owner, type.getDefaultSize(), type.getDefaultTitle(), type);
    }

    public Inventory createInventory(InventoryHolder owner, InventoryType type, String title) {
        return new CraftInventory(owner, type.getDefaultSize(), title, type);
    }

    /**
     * Any size is accepted here with no check that it is a multiple of 9, which CraftBukkit
     * requires for chests and rejects otherwise with an IllegalArgumentException.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new CraftInventory(owner, size, title, InventoryType.CHEST);
    }
}
