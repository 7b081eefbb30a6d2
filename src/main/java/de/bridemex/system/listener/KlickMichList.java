/*
 * Turns signs into a shared click counter. A player with "Admin.sign" who writes "[Klick Mich]" on
 * the first line gets a formatted counter sign. Any click on a sign whose second line matches that
 * format increments the KlickMichAPI count and redraws the sign with the new total.
 */
package de.bridemex.system.listener;

import de.bridemex.system.apis.KlickMichAPI;

import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class KlickMichList implements Listener {
	
	@EventHandler
	public void onSign(SignChangeEvent e) {
		Player p = e.getPlayer();
		try {
		if((e.getLine(0).equalsIgnoreCase("[Klick Mich]"))) {
			if(p.hasPermission("Admin.sign")) {
			e.setLine(0, "§8-*-");
			e.setLine(1, "§8» §7KLICK MICH §8«");
			e.setLine(2, "§9" + KlickMichAPI.getAnzahl() + "§8x");
			e.setLine(3, "§7geklickt!");
			}
		}
		}catch(Exception e1) {
			
		}
	}
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		try {
		Sign s = (Sign) e.getClickedBlock().getState();
		if((e.getAction()==Action.RIGHT_CLICK_BLOCK)||(e.getAction()==Action.LEFT_CLICK_BLOCK)) {
			if(s.getLine(1).equalsIgnoreCase("§8» §7KLICK MICH §8«")) {
				KlickMichAPI.addAnzahl(1);
				s.setLine(0, "§8-*-");
				s.setLine(1, "§8» §7KLICK MICH §8«");
				s.setLine(2, "§9" + KlickMichAPI.getAnzahl() + "§8x");
				s.setLine(3, "§7geklickt!");
				// update() writes the new lines to the block; without it players keep seeing the
				// old count.
				s.update();
			}
		}
		}catch(Exception e1) {
			
		}
	}
}
