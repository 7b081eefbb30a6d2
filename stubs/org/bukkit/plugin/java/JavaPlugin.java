// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the base class of a plugin's main class.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> INSTANCES = new LinkedHashMap<Class<?>, JavaPlugin>();

    private boolean enabled = false;
    private Server server;
    private PluginDescriptionFile description;
    private File configFile;
    private FileConfiguration newConfig;

    /**
     * Bukkit's constructor needs a plugin class loader; here any instance is recorded, and a later
     * one of the same class replaces the earlier for getPlugin.
     */
    public JavaPlugin() {
        synchronized (INSTANCES) {
            INSTANCES.put(getClass(), this);
        }
    }

    /** Stand-in: the server sets what a plugin loader would (server, plugin.yml, data folder plugins/<name>). */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.configFile = new File(dataFolder, "config.yml");
        this.newConfig = null;
    }

    public final Server getServer() {
        return server;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    /** Enabling calls onEnable, disabling onDisable (public here so the stand-in server can call it). */
    public final void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public final PluginDescriptionFile getDescription() {
        return description;
    }

    public final String getName() {
        return description == null ? getClass().getSimpleName() : description.getName();
    }

    public FileConfiguration getConfig() {
        if (newConfig == null) {
            reloadConfig();
        }
        return newConfig;
    }

    public void reloadConfig() {
        // Unlike Bukkit, no defaults from a config.yml inside the plugin jar are attached.
        newConfig = YamlConfiguration.loadConfiguration(configFile);
    }

    public void saveConfig() {
        try {
            getConfig().save(configFile);
        } catch (IOException ex) {
            System.out.println("[console] Could not save config to " + configFile);
            ex.printStackTrace(System.out);
        }
    }

    /** The command of that name (or alias) from plugin.yml, or null when this plugin declares none. */
    public PluginCommand getCommand(String name) {
        // Bukkit also tries "<pluginname>:<name>" when this lookup fails; the stub does not.
        PluginCommand command = getServer().getPluginCommand(name.toLowerCase());
        if (command != null && command.getPlugin() == this) {
            return command;
        }
        return null;
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        synchronized (INSTANCES) {
            JavaPlugin plugin = INSTANCES.get(clazz);
            if (plugin == null) {
                throw new IllegalStateException("No plugin of " + clazz.getName() + " has been created");
            }
            return clazz.cast(plugin);
        }
    }
}
