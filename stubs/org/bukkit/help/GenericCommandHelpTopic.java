// Stand-in for the Bukkit 1.8.8 API (no Minecraft server is served here): the help entry of a command, named "/<label>".
package org.bukkit.help;

import org.bukkit.command.Command;

public class GenericCommandHelpTopic extends HelpTopic {
    public GenericCommandHelpTopic(Command command) {
        this.name = command.getLabel().startsWith("/") ? command.getLabel() : "/" + command.getLabel();
    }
}
