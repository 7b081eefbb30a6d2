// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): help topics by name, ignoring case.
package org.bukkit.craftbukkit.v1_8_R3.help;

import java.util.Map;
import java.util.TreeMap;

import org.bukkit.command.Command;
import org.bukkit.help.GenericCommandHelpTopic;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;

public class SimpleHelpMap implements HelpMap {
    private final Map<String, HelpTopic> helpTopics = new TreeMap<String, HelpTopic>(String.CASE_INSENSITIVE_ORDER);

    public synchronized HelpTopic getHelpTopic(String topicName) {
        if (topicName == null) {
            return null;
        }
        return helpTopics.get(topicName);
    }

    public synchronized void addTopic(HelpTopic topic) {
        if (!helpTopics.containsKey(topic.getName())) {
            helpTopics.put(topic.getName(), topic);
        }
    }

    /** Stand-in: adds "/<name>" for the command and "/<alias>" for each of its aliases. */
    public synchronized void addCommand(Command command) {
        addTopic(new GenericCommandHelpTopic(command));
        for (String alias : command.getAliases()) {
            addTopic(new CommandAliasHelpTopic(alias, command.getLabel()));
        }
    }
}
