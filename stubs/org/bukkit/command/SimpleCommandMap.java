// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): commands by lower-case name and alias.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SimpleCommandMap implements CommandMap {
    protected final Map<String, Command> knownCommands = new LinkedHashMap<String, Command>();

    /** Registers the command under its name (which wins over an alias of another) and its free aliases. */
    public boolean register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase();
        Command old = knownCommands.get(name);
        boolean registered = old == null || !old.getName().equalsIgnoreCase(name);
        if (registered) {
            knownCommands.put(name, command);
        }
        List<String> taken = new ArrayList<String>();
        for (String alias : command.getAliases()) {
            String key = alias.toLowerCase();
            if (knownCommands.containsKey(key)) {
                taken.add(alias);
            } else {
                knownCommands.put(key, command);
            }
        }
        if (!taken.isEmpty()) {
            List<String> aliases = new ArrayList<String>(command.getAliases());
            aliases.removeAll(taken);
            command.setAliases(aliases);
        }
        return registered;
    }

    /** Runs the line (without "/"); false when no command has that label. */
    public boolean dispatch(CommandSender sender, String commandLine) throws CommandException {
        String[] parts = commandLine.split(" ");
        if (parts.length == 0) {
            return false;
        }
        String label = parts[0].toLowerCase();
        Command target = getCommand(label);
        if (target == null) {
            return false;
        }
        String[] args = new String[parts.length - 1];
        System.arraycopy(parts, 1, args, 0, args.length);
        try {
            target.execute(sender, label, args);
        } catch (CommandException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new CommandException("Unhandled exception executing '" + commandLine + "' in " + target, ex);
        }
        return true;
    }

    public Command getCommand(String name) {
        return knownCommands.get(name.toLowerCase());
    }
}
