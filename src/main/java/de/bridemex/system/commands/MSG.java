/*
 * Handles private messages: the msg family of labels sends text to a named online player, and the
 * reply labels send it to the last contact. Both paths record each pair in the EssentialsManager's
 * last-contact map in both directions, so whichever side replies next reaches the other. Nothing
 * happens while any of seven mute cooldowns on the sender is non-zero. The label, not the command
 * name, selects the branch.
 */
package de.bridemex.system.commands;

import de.bridemex.system.down.Cooldown;
import de.bridemex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

public class MSG implements CommandExecutor{
	
	/**
	 * Both prefixes hold the same text: msgPrefix decorates delivered messages, and pr decorates
	 * usage and error notices.
	 */
	private String msgPrefix = "§8» §9MSG §8× §7";
	private String pr = "§8» §9MSG §8× §7";
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		
		run(sender, cmd, lable, args);
		
		return true;
	}

	public void run(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof ConsoleCommandSender) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return;
		}
		
		Player p = (Player) sender;
		
		// A muted sender gets no message at all; every mute key must read 0 before either branch
		// runs.
		if(Cooldown.getTime2(p, "Mute") == 0 && Cooldown.getTime2(p, "Mute2") == 0
				&& Cooldown.getTime2(p, "Mute3") == 0 && Cooldown.getTime2(p, "Mute4") == 0&&
				Cooldown.getTime2(p, "MMute") == 0 && Cooldown.getTime2(p, "MMute2") == 0 &&
				Cooldown.getTime2(p, "MMute3") == 0) {
		if(label.equalsIgnoreCase("msg") || label.equalsIgnoreCase("tell") || label.equalsIgnoreCase("pn") || label.equalsIgnoreCase("whisper") || label.equalsIgnoreCase("t") || label.equalsIgnoreCase("m") || label.equalsIgnoreCase("w")) {
			if(args.length < 2) {
				p.sendMessage(pr + "§7Verwendung: §9/" + label.toLowerCase() +  " <Spieler> <Nachricht>");
				return;
			}
			
			Player target = Bukkit.getPlayer(args[0]);
			
			if(target == null) {
				p.sendMessage(pr + "§7Dieser Spieler ist nicht online!");
				return;
			}
			
			if(target == p) {
				p.sendMessage(pr + "§7Bist du wirklich so einsam? :D");
				return;
			}
			// This is only a warning; the message is still delivered.
			if(target.hasPermission("system.admin"))
				p.sendMessage(pr + "Das Teammitglied Antwortet möglicherweise nicht.");
			
			StringBuilder builder = new StringBuilder();
			
			// Starts at 1 because args[0] is the recipient. For "Bob hi there" the builder ends as
			// "hi there ", and the substring below drops the trailing space.
			for(int i = 1;i < args.length;i++) {
				builder.append(args[i]);
				builder.append(" ");
			}
			
			String output = builder.substring(0, builder.length() - 1);
			
			p.sendMessage(msgPrefix + "§7Ich §8» §7" + target.getName() + ": §9" + output);
			target.playSound(target.getLocation(),  Sound.NOTE_PLING, 1f, 1f);
			target.sendMessage(msgPrefix + "§7" + p.getName() + " §8» §7Mir: §9" + output);
			p.playSound(p.getLocation(),  Sound.NOTE_PLING, 1f, 1f);
			// Stored for both players so that either one can use /r to answer the other.
			Main.getEssentialsManager().getLastMessageContacts().put(p, target);
			Main.getEssentialsManager().getLastMessageContacts().put(target, p);	
		}
		
		if(label.equalsIgnoreCase("r") || label.equalsIgnoreCase("reply") || label.equalsIgnoreCase("antworten")) {
			if(args.length == 0) {
				p.sendMessage(pr + "§7Verwendung: §9/" + label.toLowerCase() +  " <Nachricht>");
				return;
			}
			
			if(!Main.getEssentialsManager().getLastMessageContacts().containsKey(p)) {
				p.sendMessage(this.pr + "§7Du hast niemanden zuvor geschrieben.");
				return;
			}
			Player target = Main.getEssentialsManager().getLastMessageContacts().get(p);
			
			StringBuilder builder = new StringBuilder();
			
			// Starts at 0 because reply has no recipient argument, so every argument is message
			// text.
			for(int i = 0;i < args.length;i++) {
				builder.append(args[i]);
				builder.append(" ");
			}
			
			String output = builder.substring(0, builder.length() - 1);
			
			p.sendMessage(msgPrefix + "§7Ich §8» §7" + target.getName() + ": §9" + output);
			target.playSound(target.getLocation(),  Sound.NOTE_PLING, 1f, 1f);
			target.sendMessage(msgPrefix + "§7" + p.getName() + " §8» §7Mir: §9" + output);
			p.playSound(p.getLocation(),  Sound.NOTE_PLING, 1f, 1f);
			Main.getEssentialsManager().getLastMessageContacts().put(p, target);
			Main.getEssentialsManager().getLastMessageContacts().put(target, p);	
		}
		}
	}
}
