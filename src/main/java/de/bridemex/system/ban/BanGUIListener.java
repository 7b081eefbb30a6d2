/*
 * Handles clicks in the moderation menu opened by BanGUI and turns each action item into a ban,
 * mute, kick or reversal. The target is read from the owner of the head in slot 13. The clicked
 * item is matched against BanGUI's static items, so those must already be built. Ban, mute and
 * kick open an anvil prefilled with the paper item and take the typed name as the reason when the
 * output slot is clicked. Tempban and tempmute hand over to TimeWheel, unban queries the database
 * first, and unmute acts directly through BanAPI.
 */
package de.bridemex.system.ban;

import de.bridemex.system.main.Main;
import de.bridemex.system.stack.Stack;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class BanGUIListener implements Listener {
	private Main plugin;
	public BanGUIListener(Main Instance){
		plugin = Instance;
		// paper is static, so each new listener replaces the item that every anvil in this class
		// starts with. Its name is the text the moderator edits into the reason.
		paper = new Stack(Material.PAPER).name("Grund").build();
	}
	public static ItemStack paper;
	
	@EventHandler
	public void onMainBannedInvClick(InventoryClickEvent e){
		Player p = (Player) e.getWhoClicked();
		// Matches any title made of the menu prefix and a player name, except the two
		// time-selection titles that share the prefix. Cancelling keeps items from being taken out
		// of the menu.
		if(e.getInventory().getTitle().startsWith("§4BanGUI§8» §c") & (!e.getInventory().getTitle().equals("§4BanGUI§8» §cBanzeit wählen")) & (!e.getInventory().getTitle().equals("§4BanGUI§8» §cMutezeit wählen"))){
			e.setCancelled(true);
			ItemStack is = e.getCurrentItem();
			// This runs before the null check on the clicked item, so it depends on slot 13
			// holding the head that BanGUI.open placed there.
			SkullMeta m = (SkullMeta) e.getInventory().getItem(13).getItemMeta();
			final String target = m.getOwner();
			if(is != null){
				if(is.equals(BanGUI.ban)){
					// The permission is checked before the menu closes, so a refused moderator
					// keeps the menu open.
					if(!p.hasPermission("PvP.ban")){
						p.sendMessage(Main.getNoperm());
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
						return;
					}
					p.closeInventory();
					AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler(){

						@SuppressWarnings("deprecation")
						@Override
						public void onAnvilClick(AnvilGUI.AnvilClickEvent event) {
						 // Only a click on the result slot acts; clicks on the input slots do
						 // nothing.
						 if(event.getSlot().equals(AnvilGUI.AnvilSlot.OUTPUT)){
							String reason = event.getName();
							// The ban is stored under the target's UUID together with the last IP
							// known for that UUID.
							BanAPI.ban(Bukkit.getOfflinePlayer(target).getUniqueId().toString(), reason, Main.getLastIP(Bukkit.getOfflinePlayer(target).getUniqueId().toString()));
							if(Bukkit.getPlayer(target) != null){
								// Bukkit.getPlayer looks players up by name, so the exact
								// comparison keeps an online player whose name merely begins with
								// the target from being kicked.
								if(target.equals(Bukkit.getPlayer(target).getName())){
									Bukkit.getPlayer(target).kickPlayer("\n§9SERVERNAME§8.§9EXAMPLE\n\n§7Du wurdest §cPermanent §7vom Server gebannt!\n§7Grund §8● §e"+ reason +"\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.server.example\n");
								}
							}
							 p.sendMessage(Main.getPrefix() + "Der Spieler wurde §ePERMANENT §7gebannt");
							 p.closeInventory();
							 p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
						 }
							
						}
					});
					gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, paper);
					gui.open();
					p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);	
				}else if(is.equals(BanGUI.tempban)){
					if(p.hasPermission("PvP.tempban")){
						// Temporary bans go through the duration picker with BanOperation.ban and
						// are guarded by PvP.tempban instead of PvP.ban.
						TimeWheel.open(p, target, BanOperation.ban);
					}else{
						p.sendMessage(Main.getNoperm());
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
					}
				}else if(is.equals(BanGUI.unban)){
					// Unban reads the whole row for the target's UUID before deciding. The outcome
					// arrives later in the callback, which uses the p and target captured from
					// this click.
					Main.getSQL().doAsyncQuery(5, new SQL.Callback<HashMap<String,String>>() {
						
						@Override
						public void onSuccess(HashMap<String,String> done) {
							// The same not-banned message covers an empty result, a UUID value of
							// the string "null", and a row where neither Banned nor Tempbanned is
							// "1". PvP.ban is checked only after a set flag is found.
							if((done != null)&(!done.isEmpty())){
								if((done.get("UUID") != null)&(!done.get("UUID").equals("null"))){
					               if(done.get("Banned").equals("1") | done.get("Tempbanned").equals("1")){
					                	if(p.hasPermission("PvP.ban")){
					                	p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
					                	p.closeInventory();
					                	// Unlike the other BanAPI calls here, unBan is given the
					                	// player name, not the UUID.
					                	BanAPI.unBan(target);
										p.sendMessage(Main.getPrefix() + "Der Spieler wurde entbannt");
					                	}else{
					                		p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
											p.sendMessage(Main.getNoperm());
					                	}
									}else{
										p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
										p.sendMessage(Main.getPrefix() + "Der Spieler ist nicht gebannt");
									}
								}else{
									p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
									p.sendMessage(Main.getPrefix() + "Der Spieler ist nicht gebannt");
								}
							}else{
								p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
								p.sendMessage(Main.getPrefix() + "Der Spieler ist nicht gebannt");
							}
						}
						
						// On query failure the stack trace is printed and the moderator is told.
						@Override
						public void onFailure(Throwable cause) {
							cause.printStackTrace();
							p.sendMessage(Main.getPrefix() + "§cDer Spieler konnte nicht entbannt werden");
						}
					}, "SELECT * FROM Ban WHERE UUID='"+ Bukkit.getOfflinePlayer(target).getUniqueId().toString() + "';");
				}else if(is.equals(BanGUI.mute)){
					if(p.hasPermission("PvP.mute")){
						p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);	
						p.closeInventory();
						AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler(){

							@SuppressWarnings("deprecation")
							@Override
							public void onAnvilClick(AnvilGUI.AnvilClickEvent event) {
							 if(event.getSlot().equals(AnvilGUI.AnvilSlot.OUTPUT)){
								 p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
								 p.sendMessage(Main.getPrefix() + "Der Spieler wurde gemutet");
								 // The typed anvil text is stored as the mute reason under the
								 // target's UUID. It is then shown to the target if they are
								 // online under exactly that name.
								 BanAPI.mute(Bukkit.getOfflinePlayer(target).getUniqueId().toString(),event.getName());
								 if(Bukkit.getPlayer(target) != null){
									if(target.equals(Bukkit.getPlayer(target).getName())){
										Bukkit.getPlayer(target).sendMessage(Main.getPrefix()+ "§7Du wurdest §cPermanent §7aus dem Chat gebannt!");
										Bukkit.getPlayer(target).sendMessage(Main.getPrefix()+ "§7Grund §8● §e"+ event.getName());
									}
								 }
							 }
								
							}
						});
						gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, paper);
						gui.open();
					}else{
						p.sendMessage(Main.getNoperm());
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
					}
				}else if(is.equals(BanGUI.tempmute)){
					if(p.hasPermission("PvP.tempmute")){
						TimeWheel.open(p, target, BanOperation.mute);
					}else{
						p.sendMessage(Main.getNoperm());
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
					}
				}else if(is.equals(BanGUI.unmute)){
					// Unmute is guarded by PvP.mute, the same node as a permanent mute, and checks
					// the mute state directly rather than through a query.
					if(p.hasPermission("PvP.mute")){
						if(BanAPI.isMuted(Bukkit.getOfflinePlayer(target).getUniqueId().toString())){
							BanAPI.unMute(Bukkit.getOfflinePlayer(target).getUniqueId().toString());
							p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
							p.closeInventory();
							p.sendMessage(Main.getPrefix() + "Der Spieler wurde entmutet");
							if(BanAPI.isOnline(target)){
								Bukkit.getPlayer(target).sendMessage(Main.getPrefix() + "Du wurdest von §e" + p.getName() + " §7entmutet");
								Bukkit.getPlayer(target).playSound(Bukkit.getPlayer(target).getLocation(), Sound.LEVEL_UP, 1f, 1f);
							}
						}else{
						    p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
						    p.sendMessage(Main.getPrefix() + "Der Spieler ist nicht gemutet");
						}
					}else{
					p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
					p.sendMessage(Main.getNoperm());
					}
				}else if(is.equals(BanGUI.kick)){
					if(p.hasPermission("PvP.kick")){
						// Kicking needs the target online at click time. An offline target ends
						// here with a message and no anvil.
						if(Bukkit.getPlayer(target) != null){
							p.closeInventory();
							p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);	
							AnvilGUI gui = new AnvilGUI(p, new AnvilGUI.AnvilClickEventHandler(){
	
								@SuppressWarnings("deprecation")
								@Override
								public void onAnvilClick(AnvilGUI.AnvilClickEvent event) {
								 if(event.getSlot().equals(AnvilGUI.AnvilSlot.OUTPUT)){
									 // Checked again here because the target may leave while the
									 // anvil is open; the exact name keeps another player from being kicked.
									 if(Bukkit.getPlayer(target) != null && target.equals(Bukkit.getPlayer(target).getName())){
										 p.playSound(p.getLocation(), Sound.LEVEL_UP, 1f, 1f);
										 Bukkit.getPlayer(target).kickPlayer("\n§9SERVERNAME§8.§9EXAMPLE §8× §cSkyPvP\n\n§7Du wurdest vom §aServer §7gekickt!\nGrund §8● §e"+ event.getName() +"\n\n§7Achte das nächste mal auf dein Verhalten :)\n");
										 p.sendMessage(Main.getPrefix() + "Der Spieler wurde gekickt");
									 }else{
										 p.sendMessage(Main.getPrefix() + "Der Spieler ist offline gegangen");
										 p.playSound(p.getLocation(), Sound.BLAZE_HIT, 1f, 2f);
								}
							 }
								
							}
						});
						gui.setSlot(AnvilGUI.AnvilSlot.INPUT_LEFT, paper);
						gui.open();
						}else{
							p.sendMessage(Main.getPrefix() + "Der Spieler ist nicht online");
						}
					}else{
						p.sendMessage(Main.getNoperm());
						p.playSound(p.getLocation(), Sound.NOTE_BASS_DRUM, 1f, 1f);
					}
				}else if(is.equals(ItemDefaults.PLACEHOLDER)){
					p.playSound(p.getLocation(), Sound.GLASS, 1f, 2f);
				}else{
					p.playSound(p.getLocation(), Sound.WOOD_CLICK, 1f, 1.5f);
				}
			}
		}
}
	
	
	

}
