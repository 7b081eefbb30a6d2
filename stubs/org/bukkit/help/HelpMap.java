// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the server's help topics, "/<command>" for each command and alias.
package org.bukkit.help;

import java.util.Collection;

public interface HelpMap {
    HelpTopic getHelpTopic(String topicName);

    Collection<HelpTopic> getHelpTopics();

    void addTopic(HelpTopic topic);
}
