// Stand-in for the PermissionsEx plugin (no Minecraft server is served here): users' groups and permissions and each
// group's permissions in plugins/PermissionsEx/permissions.yml (relative to the working folder), read on every question
// and saved on every change; it runs the console commands "pex user <name> add <permission>" and
// "pex user <name> group set <group>".
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx implements CommandExecutor {
    /** The file, relative to the working folder. */
    public static File file() {
        return new File("plugins/PermissionsEx/permissions.yml");
    }

    public static PermissionUser getUser(Player player) {
        return new PermissionUser(player.getName());
    }

    public static PermissionUser getUser(String name) {
        return new PermissionUser(name);
    }

    /**
     * True when the player (ignoring case) has the permission: their own permissions or those of their groups, where "*"
     * grants all and "a.b.*" grants everything under "a.b.".
     */
    public static synchronized boolean has(String playerName, String permission) {
        Map<String, Object> root = load();
        List<String> granted = new ArrayList<String>(strings(user(root, playerName, false), "permissions"));
        Map<String, Object> groups = section(root, "groups", false);
        for (String group : groupsOf(root, playerName)) {
            Map<String, Object> groupSection = findIgnoreCase(groups, group);
            granted.addAll(strings(groupSection, "permissions"));
        }
        String wanted = permission.toLowerCase();
        for (String perm : granted) {
            String p = perm.toLowerCase();
            if (p.equals("*") || p.equals(wanted) || (p.endsWith(".*") && wanted.startsWith(p.substring(0, p.length() - 1)))) {
                return true;
            }
        }
        return false;
    }

    /** The user's groups; "default" when none are set. */
    public static synchronized List<String> groupsOf(String playerName) {
        return groupsOf(load(), playerName);
    }

    private static List<String> groupsOf(Map<String, Object> root, String playerName) {
        List<String> groups = strings(user(root, playerName, false), "group");
        return groups.isEmpty() ? Collections.singletonList("default") : groups;
    }

    /** Replaces the user's groups with this one and saves. */
    public static synchronized void setGroup(String playerName, String group) {
        Map<String, Object> root = load();
        List<String> groups = new ArrayList<String>();
        groups.add(group);
        user(root, playerName, true).put("group", groups);
        save(root);
    }

    /** Adds a permission to the user (once) and saves. */
    public static synchronized void addPermission(String playerName, String permission) {
        Map<String, Object> root = load();
        Map<String, Object> user = user(root, playerName, true);
        List<String> perms = new ArrayList<String>(strings(user, "permissions"));
        if (!perms.contains(permission)) {
            perms.add(permission);
        }
        user.put("permissions", perms);
        save(root);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof ConsoleCommandSender) && !sender.hasPermission("permissions.manage")) {
            sender.sendMessage("You don't have enough permissions.");
            return true;
        }
        if (args.length == 4 && args[0].equalsIgnoreCase("user") && args[2].equalsIgnoreCase("add")) {
            addPermission(args[1], args[3]);
            sender.sendMessage("Permission \"" + args[3] + "\" added to " + args[1] + "!");
            return true;
        }
        if (args.length == 5 && args[0].equalsIgnoreCase("user") && args[2].equalsIgnoreCase("group")
                && args[3].equalsIgnoreCase("set")) {
            setGroup(args[1], args[4]);
            sender.sendMessage("User " + args[1] + " is now in group \"" + args[4] + "\"!");
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> load() {
        File file = file();
        if (!file.isFile()) {
            return new LinkedHashMap<String, Object>();
        }
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            Object loaded = new Yaml().load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            return loaded instanceof Map ? (Map<String, Object>) loaded : new LinkedHashMap<String, Object>();
        } catch (Exception ex) {
            System.out.println("[console] Could not read " + file + ": " + ex);
            return new LinkedHashMap<String, Object>();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }

    private static void save(Map<String, Object> root) {
        File file = file();
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Writer out = null;
        try {
            out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
            new Yaml(options).dump(root, out);
        } catch (IOException ex) {
            System.out.println("[console] Could not save " + file + ": " + ex);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                    // nothing to do
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> section(Map<String, Object> parent, String key, boolean create) {
        if (parent == null) {
            return null;
        }
        Object value = parent.get(key);
        if (value instanceof Map) {
            return (Map<String, Object>) value;
        }
        if (!create) {
            return null;
        }
        Map<String, Object> made = new LinkedHashMap<String, Object>();
        parent.put(key, made);
        return made;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> findIgnoreCase(Map<String, Object> parent, String key) {
        if (parent == null) {
            return null;
        }
        for (Map.Entry<String, Object> entry : parent.entrySet()) {
            if (String.valueOf(entry.getKey()).equalsIgnoreCase(key) && entry.getValue() instanceof Map) {
                return (Map<String, Object>) entry.getValue();
            }
        }
        return null;
    }

    private static Map<String, Object> user(Map<String, Object> root, String name, boolean create) {
        Map<String, Object> users = section(root, "users", create);
        Map<String, Object> user = findIgnoreCase(users, name);
        if (user == null && create) {
            user = new LinkedHashMap<String, Object>();
            users.put(name, user);
        }
        return user;
    }

    private static List<String> strings(Map<String, Object> section, String key) {
        List<String> result = new ArrayList<String>();
        if (section == null || section.get(key) == null) {
            return result;
        }
        Object value = section.get(key);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                result.add(String.valueOf(item));
            }
        } else {
            result.add(String.valueOf(value));
        }
        return result;
    }
}
