/*
 * Handles the in-game /clan command for players, turning the argument count and the first argument
 * into one clan action. Membership, leadership, bases and stats go through ClanSystem, tags
 * through ClanTag, levels through ClanLevel and the create cooldown through Cooldown. Pending
 * invitations live in the shared invite map on Main, keyed by the invited player with the inviter
 * as value, so invite must run before accept or deny can find anything. The admin subcommands edit
 * the world list in Settings or reload the Language config, and the spy set on Main is toggled per
 * player.
 */
package de.bridemex.system.clan;

import de.bridemex.system.down.Cooldown;
import de.bridemex.system.main.Main;

import java.io.IOException;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Holds no fields of its own, so every call works only from its arguments and from the shared
 * state on Main and the config classes.
 */
public class Clan implements CommandExecutor
{
	/**
	 * Branches first on args.length (0, 1, 2 or 3) and then on args[0], ignoring case. More than
	 * three arguments, or an unknown subcommand for a given count, sends nothing at all.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
	// Only players may run this command: any other sender gets a message before a subcommand is
	// read.
	if(!(sender instanceof Player))
	{
		sender.sendMessage(Main.getInstance().PREFIX + "Diesen Command nur ingame ausfürbar!");
		return true;
	}
	Player p = (Player)sender;
	// Any other command name routed to this executor does nothing and still returns true.
	if(cmd.getName().equalsIgnoreCase("clan"))
	{
		// With no arguments the player gets the help listing; the admin subcommands are listed
		// only under /clan admin.
		if(args.length == 0)
		{
		p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
	       p.sendMessage("");
			p.sendMessage("§7   §8» §7/clan create §8× §9Erstelle einen Clan");
			p.sendMessage("§7   §8» §7/clan tag §8<§9name§8>§8× §9Erstelle einen §9ClanTag");
			p.sendMessage("§7   §8» §7/clan delete §8× §9Lösche einen Clan");
			p.sendMessage("§7   §8» §7/clan invite §8<§9name§8> §8× §9Lade einen Spieler ein");
			p.sendMessage("§7   §8» §7/clan kick §8<§9name§8> §8× §9Kicke einen Spieler");
			p.sendMessage("§7   §8» §7/clan accept §8× §9Nimm eine Clan Anfrage an");
			p.sendMessage("§7   §8» §7/clan deny §8× §9Lehne eine Clan Anfrage ab");
			p.sendMessage("§7   §8» §7/clan leave §8× §9Verlasse einen Clan");
			p.sendMessage("§7   §8» §7/clan setbase §8× §9Setze eine Clan Base");
			p.sendMessage("§7   §8» §7/clan base §8× §9Teleportiere dich zur Clan Base");
			p.sendMessage("§7   §8» §7/clan stats §8× §9Clan Stats anschauen");
			p.sendMessage("§7   §8» §7/clan level §8× §9Level Liste");
			p.sendMessage("§7   §8» §7# §8× §9Clan Chat");
		       p.sendMessage("");

			p.sendMessage("§7   §8§m|-------------------------------|");
		} else if(args.length == 1) {
			// Fixed text only: nothing here reads clan data.
			if(args[0].equalsIgnoreCase("level")) {
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Level 1 §8➤ §8§90 §7Kills §8× §7Farbe §9Türkis");
				p.sendMessage("§7   §8» §7Level 2 §8➤ §950 §7Kills §8× §7Farbe §aHellgrün");
				p.sendMessage("§7   §8» §7Level 3 §8➤ §9100 §7Kills §8× §7Farbe §eGelb");
				p.sendMessage("§7   §8» §7Level 4 §8➤ §9250 §7Kills §8× §7Farbe §9Blau");
				p.sendMessage("§7   §8» §7Level 5 §8➤ §9500 §7Kills §8× §7Farbe §3Türkis");
				p.sendMessage("§7   §8» §7Level 6 §8➤ §91000 §7Kills §8× §7Farbe §d§lPINK §8(§9§lFETT§8)");
				p.sendMessage("§7   §8» §7Level 7 §8➤ §92500 §7Kills §8× §7Farbe §2§lDUNKELGRÜN §8(§9§lFETT§8)");
				p.sendMessage("§7   §8» §7Level 8 §8➤ §95000 §7Kills §8× §7Farbe §6§lGOLD §8(§9§lFETT§8)");
				p.sendMessage("§7   §8» §7Level 9 §8➤ §910000 §7Kills §8× §7Farbe §c§lHELLROT §8(§9§lFETT§8)");
				p.sendMessage("§7   §8» §7Level 10 §8➤ §925000 §7Kills §8× §7Farbe §4§lDUNKELROT §8(§9§lFETT§8)");
				p.sendMessage("");
				p.sendMessage("§7   §8§m|-------------------------------|");
			} else if(args[0].equalsIgnoreCase("admin")) {
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7/clan reload §8× §9Reloade alle Configs");
				p.sendMessage("§7   §8» §7/clan world §8<§9add§8|§9remove§8> §8<§9world§8> §8× §9Welt hinzufügen");
				p.sendMessage("§7   §8» §7/clan spy §8× §9Schaue alle Clan chats an");
				p.sendMessage("");
				p.sendMessage("§7   §8§m|-------------------------------|");
			}
			else if(args[0].equalsIgnoreCase("info"))
			{
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Author §8× §9§lMusterAutor");
				p.sendMessage("§7   §8» §7Version §8× §9§l1.0");
				p.sendMessage("");
				p.sendMessage("§7   §8§m|-------------------------------|");
			} 
			  else if(args[0].equalsIgnoreCase("delete"))
	            {
	                if(ClanSystem.isInClan(p)) {
	                    // Only the leader may delete; a plain member is told they are not the
	                    // owner.
	                    if(ClanSystem.isLeiter(p)) {
	                        // The tag goes first: ClanTag.delete finds the clan through getClan(p),
	                        // which is null once the clan is deleted.
	                        ClanTag.delete(p);
	                        ClanSystem.deleteClan(ClanSystem.getClan(p));
	                    } else {
	                        p.sendMessage(Main.getInstance().PREFIX + "Du bist nicht der §9Besitzer §7vom §9Clan§7!");
	                    }
	                } else {
	                    p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
	                }
	            } else if(args[0].equalsIgnoreCase("accept")) {
				if(!ClanSystem.isInClan(p)) {
					if (ClanSystem.getPlayers(ClanSystem.getClan(p)).size() < Main.getInstance().MAX_MEMBERS) {
						// Because invite is keyed by the invited player, this finds the single
						// pending invitation for p.
						if (Main.getInstance().invite.containsKey(p)) {
							Player inviter = Main.getInstance().invite.get(p);
							// The target clan is taken from the inviter at accept time, so the
							// capacity check below uses that clan's current member list.
							String clan = ClanSystem.getClan(inviter);
							if (ClanSystem.getPlayers(clan).size() < Main.getInstance().MAX_MEMBERS) {
								// setMember takes the inviter first and p as the new member. The
								// invite entry is removed only after a successful join, so a full
								// clan leaves the invitation pending.
								ClanSystem.setMember(inviter, p);
								Main.getInstance().invite.remove(p);
								// Every online player whose clan name equals the inviter's is
								// told, compared case-sensitively with equals.
								for (Player player : Bukkit.getOnlinePlayers()) {
									if (ClanSystem.getClan(inviter).equals(ClanSystem.getClan(player))) {
										player.sendMessage(Main.getInstance().PREFIX + "Der Spieler §9" + p.getName() + " §7ist dem Clan beigetreten!");
									}
								}
							} else {
								p.sendMessage(Main.getInstance().PREFIX + "Dieser §9Clan §7hat schon voll!");
							}
						} else {
							p.sendMessage(Main.getInstance().PREFIX + "Du hast keine §9Anfrage §7erhalten!");
						}
					} else {
						p.sendMessage(Main.getInstance().PREFIX + "Dieser §9Clan §7hat schon voll!");
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist bereits §9Mitglied §7in einem §9Clan§7!");
				}
			} else if(args[0].equalsIgnoreCase("deny")) {
				if(!ClanSystem.isInClan(p)) {
					if (Main.getInstance().invite.containsKey(p)) {
						 p.sendMessage(Main.getInstance().PREFIX + "Du hast die §9Clan §7abfrage abgelehnt!");
						 // The entry is removed only inside this null check, together with the
						 // message to the inviter.
						 if (Main.getInstance().invite.get(p) != null) {
							 Main.getInstance().invite.get(p).sendMessage(Main.getInstance().PREFIX + "Der Spieler §9" + p.getName() + " §7hat die Anfrage abgelehnt!");
							 Main.getInstance().invite.remove(p);
						 }
					 } else {
						 p.sendMessage(Main.getInstance().PREFIX + "Du hast keine §9Anfrage §7erhalten!");
					 }
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist bereits §9Mitglied §7in einem §9Clan§7!");
				}
			} else if(args[0].equalsIgnoreCase("leave")) {
				 if(ClanSystem.isInClan(p)) {
					 // A leader cannot leave and is pointed to /clan delete instead.
					 if (!ClanSystem.isLeiter(p)) {
						 // The loop runs before removeMember, while p is still a member, and
						 // compares clan names ignoring case. p is skipped by UUID and gets the
						 // same text separately below.
						 for (Player player : Bukkit.getOnlinePlayers()) {
							 if (ClanSystem.getClan(p).equalsIgnoreCase(ClanSystem.getClan(player)) && !p.getUniqueId().equals(player.getUniqueId())) {
								 player.sendMessage(Main.getInstance().PREFIX + "Der Spieler §9" + p.getName() + " §7hat den §9Clan §7verlassen!");
							 }
						 }
						 p.sendMessage(Main.getInstance().PREFIX + "Der Spieler §9" + p.getName() + " §7hat den §9Clan §7verlassen!");
						 ClanSystem.removeMember(p);
					 } else {
						 p.sendMessage(Main.getInstance().PREFIX + "Verwende §8× §9/clan delete");
					 }
				 } else {
					 p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
				 }
			} else if(args[0].equalsIgnoreCase("setbase")) {
				if(ClanSystem.isInClan(p)) {
					// Only the leader may set the base; a plain member gets NO_PERMISSION rather
					// than the PLAYER_NO_PERMISSION used for the admin commands.
					if(ClanSystem.isLeiter(p)) {
						ClanSystem.setClanBase(p);
					p.sendMessage(Main.getInstance().PREFIX + "Du hast die §9Clan §7base gesetzt!");
					} else {
						p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().NO_PERMISSION);
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
				}
			} else if(args[0].equalsIgnoreCase("base")) {
				if(ClanSystem.isInClan(p)) {
					if(ClanSystem.isClanBaseExists(p)) {
					// Called only for its effect; its return value is ignored, and the
					// confirmation is sent regardless.
					ClanSystem.getClanBase(p);
					p.sendMessage(Main.getInstance().PREFIX + "Du hast dich zur §9Clan §7Base §9Teleportiert§7!");
					} else {
						p.sendMessage(Main.getInstance().PREFIX + "Die §9Clan §7Base wurde noch nicht §9gesetzt§7!");
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
				}
			} else if(args[0].equalsIgnoreCase("stats")) {
				if(ClanSystem.isInClan(p)) {
				// Kills and deaths here are read through the player, while the two-argument stats
				// form reads them by clan name.
				String size = String.valueOf(ClanSystem.getPlayers(ClanSystem.getClan(p)).size());
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §9§lClanStats §7von §9" + ClanSystem.getClan(p));
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Kills §8× §9§l" + String.valueOf(ClanSystem.getKills(p)));
				p.sendMessage("§7   §8» §7Tode §8× §9§l" + String.valueOf(ClanSystem.getTode(p)));
				p.sendMessage("§7   §8» §7Größe §8× §9§l" + size + " §7Spieler");
				p.sendMessage("§7   §8» §7Level §8× §9§l" + ClanLevel.getClanLevel(ClanSystem.getClan(p)));
				p.sendMessage("");
				p.sendMessage("§7   §8§m|-------------------------------|");
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
				}

			} else if(args[0].equalsIgnoreCase("reload")) {
				if(p.hasPermission("Clan.reload")) {
					// The confirmation is sent before Language.setConfig and readConfig run, so it
					// shows even if either of them throws.
					p.sendMessage(Main.getInstance().PREFIX + "§9Reload erfolgreich§7!");
					Language.setConfig();
					Language.readConfig();
				} else {
					p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().PLAYER_NO_PERMISSION);
				}
			} else if(args[0].equalsIgnoreCase("spy")) {
				if(p.hasPermission("Clan.spy")) {
					// spy works as a toggle: a second call removes p again.
					if(Main.getInstance().spy.contains(p)) {
					Main.getInstance().spy.remove(p);
						p.sendMessage(Main.getInstance().PREFIX + "Du hast den ClanSpy §9deaktiviert§7!");
					} else {
						Main.getInstance().spy.add(p);
						p.sendMessage(Main.getInstance().PREFIX + "Du hast den ClanSpy §9aktiviert§7!");
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().PLAYER_NO_PERMISSION);
				}
			}
		} else if(args.length == 2) {
			// These are separate if statements, not an else-if chain; the subcommand names differ,
			// so at most one of them matches.
			if(args[0].equalsIgnoreCase("stats")) {
				// notexist returns true for an unknown name, so the negation means the clan
				// exists.
				if(!ClanSystem.notexist(args[1])) {
				String size = String.valueOf(ClanSystem.getPlayers(args[1]).size());
				p.sendMessage("§7   §8× §8§m---------|§7 §9§lCLANSYSTEM §8§m|---------§7 §8×");
				p.sendMessage("");
				p.sendMessage("§7   §8» §9§lClanStats §7von §9" + args[1]);
				p.sendMessage("");
				p.sendMessage("§7   §8» §7Kills §8× §9§l" + String.valueOf(ClanSystem.getKillsClan(args[1])));
				p.sendMessage("§7   §8» §7Tode §8× §9§l" + String.valueOf(ClanSystem.getTodeClan(args[1])));
				p.sendMessage("§7   §8» §7Größe §8× §9§l" + size + " §7Spieler");
				p.sendMessage("§7   §8» §7Level §8× §9§l" + ClanLevel.getClanLevel(args[1]));
				p.sendMessage("");
				p.sendMessage("§7   §8§m|-------------------------------|");
				} else {
					p.sendMessage(Main.getInstance().PREFIX +"Dieser §9Clan §7existiert nicht§7!");
				}
			}
			if(args[0].equalsIgnoreCase("tag"))
            {
                // Accepts tags of 1 to 4 characters: "abcd" goes to ClanTag.onClanTag, "abcde" is
                // too long, and a zero-length argument gets the too-few message. No membership
                // check is made here.
                if(args[1].length() < 5) {
                    if (args[1].length() > 0) {
                        ClanTag.onClanTag(p, args[1]);
                    } else {
                        p.sendMessage(Main.getInstance().PREFIX + "Zu wenige §9Argumente§7!");
                    }
                    } else {
                        p.sendMessage(Main.getInstance().PREFIX +"Du hast zu viele §9Argumente§7!");
                    }
                } 
			if(args[0].equalsIgnoreCase("create"))
			{
				if(!ClanSystem.isInClan(p))
				{
					// Here notexist being true means the name is still free.
					if(ClanSystem.notexist(args[1]))
					{
						// Both bounds are inclusive, so the length must lie within
						// MIN_TAG..MAX_TAG. Were they 3 and 8, "ab" would be too short, "abc" and
						// "abcdefgh" would pass, and nine characters would be too long.
						if (args[1].length() < Main.getInstance().MAX_TAG + 1) {
							if (args[1].length() > Main.getInstance().MIN_TAG - 1) {
								// isValid rejects names that contain special characters, as the
								// message below tells the player.
								if(ClanSystem.isValid(args[1])) {
									// A nonzero remaining time under the key "Clan" blocks
									// creation. That time is set only below.
									if (Cooldown.getTime(p, "Clan") != 0) {
										p.sendMessage(Main.getInstance().PREFIX + "Du musst noch §9" + Cooldown.getMinuten(Cooldown.getTime(p, "Clan")) + " §7warten!");
									} else {
										// createClan runs before the messages, which read the new
										// name back through getClan(p).
										ClanSystem.createClan(args[1], p);
										p.sendMessage(Main.getInstance().PREFIX + "Du hast den Clan §9" + ClanSystem.getClan(p) + " §7erstellt");
										Bukkit.broadcastMessage(Main.getInstance().PREFIX + "Der Clan §9" + ClanSystem.getClan(p) + " §7wurde erstellt!");
										Bukkit.broadcastMessage(Main.getInstance().PREFIX + "von §9" + p.getName());
										// Starts the cooldown under the same "Clan" key checked
										// above, with 3600 as the amount passed to Cooldown.
										Cooldown.addKit(p, "Clan", 3600);
									}
								} else {
									p.sendMessage(Main.getInstance().PREFIX + "§7Du darfst keine §9Sonderzeichen §7verwenden!");
								}
							} else {
								p.sendMessage(Main.getInstance().PREFIX + "Der §9Clan §7name ist zu §9kurz§7!");
							}
						} else {
							p.sendMessage(Main.getInstance().PREFIX + "Der §9Clan §7name ist zu §9lang§7!");
						 }
					} else {
						p.sendMessage(Main.getInstance().PREFIX + "Der Clan §9existiert §7bereits!");
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist bereits §9Mitglied §7in einem §9Clan§7!");
				}
			}
			if(args[0].equalsIgnoreCase("invite")) {
				// A null result means no online player matched the name.
				Player target = Bukkit.getPlayer(args[1]);
				if(target != null) {

					// A reference comparison against the sender blocks self-invites.
					if(target != p) {
						if(ClanSystem.isInClan(p))
						{
							if(!ClanSystem.isInClan(target)) {
								// A target can hold only one pending invitation: a second inviter,
								// from any clan, is told the player is already invited.
								if(!Main.getInstance().invite.containsKey(target)) {
									// Storing the inviter as value is what lets accept later join
									// the inviter's clan.
									Main.getInstance().invite.put(target, p);
									p.sendMessage(Main.getInstance().PREFIX + "Du hast den Spieler §9" + target.getName() + " §7eingeladen!");
									target.sendMessage("");
									target.sendMessage(Main.getInstance().PREFIX + "Du wurdest vom Clan §9" + ClanSystem.getClan(p) + " §7eingeladen!");
									target.sendMessage(Main.getInstance().PREFIX + "Verwende §8× §9/clan accept");
									target.sendMessage(Main.getInstance().PREFIX + "Verwende §8× §9/clan deny");
									target.sendMessage("");
								} else {
									p.sendMessage(Main.getInstance().PREFIX + "Du hast diesen §9Spieler §7bereits eingeladen!");
								}
							} else {
								p.sendMessage(Main.getInstance().PREFIX + "Der andere §9Spieler §7ist bereits Mitglied eines §9Clans§7!");
							}
						} else {
							p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
						}
					} else {
						p.sendMessage(Main.getInstance().PREFIX + "Du kannst dich nicht §9selber §7einladen§7!");
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Dieser Spieler ist nicht §9Online§7!");
				}
			}
			if(args[0].equalsIgnoreCase("kick")) {
				if(ClanSystem.isInClan(p)) {
					if(ClanSystem.isLeiter(p)) {
						// The name is lowercased before the lookup under Name.<name> in
						// JoinEvent's config, which yields a UUID string. A null result is
						// reported as a player who never was on the server.
						String name = args[1].toLowerCase();
						String uuid = JoinEvent.cfg.getString("Name." + name);
						// target is used only to notify the kicked player when they are online.
						Player target = Bukkit.getPlayer(args[1]);
						if(uuid != null) {
							// Blocks kicking oneself by comparing the stored UUID with the
							// leader's own.
							if(!uuid.equals(p.getUniqueId().toString())) {
							 // Members are held as UUID strings, so the looked-up UUID can be
							 // checked against the list directly.
							 List<String> members = ClanSystem.getPlayers(ClanSystem.getClan(p));
								if(members.contains(uuid)) {
									// The two-argument removeMember gets the leader and the
									// member's UUID, so a player who is offline can be kicked too.
									ClanSystem.removeMember(p, uuid);
									  if(target != null) {
										  target.sendMessage(Main.getInstance().PREFIX + "Du wurdest aus dem §9Clan gekickt§7!");
									  }
									// Remaining online members are told after the removal, using
									// the lowercased name.
									for (Player player : Bukkit.getOnlinePlayers()) {
										if(ClanSystem.getClan(p).equals(ClanSystem.getClan(player))) {
											player.sendMessage(Main.getInstance().PREFIX + "Der Spieler §9" + name + " §7wurde aus dem Clan gekickt!");
										}
									}
								} else {
									p.sendMessage(Main.getInstance().PREFIX + "Der §9Spieler §7ist kein Mitglied deines Clans");
								}
							} else {
								p.sendMessage(Main.getInstance().PREFIX + "Der andere §9Spieler §7ist bereits Mitglied eines §9Clans§7!");
							}
						} else {
							p.sendMessage(Main.getInstance().PREFIX + "Dieser §9Spieler §7war nicht auf diesem §9Server§7!");
						}
					} else {
						p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().NO_PERMISSION);
					}
				} else {
					p.sendMessage(Main.getInstance().PREFIX + "Du bist in keinem §9Clan§7!");
				}
			}
        } else if(args.length == 3) {
			if(args[0].equalsIgnoreCase("world")) {
				if(args[1].equalsIgnoreCase("add")) {
					 String world = args[2];
					 if(p.hasPermission("Clan.world")) {
               	        // getStringList gives the current list, which is edited and then written
               	        // back with set.
               	        List<String> worlds = Settings.cfg.getStringList("Clan.damage.worlds");
               	        // No duplicate check is made, so adding a name already present stores it
               	        // twice.
               	        worlds.add(world);
               	        Settings.cfg.set("Clan.damage.worlds", worlds);
               	        p.sendMessage(Main.getInstance().PREFIX + "Du hast die Welt §9" + world + " §7hinzugefügt!");
               		} else {
						p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().PLAYER_NO_PERMISSION);
					}
			    }
					if(args[1].equalsIgnoreCase("remove")) {
						String world = args[2];
						if(p.hasPermission("Clan.world")) {
							List<String> worlds = Settings.cfg.getStringList("Clan.damage.worlds");
							// List.remove(Object) drops only the first equal entry; an absent name
							// changes nothing.
							worlds.remove(world);
							Settings.cfg.set("Clan.damage.worlds", worlds);
							p.sendMessage(Main.getInstance().PREFIX + "Du hast die Welt §9" + world + " §7weggenommen!");
						} else {
							p.sendMessage(Main.getInstance().PREFIX + Main.getInstance().PLAYER_NO_PERMISSION);
						}
					}
				// The save runs for every /clan world call, including a second argument other than
				// add or remove and a missing permission. An IOException is only printed, after
				// the player already got the success text.
				try {
					Settings.cfg.save(Settings.getConfigurationFile());
				} catch (final IOException exception) {
					exception.printStackTrace();
				}
              }
             }
		}
		// Returning true on every path keeps Bukkit from sending the command's usage text.
		return true;
	}
}
