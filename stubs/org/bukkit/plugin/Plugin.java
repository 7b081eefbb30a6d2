// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): a plugin as the server sees it.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.command.CommandExecutor;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin extends CommandExecutor {
    PluginDescriptionFile getDescription();

    FileConfiguration getConfig();

    void saveConfig();

    void reloadConfig();

    Server getServer();

    boolean isEnabled();

    void onEnable();

    void onDisable();

    String getName();
}
