/*
 * Runs a repeating check on the shared vote count and, once at least 30 votes are in, announces a
 * vote party and hands out staggered rewards to everyone online. VoteListener raises votes; the
 * scheduled task reads it, resets it to 0 when a party starts and otherwise broadcasts progress.
 * startVoteParty must be called to begin, and each call schedules another repeating task.
 */
package de.bridemex.system.vote;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.kit.KitAPI;
import de.bridemex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class VoteParty {
	
	public static int countdown;
	public static int votes = 0;
	/**
	 * Set when a party starts and cleared by the last reward task.
	 */
	public static boolean voteparty = false;
	
	public static void startVoteParty() {
		// Reset here so the first run lands on 39 and checks the votes at once, after the initial
		// delay of 255 ticks.
		countdown = 40;
		// Counts down each run; the vote check happens at 39, the counter resets at 0
		Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable() {
			
			@Override
			public void run() {
				countdown--;
				// With the reset at 0 back to 40, the check repeats every 40 runs: 40 × 255 =
				// 10200 ticks, about 8.5 minutes at 20 ticks per second.
				if(countdown == 39){
					Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9VOTEPARTY §8§m|---------§7 §8×");
					Bukkit.broadcastMessage("§7   §8");
					if(votes >= 30) {
						Bukkit.broadcastMessage("§7   §8➤ §7Wir haben die §930 §7Votes erreicht!");
						Bukkit.broadcastMessage("§7   §8➤ §7Eine VoteParty wird gestartet!");
						voteparty = true;
						// Votes beyond 30 are not carried over to the next party; for example 34
						// votes start one party and leave the count at 0.
						votes = 0;
						if(voteparty) {
							// The rewards follow 50, 100, 150 and 200 ticks after the check, each
							// looping over the players online at that moment, so someone joining
							// mid-party still gets the later rewards.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(data.voteparty + "Jeder hat das Kit §9Trape §7erhalten!");
									for (Player all : Bukkit.getOnlinePlayers()) {
										KitAPI.giveTrapeKit(all);
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 50L);
							
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(data.voteparty + "Jeder hat das §915§8x §9Epic §7Packs §7erhalten!");
									for (Player all : Bukkit.getOnlinePlayers()) {
										KitAPI.giveEpicPack(all, 15);
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 100L);
							
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(data.voteparty + "Jeder hat das §915§8x §9BIG §7Packs §7erhalten!");
									for (Player all : Bukkit.getOnlinePlayers()) {
										KitAPI.giveBigPack(all, 15);
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 150L);
							
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(data.voteparty + "Jeder hat das §93§8x §9EXTREM §7Packs §7erhalten!");
									for (Player all : Bukkit.getOnlinePlayers()) {
										KitAPI.giveEXTREMPack(all, 3);
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 200L);
							
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(data.voteparty + "Jeder hat das §9500000 §7Coins §7erhalten!");
									for (Player all : Bukkit.getOnlinePlayers()) {
										CoinsAPI.addPoints(all, 500000);
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
									voteparty = false;
								}
							}.runTaskLater(Main.getPlugin(Main.class), 200L);
						}
					} else if(votes < 30) {
						// Below 30 the count is left as is and only the progress, such as 12/30,
						// is broadcast.
						Bukkit.broadcastMessage("§7   §8➤ §7Eine VoteParty will starten!");
						Bukkit.broadcastMessage("§7   §8");
						Bukkit.broadcastMessage("§7   §8➤ §7Zurzeit haben wir §9" + votes + "§8/§930 §7Votes");
						Bukkit.broadcastMessage("§7   §8➤ §7Hilfe um das Ziel zu erreichen! §9/vote");
					}
					Bukkit.broadcastMessage("§7   §8");
					Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
					
				} else if(countdown == 0) {
					countdown = 40;
				}
			}
		}, 25*10+5, 25*10+5);
	}

}
