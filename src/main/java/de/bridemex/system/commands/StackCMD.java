package de.bridemex.system.commands;

import de.bridemex.system.data.data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StackCMD implements CommandExecutor {

	public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
		Player p = (Player) sender;
		if(!p.hasPermission("System.stack")) {
			p.sendMessage(data.noperm);
			return true;
		}
		ItemStack[] items = p.getInventory().getContents();
		// Each stack takes like items (same type, data and meta) from the slots after it until it
		// holds as many as the item's stack size allows.
		for(int i = 0; i < items.length; i++) {
			ItemStack item = items[i];
			if(item == null) {
				continue;
			}
			for(int j = i + 1; j < items.length && item.getAmount() < item.getMaxStackSize(); j++) {
				ItemStack other = items[j];
				if(other != null && item.isSimilar(other)) {
					int moved = Math.min(item.getMaxStackSize() - item.getAmount(), other.getAmount());
					item.setAmount(item.getAmount() + moved);
					if(moved == other.getAmount()) {
						items[j] = null;
					} else {
						other.setAmount(other.getAmount() - moved);
					}
				}
			}
		}
		p.getInventory().setContents(items);
		p.sendMessage(data.stack + "Deine Items wurden §9gestackt§7!");
		return true;
	}
}
