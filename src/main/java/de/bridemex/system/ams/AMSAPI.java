/*
 * Adds one AMS coin per spawner to the player's balance, or two while boosted.
 */
package de.bridemex.system.ams;

import org.bukkit.entity.Player;

public class AMSAPI {
	
	public static void updateMünzen(Player p) {
		int i = SpawnerAPI.getSpawner(p);
		if(EinstellungenAPi3.getEinstellung(p)==1) {
			AMSFile.addMünzen(p, i*2);
		} else {
			AMSFile.addMünzen(p, i);
		}
	}

}
