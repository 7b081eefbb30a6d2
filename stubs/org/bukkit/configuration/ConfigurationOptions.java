// Stand-in for the Bukkit API (no Minecraft server is served here): options of a configuration.
package org.bukkit.configuration;

public class ConfigurationOptions {
    private boolean copyDefaults;

    protected ConfigurationOptions(Configuration configuration) {
    }

    /** Whether the defaults count as values of the configuration (and so are saved). */
    public boolean copyDefaults() {
        return copyDefaults;
    }

    public ConfigurationOptions copyDefaults(boolean value) {
        this.copyDefaults = value;
        return this;
    }
}
