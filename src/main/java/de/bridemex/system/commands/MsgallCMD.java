/*
 * Sends a server-wide announcement from /msgall to every online player as a title whose subtitle
 * is the joined message, together with a chat notice and a sound. A muted sender is silently
 * ignored, and the sender needs System.msgall.use. A per-player MSGALL cooldown held in Cooldown
 * limits how often the command can be used.
 */
package de.bridemex.system.commands;

import de.bridemex.system.down.Cooldown;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class MsgallCMD implements CommandExecutor
{
  private String msgPrefix = "§9MSGALL";
  
  public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args)
  {
    run(sender, cmd, lable, args);
    
    return true;
  }
  
  public void run(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((sender instanceof ConsoleCommandSender))
    {
      sender.sendMessage("Diesen Command nur ingame ausfürbar!");
      return;
    }
    Player p = (Player)sender;
    if (label.equalsIgnoreCase("msgall"))
    {
      if (args.length == 0)
      {
        p.sendMessage(this.msgPrefix + "§7Verwendung: §9/" + label.toLowerCase() + " <Nachricht>");
        return;
      }
      // This check comes after the empty-argument test, so a muted player typing /msgall alone
      // still sees the usage line.
      if ((Cooldown.getTime2(p, "Mute") != 0) || (Cooldown.getTime2(p, "Mute2") != 0) || (Cooldown.getTime2(p, "Mute3") != 0) || (Cooldown.getTime2(p, "Mute4") != 0) || (Cooldown.getTime2(p, "MMute") != 0) || (Cooldown.getTime2(p, "MMute2") != 0) || (Cooldown.getTime2(p, "MMute3") != 0)) {
        return;
      }
      if (p.hasPermission("System.msgall.use")) {
        // A cooldown of 0 means the sender may announce. Any other value falls through to the wait
        // message below, which converts the remaining time with Cooldown.getMinuten.
        if (Cooldown.getTime(p,"MSGALL") == 0) {

          StringBuilder builder = new StringBuilder();
          for (int i = 0; i < args.length; i++)
          {
            builder.append(args[i]);
            builder.append(" ");
          }
          String output = builder.substring(0, builder.length() - 1);
          for (Player all : Bukkit.getOnlinePlayers())
          {
            all.sendTitle(this.msgPrefix, "§7" + output);
            all.sendMessage(this.msgPrefix + " §8» §7Die MSGAll wurde von §9" + p.getName() + " §7versendet!");
            all.playSound(all.getLocation(), Sound.NOTE_PLING, 1.0F, 1.0F);
          }
          // The cooldown is started with 150 only after a successful send, so a rejected attempt
          // does not restart it.
          Cooldown.addKit(p,"MSGALL",150);
          return;
        }
       p.sendMessage("§8» §7Du musst noch §9" + Cooldown.getMinuten(Integer.valueOf(Cooldown.getTime(p, "MSGALL"))) + " §7warten!");
      }
    }
  }
}
