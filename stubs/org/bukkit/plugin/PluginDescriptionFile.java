// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): what plugin.yml says (name, version, main, commands).
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class PluginDescriptionFile {
    private final String name;
    private final String version;
    private final String main;
    private final Map<String, Map<String, Object>> commands = new LinkedHashMap<String, Map<String, Object>>();

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        Object loaded = new Yaml().load(stream);
        if (!(loaded instanceof Map)) {
            // Bukkit rejects a bad plugin.yml with InvalidDescriptionException; this stub throws
            // IllegalArgumentException instead.
            throw new IllegalArgumentException("plugin.yml is not a map");
        }
        Map<String, Object> map = (Map<String, Object>) loaded;
        if (map.get("name") == null || map.get("main") == null) {
            throw new IllegalArgumentException("plugin.yml needs name and main");
        }
        name = map.get("name").toString();
        // A missing version gives an empty string here, where Bukkit rejects the file.
        version = map.get("version") == null ? "" : map.get("version").toString();
        main = map.get("main").toString();
        Object cmds = map.get("commands");
        if (cmds instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) cmds).entrySet()) {
                Map<String, Object> props = new LinkedHashMap<String, Object>();
                if (entry.getValue() instanceof Map) {
                    props.putAll((Map<String, Object>) entry.getValue());
                }
                commands.put(entry.getKey(), props);
            }
        }
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getFullName() {
        return name + " v" + version;
    }

    /** Command name to its properties (aliases, usage, ...), as in plugin.yml. */
    public Map<String, Map<String, Object>> getCommands() {
        return Collections.unmodifiableMap(commands);
    }
}
