// Stand-in for CraftBukkit 1.8.8 (no Minecraft server is served here): the help entry "/<alias>" of a command's alias.
package org.bukkit.craftbukkit.v1_8_R3.help;

import org.bukkit.help.HelpTopic;

public class CommandAliasHelpTopic extends HelpTopic {
    private final String aliasFor;

    public CommandAliasHelpTopic(String alias, String aliasFor) {
        this.aliasFor = aliasFor.startsWith("/") ? aliasFor : "/" + aliasFor;
        this.name = alias.startsWith("/") ? alias : "/" + alias;
        this.shortText = "Alias for " + this.aliasFor;
        this.fullText = this.shortText;
    }
}
