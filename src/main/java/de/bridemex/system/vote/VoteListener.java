/*
 * Shows vote instructions on /vote and reacts to Votifier vote events by announcing the vote to
 * everyone, counting it toward the vote party and rewarding the voter if online. The shared
 * counter VoteParty.votes is raised here on every vote and is read and reset by the repeating task
 * in VoteParty.
 */
package de.bridemex.system.vote;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class VoteListener implements Listener {
	
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		if(e.getMessage().equalsIgnoreCase("/vote")) {
			// Cancelling keeps the text from reaching any other command handling; the instructions
			// go only to the issuer.
			e.setCancelled(true);
			p.sendMessage("§7   §8× §8§m---------|§7 §9§9VOTE §8§m|---------§7 §8×");
			p.sendMessage("§7   §8");
			p.sendMessage("§7   §8➤ §7Benutze unsere Tipps!");
			p.sendMessage("§7   §8");
			p.sendMessage("§7   §8➤ §91 §8× §7Klicke diesen Link an §8:");
			p.sendMessage("§7   §8➤ §9https://www.minecraft-serverlist.net/vote/44397");
			p.sendMessage("§7   §8➤ §92 §8× §7Gib dein Namen ein!");
			p.sendMessage("§7   §8➤ §93 §8× §7Mache das CAPTCHA!");
			p.sendMessage("§7   §8➤ §94 §8× §7Absenden!");
			p.sendMessage("§7   §8➤ §95 §8× §7Belohunung erhalten!");
			p.sendMessage("§7   §8");
			p.sendMessage("§7   §8§m|-------------------------------|");
		}
	}
	
	@EventHandler
	public void onPlayerVote(VotifierEvent e) {
        Vote v = e.getVote();

        Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§9VOTE §8§m|---------§7 §8×");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7   §8➤ §7Der Spieler §9" + v.getUsername() + " §7hat gevotet!");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7   §8➤ §7Er erhält§8:");
        Bukkit.broadcastMessage("§7       §a+ §8× §915§8x §7EPIC Packs");
        Bukkit.broadcastMessage("§7       §a+ §8× §915§8x §7BIG Packs");
        Bukkit.broadcastMessage("§7       §a+ §8× §98§8x §7EXTREM Packs");
        Bukkit.broadcastMessage("§7       §a+ §8× §915000 §7Coins");
        Bukkit.broadcastMessage("§7       §a+ §8× §7Alle bekomme §915000 §7Coins");
        Bukkit.broadcastMessage("");
        Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
        
        // Counted before the online check, so votes under names not currently online still count
        // toward the 30 the vote party needs.
        VoteParty.votes++;
        
        Player p = Bukkit.getPlayer(v.getUsername());
        // Pack and coin rewards happen only when a player by that name is online; otherwise only
        // the broadcast and the count take effect.
        if(p != null) {
        	p.sendMessage(data.vote + "Danke fürs §9Voten§7!");
        	
        	CoinsAPI.addPoints(p, 15000);
        	KitAPI.giveBigPack(p, 15);
        	KitAPI.giveEpicPack(p, 15);
        	KitAPI.giveEXTREMPack(p, 8);
        	
        	// The loop includes the voter, who ends up with 15000 + 15000 = 30000 coins; everyone
        	// else gets coins only when the voter is online.
        	for (Player all : Bukkit.getOnlinePlayers()) {
        		CoinsAPI.addPoints(all, 15000);
			}
        	
        	// Resends the inventory so the packs given above show up on the client.
        	p.updateInventory();
        }
        
	}
}
