/*
 * Runs a server's player-facing menus and command filters by reacting to Bukkit events.
 * Command-preprocess handlers open the shop, prefix, trash and kit menus, answer /ts and /id, and
 * cancel unknown, plugin-listing, namespaced and chat-style commands; right-clicking a named witch
 * opens the smith, kits, ranks or bonus menu. Each menu is recognised later only by its exact
 * title and its item display names, which the inventory-click handlers compare case-insensitively,
 * so builders and handlers must keep the same strings. Claims are rate-limited through Cooldown
 * keys per player, rank purchases spend CoinsAPI points, and onInv cancels every click in the
 * managed menus so their items cannot be taken.
 */
package de.bridemex.system.interact;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.data.data;
import de.bridemex.system.down.Cooldown;
import de.bridemex.system.kit.KitAPI;
import de.bridemex.system.shop.ItemBuilder;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.entity.Witch;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Has no fields; every handler works only on its event and the static helpers it calls, and all of
 * them run at default priority without ignoreCancelled, so each one runs even after another
 * handler here has already cancelled the same event.
 */
public class InteractEvent implements Listener {

	/**
	 * Cancels a command whose first word has no help topic, unless that word contains one of the
	 * names this plugin answers itself, and tells the player the full command was not found.
	 */
	@EventHandler
	public void onPrepareCommand_Unknown(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The first space-separated word keeps its slash, e.g. "/foo bar" gives "/foo"; a message
		// without spaces is returned whole.
		String Command = e.getMessage().split(" ")[0];
		// Removes every occurrence of the first word, so "/foo bar" leaves " bar" with its leading
		// space, which then sits directly after the command in the reply.
		String Args = e.getMessage().replace(Command, "");
		// The help map is asked with the slash included; a null topic is treated as an unknown
		// command.
		HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(Command);
		if (topic == null) {
			String r = Command;
			// Matching is by substring on the first word, so an unregistered "/kits" or
			// "/identity" also gets through because it contains "/kit" or "/id". The listed
			// commands are answered in onCMD (/rankinggive in RankingList), which cancels them
			// itself, so they need no help topic.
			if (!r.contains("/kit") && !r.contains("/abfall") && !r.contains("/packete") && !r.contains("/crate")
					&& !r.contains("/ams") && !r.contains("/spawn") && !r.contains("/setspawn") && !r.contains("/prefix") && !r.contains("/vote") && !r.contains("/id") && !r.contains("/ts") && !r.contains("/shop") && !r.contains("/rankinggive")) {
				// Cancelling stops the server from running the command or printing its own
				// unknown-command message.
				e.setCancelled(true);
				p.sendMessage(data.cmd + "Der Command §9" + Command + Args + " §7wurde nicht gefunden!");
			}
		}
	}

	/**
	 * Handles the commands this plugin answers directly; each one is matched against the whole
	 * message ignoring case, so "/shop" works but "/shop 1" does not reach the shop branch.
	 */
	@EventHandler
	public void onCMD(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();

		if (e.getMessage().equalsIgnoreCase("/shop")) {
			e.setCancelled(true);
			// 45 slots make five rows of nine; the loop below fills all of them with dark panes
			// before the five menu heads overwrite their slots.
			Inventory inv = Bukkit.createInventory(null, 45, "§8➜ §9Shop");

			for (int i = 0; i < 45; i++) {
				inv.setItem(i, new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
			}

			// Each entry is a player head built from the same skin name and differs only in its
			// display name, which is what any click handler for this menu has to match.
			ItemStack i1 = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Item Shop");
			ItemStack i3 = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9SkyBlock Shop");
			ItemStack i4 = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Waffen Shop");
			ItemStack i5 = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9Pakete Shop");
			ItemStack i6 = de.bridemex.system.item.ItemBuilder.onSkull("MHF_Chest", "§8» §9AMS Shop");

			// Slots 11 and 15 sit in the second row and 28, 31 and 34 in the fourth, e.g. 28 is
			// row 28/9 = 3 (zero-based), column 28%9 = 1.
			inv.setItem(11, i1);
			inv.setItem(15, i3);
			inv.setItem(28, i4);
			inv.setItem(31, i5);
			inv.setItem(34, i6);
			p.openInventory(inv);

		}

			// Prints the teamspeak address with the data.ts prefix; nothing else happens.
			if (e.getMessage().equalsIgnoreCase("/ts")) {
				e.setCancelled(true);
				p.sendMessage(data.ts + "Ts3 §8× §9ts.example");

			}

			// Needs the essentials.itemdb permission and reports the numeric type id of the held
			// item.
			if (e.getMessage().equalsIgnoreCase("/id")) {
				e.setCancelled(true);
				if (p.hasPermission("essentials.itemdb")) {
					ItemStack i = p.getItemInHand();
					// An empty hand shows up as an AIR item, which gets the "no item in hand"
					// message instead of an id.
					if (p.getItemInHand().getType() != Material.AIR) {
						p.sendMessage(data.item + "Dein Item hat die ID §9" + i.getTypeId());
					} else {
						p.sendMessage(data.item + "Du hast kein §9Gegenstand §7in deiner Hand!");
					}
				} else {
					p.sendMessage(data.noperm);
				}

			}

			// Opens a 36-slot prefix menu filled with panes; onInv cancels clicks in it by its
			// title.
			if (e.getMessage().equalsIgnoreCase("/prefix")) {
				e.setCancelled(true);

				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Prefix");
				for (int i = 0; i < inv.getSize(); i++) {
					inv.setItem(i,
							new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
				}
				// The item is created by numeric material id and recoloured, but only the
				// pane-filled inventory is opened.
				ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("", Material.getMaterial(35), 1);
				i2.setDurability((short) 14);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}

			// Opens an empty 36-slot inventory; onInv does not list this title, so players can
			// place items in it, and nothing in this class reads those items afterwards.
			if (e.getMessage().equalsIgnoreCase("/abfall")) {
				e.setCancelled(true);

				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Abfall");
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}

			// This kit menu has the same layout the Kits witch opens in onWitchInteract. Both must keep the
			// display names that the kit click handler compares against.
			if (e.getMessage().equalsIgnoreCase("/kit")) {
				e.setCancelled(true);

				// The title must stay exactly "§8➜ §7Kits" because onKitClick and onInv recognise
				// the menu only by it.
				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Kits");
				for (int i = 0; i < inv.getSize(); i++) {
					inv.setItem(i,
							new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
				}

				// Each kit book gets a level-1 enchantment whose listing is hidden by
				// HIDE_ENCHANTS, so the book glows without showing enchantment text.
				ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Manager §7Kit", Material.BOOK, 1);
				i2.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i2m = i2.getItemMeta();
				i2m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i2.setItemMeta(i2m);

				ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Trape §7Kit", Material.BOOK, 1);
				i3.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i3m = i3.getItemMeta();
				i3m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i3.setItemMeta(i3m);

				ItemStack i4 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Bedrock §7Kit", Material.BOOK, 1);
				i4.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i4m = i4.getItemMeta();
				i4m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i4.setItemMeta(i4m);

				ItemStack i5 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Iron §7Kit", Material.BOOK, 1);
				i5.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i5m = i5.getItemMeta();
				i5m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i5.setItemMeta(i5m);

				ItemStack i6 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Gold §7Kit", Material.BOOK, 1);
				i6.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i6m = i6.getItemMeta();
				i6m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i6.setItemMeta(i6m);

				ItemStack i7 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Diamond §7Kit", Material.BOOK, 1);
				i7.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i7m = i7.getItemMeta();
				i7m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i7.setItemMeta(i7m);

				ItemStack i8 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Emerald §7Kit", Material.BOOK, 1);
				i8.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i8m = i8.getItemMeta();
				i8m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i8.setItemMeta(i8m);

				ItemStack i9 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Redstone §7Kit", Material.BOOK, 1);
				i9.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i9m = i9.getItemMeta();
				i9m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i9.setItemMeta(i9m);

				ItemStack i10 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Lapis §7Kit", Material.BOOK, 1);
				i10.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i10m = i10.getItemMeta();
				i10m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i10.setItemMeta(i10m);

				ItemStack i11 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Obsidian §7Kit", Material.BOOK, 1);
				i11.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i11m = i11.getItemMeta();
				i11m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i11.setItemMeta(i11m);

				// Layout: three books in the top row (slots 2, 4, 6), five across the third row
				// (18 to 26 in steps of two) and two in the bottom row (30, 32).
				inv.setItem(2, i2);
				inv.setItem(4, i3);
				inv.setItem(6, i4);

				inv.setItem(18, i5);
				inv.setItem(20, i6);
				inv.setItem(22, i7);
				inv.setItem(24, i8);
				inv.setItem(26, i9);

				inv.setItem(30, i10);
				inv.setItem(32, i11);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}

	}
	/**
	 * Cancels the plugin-list and version commands; exact names are compared ignoring case, while
	 * "/?", "/about" and "/icanhasbukkit" are prefixes matched case-sensitively, so "/aboutme" is
	 * cancelled too.
	 */
	@EventHandler
	public void onPlayerCommandPreprocess(PlayerCommandPreprocessEvent event){
		if(event.getMessage().equalsIgnoreCase("/pl") || event.getMessage().equalsIgnoreCase("/ver") || event.getMessage().equalsIgnoreCase("/version") || event.getMessage().equalsIgnoreCase("/plugins") || event.getMessage().startsWith("/?") || event.getMessage().startsWith("/about") || event.getMessage().startsWith("/icanhasbukkit")){
			event.setCancelled(true);
		}
	}

	/**
	 * Blocks namespaced vanilla commands and the chat commands me, tell and say by testing the
	 * first word without its slash.
	 */
	@EventHandler
	public void onVanillaCommand(PlayerCommandPreprocessEvent event) {
		// substring(1) drops the leading slash; a bare "/" leaves an empty string, whose split
		// yields one empty word that matches none of the tests.
		String[] cmd = event.getMessage().substring(1).split(" ");
		// This prefix test also covers "minecraft:" and "minecraft:me"; the tests are
		// case-sensitive, so the upper-case variants need their own checks.
		if (cmd[0].startsWith("minecraft")) {
			event.setCancelled(true);

		}
		if (cmd[0].startsWith("minecraft:")) {
			event.setCancelled(true);

		}
		if (cmd[0].startsWith("minecraft:me")) {
			event.setCancelled(true);

		}
		if (cmd[0].startsWith("MINECRAFT:me")) {
			event.setCancelled(true);

		}
		// Prefix matching means any command whose first word begins with "me", "tell" or "say" is
		// cancelled, e.g. "/message" or "/sayhi", not only the exact commands.
		if (cmd[0].startsWith("me")) {
			event.setCancelled(true);
		}
		if (cmd[0].startsWith("ME")) {
			event.setCancelled(true);
		}
		if (cmd[0].startsWith("tell")) {
			event.setCancelled(true);
		}
		if (cmd[0].startsWith("say")) {
			event.setCancelled(true);
		}
	}

	/**
	 * Cancels "/minecraft:me" in any letter case; the third test is already covered by the
	 * case-insensitive ones.
	 */
	@EventHandler
	public void onMinecraftMe(PlayerCommandPreprocessEvent event) {
		String command = event.getMessage();
		if (command.equalsIgnoreCase("/minecraft:me") || command.equalsIgnoreCase("/minecraft:me")
				|| command.equals("/MINECRAFT:me")) {
			event.setCancelled(true);

		}
	}


	/**
	 * Cancels every command beginning with "/bukkit"; because startsWith is case-sensitive, the
	 * equalsIgnoreCase tests add the listed commands in other letter cases, such as "/BUKKIT:xp".
	 */
	@EventHandler
	public void onBukkitCommand(PlayerCommandPreprocessEvent event) {
		if (event.getMessage().startsWith("/bukkit:") || event.getMessage().equalsIgnoreCase("/bukkit:weather")
				|| event.getMessage().equalsIgnoreCase("/bukkit:xp") || event.getMessage().equalsIgnoreCase("/Bukkit:me")
				|| event.getMessage().equalsIgnoreCase("/bukkit:me") || event.getMessage().equalsIgnoreCase("help") || event.getMessage().equalsIgnoreCase("/bukkit:?") || event.getMessage().equalsIgnoreCase("/bukkit:help") || event.getMessage().equalsIgnoreCase("/bukkit:plugins") || event.getMessage().startsWith("/bukkit")) {
			event.setCancelled(true);
		}
	}

	/**
	 * Cancels "/minecraft..." commands, and because of contains("/help") also any message that has
	 * "/help" anywhere in it, e.g. "/msg name /help".
	 */
	@EventHandler
	public void onMinecraftCommand(PlayerCommandPreprocessEvent event) {
		if (event.getMessage().startsWith("/minecraft:") || event.getMessage().equalsIgnoreCase("/minecraft:weather") || event.getMessage().contains("/help")
				|| event.getMessage().equalsIgnoreCase("/minecraft:xp") || event.getMessage().equalsIgnoreCase("/minecraft:me")
				|| event.getMessage().equalsIgnoreCase("/minecraft:me") || event.getMessage().equalsIgnoreCase("/help") || event.getMessage().equalsIgnoreCase("/minecraft:?") || event.getMessage().equalsIgnoreCase("/minecraft:help") || event.getMessage().equalsIgnoreCase("/minecraft:plugins") || event.getMessage().startsWith("/minecraft")) {
			event.setCancelled(true);
		}
	}

	/**
	 * Hands out a kit when its book is clicked in the Kits menu, if the player has the kit's
	 * permission and its cooldown has run out.
	 */
	@EventHandler
	public void onKitClick(InventoryClickEvent event) {

		// An item without meta or display name, such as an empty slot, makes the name check throw;
		// the empty catch then ends the handler silently and onInv still cancels the click.
		try {
			if (event.getCurrentItem() != null) {
				if (event.getInventory().getName().equalsIgnoreCase("§8➜ §7Kits")) {
					// Each kit branch repeats the same pattern with its own display name,
					// permission node, cooldown key and KitAPI method; a new kit needs all four,
					// plus a matching book in both menu builders.
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Manager §7Kit")) {
						event.setCancelled(true);
						// getWhoClicked is cast to Player, which holds for players clicking in a
						// menu opened for them.
						Player p = (Player) event.getWhoClicked();
						// "KitsAdmin.*" is checked as a plain permission string next to the kit's
						// own node, so holding either is enough.
						if (p.hasPermission("Kit.Manager") || p.hasPermission("KitsAdmin.*")) {
							// A remaining time of 0 from Cooldown means the kit can be claimed
							// now; any other value is shown as the wait.
							if (Cooldown.getTime(p, "ManagerKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Manager §7Kit §7abgeholt!");
								// The cooldown is recorded before the kit is given, so if giving
								// the kit throws, the claim is still used up. The value 21600 is
								// six times the 3600 the hourly bonus uses.
								Cooldown.addKit(p, "ManagerKit", 21600);
								KitAPI.giveManagerKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								// getStunden formats the remaining cooldown for the player; the
								// claim is refused and a bat sound marks it.
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "ManagerKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Trape §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Trape") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "TrapeKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Trape §7Kit §7abgeholt!");
								Cooldown.addKit(p, "TrapeKit", 21600);
								KitAPI.giveTrapeKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "TrapeKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Bedrock §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Bedrock") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "BedrockKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Bedrock §7Kit §7abgeholt!");
								Cooldown.addKit(p, "BedrockKit", 21600);
								KitAPI.giveBedrockKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "BedrockKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Obsidian §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Obsidian") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "ObsidianKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Obsidian §7Kit §7abgeholt!");
								Cooldown.addKit(p, "ObsidianKit", 21600);
								// The Obsidian kit is given through KitAPI.giveObisdianKit,
								// spelled as declared there; the daily bonus calls the same
								// method.
								KitAPI.giveObisdianKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "ObsidianKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Lapis §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Lapis") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "LapisKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Lapis §7Kit §7abgeholt!");
								Cooldown.addKit(p, "LapisKit", 21600);
								KitAPI.giveLapisKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "LapisKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Redstone §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Redstone") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "RedstoneKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Redstone §7Kit §7abgeholt!");
								Cooldown.addKit(p, "RedstoneKit", 21600);
								KitAPI.giveRedstoneKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "RedstoneKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}

					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Emerald §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Emerald") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "EmeraldKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Emerald §7Kit §7abgeholt!");
								Cooldown.addKit(p, "EmeraldKit", 21600);
								KitAPI.giveEmeraldKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "EmeraldKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Diamond §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Diamond") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "DiamondKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Diamond §7Kit §7abgeholt!");
								Cooldown.addKit(p, "DiamondKit", 21600);
								KitAPI.giveDiamondKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "DiamondKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Gold §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Gold") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "GoldKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Gold §7Kit §7abgeholt!");
								Cooldown.addKit(p, "GoldKit", 21600);
								KitAPI.giveGoldKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "GoldKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Iron §7Kit")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (p.hasPermission("Kit.Iron") || p.hasPermission("KitsAdmin.*")) {
							if (Cooldown.getTime(p, "IronKit") == 0) {
								p.closeInventory();
								p.sendMessage(data.bonus + "Du hast deinen §9Iron §7Kit §7abgeholt!");
								Cooldown.addKit(p, "IronKit", 21600);
								KitAPI.giveIronKit(p);
							} else {
								p.sendMessage(data.bonus + "Du hast schon deinen Kit schon abgeholt!");
								p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "IronKit")));
								p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
							}
						} else {
							p.sendMessage(data.noperm);
						}
					}

				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sells a rank for coins when a rank book is clicked in the Ränge menu; only seven of the ten
	 * books shown there have a branch here, so Manager, Trape and Bedrock clicks are only
	 * cancelled by onInv.
	 */
	@EventHandler
	public void onRankClick(InventoryClickEvent event) {

		try {
			if (event.getCurrentItem() != null) {
				// Title and display names must match what onWitchInteract builds for the ranks
				// menu, e.g. "§8➜ §9Iron".
				if (event.getInventory().getName().equalsIgnoreCase("§8➜ §7Ränge")) {
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Iron")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						// For int balances "> 749999" is the same as "at least 750000", the amount
						// removed below; a balance of exactly 750000 buys the rank and leaves 0.
						if (CoinsAPI.getPoints(p) > 749999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Iron §7Range gekauft!");
							// The broadcast goes out before the coins are removed and the group is
							// set; all three steps run on the same click with no check in between.
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Iron §7gekauft!");
							CoinsAPI.removePoints(p, 750000);
							// The group change runs as a console command with the player's name
							// inserted, so it works whatever permissions the player has.
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Iron");

						} else {
							// Example: a player with 600000 coins is told 750000 - 600000 = 150000
							// coins are missing.
							int missing = 750000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}

					}
					// Prices rise per rank: Gold 1000000, Diamond 1500000, Emerald 2000000,
					// Redstone 3000000, Lapis 5000000, Obsidian 10000000; each test threshold is
					// the price minus one, and the lore lines in the ranks menu show the same
					// figures and must be changed with them.
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Gold")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 999999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Gold §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Gold §7gekauft!");
							CoinsAPI.removePoints(p, 1000000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Gold");
						} else {
							int missing = 1000000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}

					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Diamond")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 1499999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Diamond §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Diamond §7gekauft!");
							CoinsAPI.removePoints(p, 1500000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Diamond");
						} else {
							int missing = 1500000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Emerald")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 1999999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Emerald §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Emerald §7gekauft!");
							CoinsAPI.removePoints(p, 2000000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Emerald");
						} else {
							int missing = 2000000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Redstone")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 2999999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Redstone §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Redstone §7gekauft!");
							CoinsAPI.removePoints(p, 3000000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Redstone");
						} else {
							int missing = 3000000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Lapis")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 4999999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Lapis §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Lapis §7gekauft!");
							CoinsAPI.removePoints(p, 5000000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Lapis");
						} else {
							int missing = 5000000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}
					}
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Obsidian")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						if (CoinsAPI.getPoints(p) > 9999999) {
							p.closeInventory();
							p.sendMessage(data.shop + "Du hast dir den §9Obsidian §7Range gekauft!");
							Bukkit.broadcastMessage(data.shop + "§9" + p.getName() + " §7hat sich §9Obsidian §7gekauft!");
							CoinsAPI.removePoints(p, 10000000);
							Bukkit.getConsoleSender().getServer().dispatchCommand(Bukkit.getConsoleSender(),
									"pex user " + p.getName() + " group set Obsidian");
						} else {
							int missing = 10000000 - CoinsAPI.getPoints(p);
							p.sendMessage(data.shop + "Du hast zu wenige §9Coins§7!");
							p.sendMessage(data.shop + " §8➥ §7Dir fehlen §9" + missing + " §7Coins!");
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * In the Schmied menu, clicking the Amboss item closes the menu and opens a plain anvil for
	 * the player.
	 */
	@EventHandler
	public void onSchmiedClick(InventoryClickEvent event) {

		try {
			if (event.getCurrentItem() != null) {
				if (event.getInventory().getName().equalsIgnoreCase("§8➜ §7Schmied")) {
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §9Amboss")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						p.closeInventory();
						p.sendMessage(data.schmied + "Ein normaler §9Amboss §7wird geöffnet!");
						// A new anvil inventory owned by the player is created on each click;
						// nothing is kept between opens.
						Inventory anvil = Bukkit.createInventory(p, InventoryType.ANVIL);
						p.openInventory(anvil);
						p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Opens one of four menus depending on the custom name of the right-clicked witch.
	 */
	@EventHandler
	public void onWitchInteract(PlayerInteractAtEntityEvent e) {

		// Right-clicking any entity other than a witch makes the cast below throw, and the empty
		// catch ends the handler, so only witches open menus.
		try {
			Player p = e.getPlayer();
			Witch witch = (Witch) e.getRightClicked();
			// Names are matched ignoring case against the full coloured name, so a witch must
			// carry exactly this colour-coded name to act as the smith.
			if (witch.getName().equalsIgnoreCase("§8» §4Schmied")) {

				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Schmied");
				for (int i = 0; i < inv.getSize(); i++) {
					inv.setItem(i,
							new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
				}
				ArrayList<String> lore2 = new ArrayList<String>();
				lore2.add(" §8➥ §7Klicke mich für einen normalen Amboss");
				ArrayList<String> lore3 = new ArrayList<String>();
				lore3.add(" §8➥ §7Hier wird bald etwas erscheinen für §4Manager§7!");

				// Both items are created by numeric material id; their display names are what
				// onSchmiedClick compares, and only the Amboss has a click action.
				ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Amboss", Material.getMaterial(175), 1);
				ItemMeta i2m = i2.getItemMeta();
				i2m.setLore(lore2);
				i2.setItemMeta(i2m);
				ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Info", Material.getMaterial(101), 1);
				ItemMeta i3m = i3.getItemMeta();
				i3m.setLore(lore3);
				i3.setItemMeta(i3m);

				// Slot 13 is the middle of the second row; slot 35 is the last slot of the
				// four-row menu.
				inv.setItem(13, i2);

				inv.setItem(35, i3);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}
			// This builder opens the menu under the same title the /kit command uses, so
			// onKitClick handles clicks from either entry point.
			if (witch.getName().equalsIgnoreCase("§8» §4Kits")) {

				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Kits");
				for (int i = 0; i < inv.getSize(); i++) {
					inv.setItem(i,
							new ItemBuilder(Material.STAINED_GLASS_PANE).name("").amount(1).durability(15).build());
				}

				ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Manager §7Kit", Material.BOOK, 1);
				i2.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i2m = i2.getItemMeta();
				i2m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i2.setItemMeta(i2m);

				ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Trape §7Kit", Material.BOOK, 1);
				i3.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i3m = i3.getItemMeta();
				i3m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i3.setItemMeta(i3m);

				ItemStack i4 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Bedrock §7Kit", Material.BOOK, 1);
				i4.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i4m = i4.getItemMeta();
				i4m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i4.setItemMeta(i4m);

				ItemStack i5 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Iron §7Kit", Material.BOOK, 1);
				i5.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i5m = i5.getItemMeta();
				i5m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i5.setItemMeta(i5m);

				ItemStack i6 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Gold §7Kit", Material.BOOK, 1);
				i6.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i6m = i6.getItemMeta();
				i6m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i6.setItemMeta(i6m);

				ItemStack i7 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Diamond §7Kit", Material.BOOK, 1);
				i7.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i7m = i7.getItemMeta();
				i7m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i7.setItemMeta(i7m);

				ItemStack i8 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Emerald §7Kit", Material.BOOK, 1);
				i8.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i8m = i8.getItemMeta();
				i8m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i8.setItemMeta(i8m);

				ItemStack i9 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Redstone §7Kit", Material.BOOK, 1);
				i9.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i9m = i9.getItemMeta();
				i9m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i9.setItemMeta(i9m);

				ItemStack i10 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Lapis §7Kit", Material.BOOK, 1);
				i10.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i10m = i10.getItemMeta();
				i10m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i10.setItemMeta(i10m);

				ItemStack i11 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Obsidian §7Kit", Material.BOOK, 1);
				i11.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i11m = i11.getItemMeta();
				i11m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i11.setItemMeta(i11m);

				inv.setItem(2, i2);
				inv.setItem(4, i3);
				inv.setItem(6, i4);

				inv.setItem(18, i5);
				inv.setItem(20, i6);
				inv.setItem(22, i7);
				inv.setItem(24, i8);
				inv.setItem(26, i9);
				inv.setItem(30, i10);
				inv.setItem(32, i11);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}
			if (witch.getName().equalsIgnoreCase("§8» §4Ränge")) {

				Inventory inv = Bukkit.createInventory(null, 9 * 4, "§8➜ §7Ränge");
				// A single pane item with a colour-code-only name is put into all 36 slots by the
				// loop below; the rank books then overwrite their slots.
				ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);

				i.setAmount(1);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName("§8§8§8§8");
				i.setItemMeta(im);
				for (int o = 0; o != 9 * 4; o++) {
					inv.setItem(o, i);
				}

				// lore2 marks the three ranks that are not sold for coins; lore3 to lore9 carry
				// the prices that onRankClick charges, in the same order Iron to Obsidian.
				ArrayList<String> lore2 = new ArrayList<String>();
				lore2.add(" §8➥ §7Das ist ein §9kaufbarer §7Rang!");
				lore2.add(" §8➥ §7Shop §8× §9shop.example");
				ArrayList<String> lore3 = new ArrayList<String>();
				lore3.add(" §8➥ §7Kosten §8× §9750§8.§9000 §7Coins");
				lore3.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore4 = new ArrayList<String>();
				lore4.add(" §8➥ §7Kosten §8× §91§8.§9000§8.§9000 §7Coins");
				lore4.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore5 = new ArrayList<String>();
				lore5.add(" §8➥ §7Kosten §8× §91§8.§9500§8.§9000 §7Coins");
				lore5.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore6 = new ArrayList<String>();
				lore6.add(" §8➥ §7Kosten §8× §92§8.§9000§8.§9000 §7Coins");
				lore6.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore7 = new ArrayList<String>();
				lore7.add(" §8➥ §7Kosten §8× §93§8.§9000§8.§9000 §7Coins");
				lore7.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore8 = new ArrayList<String>();
				lore8.add(" §8➥ §7Kosten §8× §95§8.§9000§8.§9000 §7Coins");
				lore8.add(" §8➥ §7Kaufen §8× §9Linksklick");
				ArrayList<String> lore9 = new ArrayList<String>();
				lore9.add(" §8➥ §7Kosten §8× §910§8.§9000§8.§9000 §7Coins");
				lore9.add(" §8➥ §7Kaufen §8× §9Linksklick");

				// Display names here have no " §7Kit" suffix, which keeps them distinct from the
				// kit books that onKitClick matches.
				ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Manager", Material.BOOK, 1);
				i2.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i2m = i2.getItemMeta();
				i2m.setLore(lore2);
				i2m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i2.setItemMeta(i2m);

				ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Trape", Material.BOOK, 1);
				i3.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i3m = i3.getItemMeta();
				i3m.setLore(lore2);
				i3m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i3.setItemMeta(i3m);

				ItemStack i4 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Bedrock", Material.BOOK, 1);
				i4.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i4m = i4.getItemMeta();
				i4m.setLore(lore2);
				i4m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i4.setItemMeta(i4m);

				ItemStack i5 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Iron", Material.BOOK, 1);
				i5.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i5m = i5.getItemMeta();
				i5m.setLore(lore3);
				i5m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i5.setItemMeta(i5m);

				ItemStack i6 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Gold", Material.BOOK, 1);
				i6.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i6m = i6.getItemMeta();
				i6m.setLore(lore4);
				i6m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i6.setItemMeta(i6m);

				ItemStack i7 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Diamond", Material.BOOK, 1);
				i7.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i7m = i7.getItemMeta();
				i7m.setLore(lore5);
				i7m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i7.setItemMeta(i7m);

				ItemStack i8 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Emerald", Material.BOOK, 1);
				i8.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i8m = i8.getItemMeta();
				i8m.setLore(lore6);
				i8m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i8.setItemMeta(i8m);

				ItemStack i9 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Redstone", Material.BOOK, 1);
				i9.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i9m = i9.getItemMeta();
				i9m.setLore(lore7);
				i9m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i9.setItemMeta(i9m);

				ItemStack i10 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Lapis", Material.BOOK, 1);
				i10.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i10m = i10.getItemMeta();
				i10m.setLore(lore8);
				i10m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i10.setItemMeta(i10m);

				ItemStack i11 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §9Obsidian", Material.BOOK, 1);
				i11.addUnsafeEnchantment(Enchantment.DURABILITY, 1);
				ItemMeta i11m = i11.getItemMeta();
				i11m.setLore(lore9);
				i11m.addItemFlags(ItemFlag.HIDE_ENCHANTS);
				i11.setItemMeta(i11m);

				// Same slot layout as the kit menu: three books in the top row, five in the third
				// row, two in the bottom row.
				inv.setItem(2, i2);
				inv.setItem(4, i3);
				inv.setItem(6, i4);

				inv.setItem(18, i5);
				inv.setItem(20, i6);
				inv.setItem(22, i7);
				inv.setItem(24, i8);
				inv.setItem(26, i9);
				inv.setItem(30, i10);
				inv.setItem(32, i11);
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}
			// The bonus menu shows both bonuses in a single nine-slot row: hourly in slot 2, daily
			// in slot 6.
			if (witch.getName().equalsIgnoreCase("§8» §4DailyBonus")) {

				// Title "§8➜ §7Bonus" is what onInv, onHourlyBonusClick and onDailyBonusClick test
				// for.
				Inventory inv = Bukkit.createInventory(null, 9 * 1, "§8➜ §7Bonus");
				ItemStack i = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 15);

				i.setAmount(1);
				ItemMeta im = i.getItemMeta();
				im.setDisplayName("§8§8§8§8");
				i.setItemMeta(im);
				for (int o = 0; o != 9 * 1; o++) {
					inv.setItem(o, i);
				}

				// The material, chosen by numeric id, shows whether the daily bonus is ready
				// (cooldown 0) or still waiting; the display name is the same in both cases, so
				// the click handler matches either item and checks the cooldown again itself.
				if (Cooldown.getTime(p, "BonusT") == 0) {
					ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §7Täglichen Bonus", Material.getMaterial(342), 1);
					inv.setItem(6, i2);
				} else {
					ItemStack i2 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §7Täglichen Bonus", Material.getMaterial(328), 1);
					inv.setItem(6, i2);
				}
				// Same choice for the hourly bonus, using the "BonusS" cooldown key.
				if (Cooldown.getTime(p, "BonusS") == 0) {
					ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §7Stündlichen Bonus", Material.getMaterial(342), 1);
					inv.setItem(2, i3);
				} else {
					ItemStack i3 = de.bridemex.system.item.ItemBuilder.createItem("§8➜ §7Stündlichen Bonus", Material.getMaterial(328), 1);
					inv.setItem(2, i3);
				}
				p.openInventory(inv);
				p.playSound(p.getLocation(), Sound.CLICK, 1F, 1F);
			}

		} catch (Exception e1) {
		}

	}

	/**
	 * Cancels every click while one of these menus is open; getInventory is the top inventory of
	 * the view, so clicks in the player's own inventory below are cancelled as well.
	 */
	@EventHandler
	public void onInv(InventoryClickEvent e) {
		// These titles must match the builders exactly, apart from letter case; a menu left out
		// here, such as Abfall or the shop, allows items to be moved.
		if (e.getInventory().getName().equalsIgnoreCase("§8➜ §7Bonus")) {
			e.setCancelled(true);
		}
		if (e.getInventory().getName().equalsIgnoreCase("§8➜ §7Ränge")) {
			e.setCancelled(true);
		}
		if (e.getInventory().getName().equalsIgnoreCase("§8➜ §7Kits")) {
			e.setCancelled(true);
		}
		if (e.getInventory().getName().equalsIgnoreCase("§8➜ §7Schmied")) {
			e.setCancelled(true);
		}
		if (e.getInventory().getName().equalsIgnoreCase("§8➜ §7Prefix")) {
			e.setCancelled(true);
		}
	}

	/**
	 * Pays the hourly bonus of 2500 coins when its item is clicked in the Bonus menu and the
	 * "BonusS" cooldown is 0.
	 */
	@EventHandler
	public void onHourlyBonusClick(InventoryClickEvent event) {

		try {
			if (event.getCurrentItem() != null) {
				if (event.getInventory().getName().equalsIgnoreCase("§8➜ §7Bonus")) {
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §7Stündlichen Bonus")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						// The cooldown is checked here and not trusted from the item shown,
						// because the menu may have been opened before the cooldown ran out.
						if (Cooldown.getTime(p, "BonusS") == 0) {
							p.closeInventory();
							p.sendMessage(data.bonus + "Du hast deinen §9Bonus §7abgeholt!");
							p.sendMessage(data.bonus + " §8➥ §a+ §72500 §7Coins");
							CoinsAPI.addPoints(p, 2500);
							// The cooldown is set after the coins are added, so if adding coins
							// throws, the bonus stays claimable; 3600 is the hourly period, and
							// getMinuten formats the remaining wait.
							Cooldown.addKit(p, "BonusS", 3600);
						} else {
							p.sendMessage(data.bonus + "Du hast schon deinen Bonus schon abgeholt!");
							p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getMinuten(Cooldown.getTime(p, "BonusS")));
							p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Pays the daily bonus of 7500 coins plus the Obsidian kit when its item is clicked in the
	 * Bonus menu and the "BonusT" cooldown is 0.
	 */
	@EventHandler
	public void onDailyBonusClick(InventoryClickEvent event) {

		try {
			if (event.getCurrentItem() != null) {
				if (event.getInventory().getName().equalsIgnoreCase("§8➜ §7Bonus")) {
					if (event.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8➜ §7Täglichen Bonus")) {
						event.setCancelled(true);
						Player p = (Player) event.getWhoClicked();
						// A non-zero remaining time refuses the claim and shows the wait formatted
						// by getStunden.
						if (Cooldown.getTime(p, "BonusT") == 0) {
							p.closeInventory();
							p.sendMessage(data.bonus + "Du hast deinen §9Bonus §7abgeholt!");
							p.sendMessage(data.bonus + " §8➥ §a+ §77500 §7Coins");
							p.sendMessage(data.bonus + " §8➥ §a+ §7Obsidian §7Kit");
							CoinsAPI.addPoints(p, 7500);
							KitAPI.giveObisdianKit(p);
							// 86400 is 24 times the hourly 3600; it is recorded only after the
							// coins and the kit were given, so a throw in either leaves the bonus
							// claimable.
							Cooldown.addKit(p, "BonusT", 86400);
						} else {
							p.sendMessage(data.bonus + "Du hast schon deinen Bonus schon abgeholt!");
							p.sendMessage(data.bonus + " §8➥ §7" + Cooldown.getStunden(Cooldown.getTime(p, "BonusT")));
							p.playSound(p.getLocation(), Sound.BAT_DEATH, 1F, 1F);
						}
					}
				}
			}
		} catch (Exception e) {
		}
	}
}
