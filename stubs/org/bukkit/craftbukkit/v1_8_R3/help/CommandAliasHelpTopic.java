// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): the help entry "/<alias>" of a command's alias.
package org.bukkit.craftbukkit.v1_8_R3.help;

import org.bukkit.help.HelpTopic;

public class CommandAliasHelpTopic extends HelpTopic {
    public CommandAliasHelpTopic(String alias, String aliasFor) {
        this.name = alias.startsWith("/") ? alias : "/" + alias;
    }
}
