/*
 * Counts down a shared timer once a second on the server thread, warns all players in chat, then
 * removes every dropped item entity from the world named SkyPvPLobby and starts over. onstart
 * schedules the repeating task, and each run lowers time3 and broadcasts a warning at fixed
 * values. When time3 reaches 1, the task reports getItemCount, calls dropClear and resets time3 to
 * 300. Both helpers scan that world's entity list for Item instances.
 */
package de.bridemex.system.lag;

import de.bridemex.system.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class ClearLag{

	/**
	 * Steps left until the next clear, shared by every task onstart schedules and reset to 300
	 * after each clear.
	 */
	public static int time3 = 300;
	public static String pr = "§8» §9Items §8× §7";
				
	/**
	 * Call this once: each call schedules another task that lowers the same time3, so two calls
	 * would make the countdown run twice as fast.
	 */
	public static void onstart(){
		try{
			// Runs every 20 ticks, one step a second, so the messages count seconds and 300 steps
			// take 300 s.
			Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(Main.class), new Runnable(){
				@Override
				public void run() {
					// The decrement comes before the checks, so the first run moves 300 to 299 and
					// the clear fires on the run that reaches 1.
					if(time3 != 0){
						time3--; 
					}
					if(time3 == 60){
						Bukkit.broadcastMessage(pr + "In §9" + "60" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
						for(Player all: Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						}
					}
					if(time3 == 30){
						Bukkit.broadcastMessage(pr + "In §9" + "30" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
						for(Player all: Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						}
					}
					// The number shown is one less than time3 because the clear happens at 1, not
					// 0: from 11 there are ten more runs.
					if(time3 == 11){
						Bukkit.broadcastMessage(pr + "In §9" + "10" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
						for(Player all: Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						}
					}
					if(time3 == 10){
						Bukkit.broadcastMessage(pr + "In §9" + "9" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 9){
						Bukkit.broadcastMessage(pr + "In §9" + "8" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 8){
						Bukkit.broadcastMessage(pr + "In §9" + "7" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 7){
						Bukkit.broadcastMessage(pr + "In §9" + "6" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 6){
						Bukkit.broadcastMessage(pr + "In §9" + "5" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 5){
						Bukkit.broadcastMessage(pr + "In §9" + "4" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 4){
						Bukkit.broadcastMessage(pr + "In §9" + "3" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 3){
						Bukkit.broadcastMessage(pr + "In §9" + "2" + " §7Sekunden werden alle §9Bodenitems §7gecleart!");
					}
					if(time3 == 2){
						Bukkit.broadcastMessage(pr + "In §9" + "einer" + " §7Sekunden werden alle §9Bodenitems §7gelöscht!");
					}
					if(time3 == 1){
						Bukkit.broadcastMessage(pr + "Alle §9Bodenitems §7wurden gelöscht!");
						// The count is taken before dropClear runs, so it reports the items about
						// to be removed.
						Bukkit.broadcastMessage(pr + " §8➥ §7Es wurden §9" + getItemCount() + " §7Items gelöscht!");
						for(Player all: Bukkit.getOnlinePlayers()){
							all.playSound(all.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
						}
						dropClear();
						// Resetting here keeps time3 from reaching 0, and the next run lowers it
						// to 299.
						time3 = 300;
						return;
					}
				}
			}, 20, 20);
		}catch(Exception ex){}
	}
	public static long getItemCount(){
		World w = Bukkit.getWorld("SkyPvPLobby");
		return w.getEntities().stream().filter(entity -> entity instanceof Item).count();
	}
	public static void dropClear(){
		for (Entity entity : Bukkit.getWorld("SkyPvPLobby").getEntities()) {		
			if (entity instanceof org.bukkit.entity.Item) {
				entity.remove();
				}
			}
	  }
}
