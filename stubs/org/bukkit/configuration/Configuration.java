// Stand-in for the Bukkit API (no Minecraft server is served here): a root configuration with defaults.
package org.bukkit.configuration;

public interface Configuration extends ConfigurationSection {
    @Override
    void addDefault(String path, Object value);

    Configuration getDefaults();

    ConfigurationOptions options();
}
