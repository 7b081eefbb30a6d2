// Stand-in for the Bukkit API (no Minecraft server is served here): a YAML configuration on SnakeYAML; serializable objects are stored as maps with a "==" type key.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.Configuration;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.serialization.ConfigurationSerializable;
import org.bukkit.configuration.serialization.ConfigurationSerialization;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.SafeConstructor;
import org.yaml.snakeyaml.error.YAMLException;
import org.yaml.snakeyaml.representer.Representer;

public class YamlConfiguration extends FileConfiguration {
    protected static final String COMMENT_PREFIX = "# ";
    protected static final String BLANK_CONFIG = "{}\n";

    private static Yaml yaml() {
        DumperOptions dumper = new DumperOptions();
        // The indent is fixed at 2 here; Bukkit takes it from options().indent(), which is 2
        // unless set.
        dumper.setIndent(2);
        dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        dumper.setAllowUnicode(true);
        LoaderOptions loader = new LoaderOptions();
        return new Yaml(new SafeConstructor(loader), new Representer(dumper), dumper, loader);
    }

    @Override
    public String saveToString() {
        String dump = yaml().dump(toPlain(this));
        if (dump.equals(BLANK_CONFIG)) {
            dump = "";
        }
        return buildHeader() + dump;
    }

    /** Adds what the text holds to this configuration; values already here and not in the text stay. */
    @Override
    public void loadFromString(String contents) throws InvalidConfigurationException {
        if (contents == null) {
            throw new IllegalArgumentException("Contents cannot be null");
        }
        Object input;
        try {
            input = yaml().load(contents);
        } catch (YAMLException e) {
            throw new InvalidConfigurationException(e);
        }
        if (input != null && !(input instanceof Map)) {
            throw new InvalidConfigurationException("Top level is not a Map.");
        }
        String header = parseHeader(contents);
        if (header.length() > 0) {
            options().header(header);
        }
        if (input != null) {
            try {
                convertMapsToSections((Map<?, ?>) input, this);
            } catch (RuntimeException e) {
                throw new InvalidConfigurationException("Could not read the serialized objects", e);
            }
        }
    }

    protected void convertMapsToSections(Map<?, ?> input, ConfigurationSection section) {
        for (Map.Entry<?, ?> entry : input.entrySet()) {
            // A null key becomes "null" here; Bukkit calls toString on the key.
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            // In Bukkit, maps with the '==' key are already turned into objects while SnakeYAML
            // builds the document. Here that happens afterwards in fromPlain, so a failing
            // deserialize surfaces as a RuntimeException that loadFromString wraps.
            if (value instanceof Map && !((Map<?, ?>) value).containsKey(ConfigurationSerialization.SERIALIZED_TYPE_KEY)) {
                convertMapsToSections((Map<?, ?>) value, section.createSection(key));
            } else {
                section.set(key, fromPlain(value));
            }
        }
    }

    /** Plain YAML data to objects: maps with a "==" key become the serialized objects. */
    private static Object fromPlain(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), fromPlain(e.getValue()));
            }
            if (map.containsKey(ConfigurationSerialization.SERIALIZED_TYPE_KEY)) {
                return ConfigurationSerialization.deserializeObject(map);
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : (List<?>) value) {
                list.add(fromPlain(o));
            }
            return list;
        }
        return value;
    }

    /** Sections and serializable objects to plain maps, lists and scalars that SnakeYAML writes. */
    private static Object toPlain(Object value) {
        if (value instanceof ConfigurationSection) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<String, Object> e : ((ConfigurationSection) value).getValues(false).entrySet()) {
                map.put(e.getKey(), toPlain(e.getValue()));
            }
            return map;
        }
        if (value instanceof ConfigurationSerializable) {
            ConfigurationSerializable s = (ConfigurationSerializable) value;
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            map.put(ConfigurationSerialization.SERIALIZED_TYPE_KEY, ConfigurationSerialization.getAlias(s.getClass()));
            for (Map.Entry<String, Object> e : s.serialize().entrySet()) {
                map.put(e.getKey(), toPlain(e.getValue()));
            }
            return map;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<String, Object>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), toPlain(e.getValue()));
            }
            return map;
        }
        if (value instanceof Iterable) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : (Iterable<?>) value) {
                list.add(toPlain(o));
            }
            return list;
        }
        if (value instanceof Object[]) {
            List<Object> list = new ArrayList<Object>();
            for (Object o : (Object[]) value) {
                list.add(toPlain(o));
            }
            return list;
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // Objects of other types are written as their toString text here; Bukkit hands them to
        // SnakeYAML's representer instead.
        return value.toString();
    }

    protected String parseHeader(String input) {
        String[] lines = input.split("\r?\n", -1);
        StringBuilder result = new StringBuilder();
        boolean readingHeader = true;
        boolean foundHeader = false;
        for (int i = 0; i < lines.length && readingHeader; i++) {
            String line = lines[i];
            if (line.startsWith(COMMENT_PREFIX)) {
                if (i > 0) {
                    result.append("\n");
                }
                if (line.length() > COMMENT_PREFIX.length()) {
                    result.append(line.substring(COMMENT_PREFIX.length()));
                }
                foundHeader = true;
            } else if (foundHeader && line.length() == 0) {
                result.append("\n");
            } else if (foundHeader) {
                readingHeader = false;
            }
        }
        return result.toString();
    }

    @Override
    protected String buildHeader() {
        String header = options().header();
        if (options().copyHeader()) {
            Configuration def = getDefaults();
            if (def instanceof FileConfiguration) {
                String defaultsHeader = ((FileConfiguration) def).buildHeader();
                if (defaultsHeader != null && defaultsHeader.length() > 0) {
                    return defaultsHeader;
                }
            }
        }
        if (header == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] lines = header.split("\r?\n", -1);
        boolean startedHeader = false;
        for (int i = lines.length - 1; i >= 0; i--) {
            builder.insert(0, "\n");
            if (startedHeader || lines[i].length() != 0) {
                builder.insert(0, lines[i]);
                builder.insert(0, COMMENT_PREFIX);
                startedHeader = true;
            }
        }
        return builder.toString();
    }

    /** A missing file gives an empty configuration; an unreadable one is reported and gives what was read. */
    public static YamlConfiguration loadConfiguration(File file) {
        if (file == null) {
            throw new IllegalArgumentException("File cannot be null");
        }
        YamlConfiguration config = new YamlConfiguration();
        try {
            config.load(file);
        } catch (FileNotFoundException ignored) {
            // a missing file is an empty configuration
        } catch (IOException e) {
            // Bukkit logs this at SEVERE through the server logger with the stack trace; here one
            // line goes to standard output.
            System.out.println("[console] Cannot load " + file + ": " + e);
        } catch (InvalidConfigurationException e) {
            System.out.println("[console] Cannot load " + file + ": " + e);
        }
        return config;
    }
}
