// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the server's help topics, "/<command>" for each command and alias.
package org.bukkit.help;

public interface HelpMap {
    HelpTopic getHelpTopic(String topicName);

    void addTopic(HelpTopic topic);
}
