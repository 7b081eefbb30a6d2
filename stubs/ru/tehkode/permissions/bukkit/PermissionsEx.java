// Stand-in for the PermissionsEx plugin (no Minecraft server is served here): users' groups and permissions and each
// group's permissions in plugins/PermissionsEx/permissions.yml (relative to the working folder), read on every question
// and saved on every change; it runs the console commands "pex user <name> add <permission>" and
// "pex user <name> group set <group>".
package ru.tehkode.permissions.bukkit;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx implements CommandExecutor {
    /** The file, relative to the working folder. */
    public static File file() {
        return new File("plugins/PermissionsEx/permissions.yml");
    }

    public static PermissionUser getUser(Player player) {
        return new PermissionUser(player.getName());
    }

    /**
     * True when the player (ignoring case) has the permission: their own permissions or those of their groups, where "*"
     * grants all and "a.b.*" grants everything under "a.b.".
     */
    public static synchronized boolean has(String playerName, String permission) {
        YamlConfiguration root = YamlConfiguration.loadConfiguration(file());
        List<String> granted = new ArrayList<String>(strings(findIgnoreCase(root, "users", playerName), "permissions"));
        for (String group : groupsOf(root, playerName)) {
            granted.addAll(strings(findIgnoreCase(root, "groups", group), "permissions"));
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
        return groupsOf(YamlConfiguration.loadConfiguration(file()), playerName);
    }

    private static List<String> groupsOf(YamlConfiguration root, String playerName) {
        List<String> groups = strings(findIgnoreCase(root, "users", playerName), "group");
        return groups.isEmpty() ? Collections.singletonList("default") : groups;
    }

    /** Replaces the user's groups with this one and saves. */
    public static synchronized void setGroup(String playerName, String group) {
        YamlConfiguration root = YamlConfiguration.loadConfiguration(file());
        user(root, playerName).set("group", Collections.singletonList(group));
        save(root);
    }

    /** Adds a permission to the user (once) and saves. */
    public static synchronized void addPermission(String playerName, String permission) {
        YamlConfiguration root = YamlConfiguration.loadConfiguration(file());
        ConfigurationSection user = user(root, playerName);
        List<String> perms = strings(user, "permissions");
        if (!perms.contains(permission)) {
            perms.add(permission);
        }
        user.set("permissions", perms);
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

    private static void save(YamlConfiguration root) {
        try {
            root.save(file());
        } catch (IOException ex) {
            System.out.println("[console] Could not save " + file() + ": " + ex);
        }
    }

    /** The section parent.<key> whose key equals this one ignoring case, or null. */
    private static ConfigurationSection findIgnoreCase(ConfigurationSection root, String parent, String key) {
        ConfigurationSection section = root.getConfigurationSection(parent);
        if (section != null) {
            for (String own : section.getKeys(false)) {
                if (own.equalsIgnoreCase(key) && section.isConfigurationSection(own)) {
                    return section.getConfigurationSection(own);
                }
            }
        }
        return null;
    }

    private static ConfigurationSection user(YamlConfiguration root, String name) {
        ConfigurationSection user = findIgnoreCase(root, "users", name);
        return user != null ? user : root.createSection("users." + name);
    }

    /** A list of strings, or a single value as a list of one. */
    private static List<String> strings(ConfigurationSection section, String key) {
        List<String> result = new ArrayList<String>();
        Object value = section == null ? null : section.get(key);
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                result.add(String.valueOf(item));
            }
        } else if (value != null) {
            result.add(String.valueOf(value));
        }
        return result;
    }
}
