/*
 * Runs a timed item-drop event on a Bukkit server through the /event command. Admins store six
 * named points into a YAML file with set1 to set6, and start queues a fixed series of delayed
 * tasks. These tasks broadcast a countdown, launch fireworks, drop random stacks from getItems or
 * getRandomEventItems at those points in the world SkyPvPLobby, and hand gifts to online players.
 * The static cfg and cfgFile pair is shared by the command and the scheduled tasks. An Aktiv key
 * in it marks a running event: start sets it, the last task removes it, status reports it and
 * start refuses while it is present.
 */
package de.bridemex.system.commands;

import de.bridemex.system.apis.Manager;
import de.bridemex.system.item.ItemBuilder;
import de.bridemex.system.main.Main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

/**
 * Registered as the executor behind the event command, with onCommand dispatching on the first
 * argument. The fields below are static, so any instance of this class and the scheduled tasks
 * that read locations work on one YamlConfiguration object in memory. A change made through one of
 * them is seen by the others without a reload. The two pool builders at the bottom are instance
 * methods; the anonymous tasks reach them through the EventCMD instance that scheduled them.
 */
public class EventCMD implements CommandExecutor {
	
	/**
	 * Prefix put in front of the command's replies and of the countdown broadcasts. The §
	 * characters are Minecraft formatting codes, so the string carries its own colours, and text
	 * appended after it starts in the colour set by its last code. The field is public, static and
	 * not final, so any code can reassign it, and each message built afterwards with pr picks up
	 * the new value at the moment the message is built.
	 */
	public static String pr = "§8» §9Event §8× §7";
	/**
	 * Location of the event's YAML file. The path is relative, so it resolves against the working
	 * directory of the server process when the file is opened. java.io.File collapses the doubled
	 * separator, so this names the same file a single slash would. The same File object goes to
	 * Manager.createConfigLocation from the set commands and is used by onSave and onLoad, so all
	 * three address one file.
	 */
	public static File cfgFile = new File("plugins/TobisOrdnerWITCHTIG//event.yml");
	/**
	 * Read once, when the class is initialised, before the first command reaches onCommand.
	 * Bukkit's loadConfiguration hands back an empty configuration when the file is missing or
	 * cannot be read, so the class still loads on a fresh server. In that case contains("Aktiv")
	 * is false and status reports that no event is running. Later edits to the file on disk are
	 * not seen until onLoad runs again.
	 */
	public static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
	/**
	 * Writes the whole in-memory cfg to cfgFile, replacing what the file held. The start branch
	 * and the final scheduled task call it right after changing Aktiv, so the flag on disk follows
	 * the flag in memory at both points. The method returns nothing and swallows the failure
	 * below, so a caller cannot tell whether the write reached the disk.
	 */
	public static void onSave() {
		try {
			cfg.save(cfgFile);
		} catch (IOException e) {
			// An IOException is only printed to the console. cfg keeps its new values in memory,
			// so status and start in this same process still see the change even when the file was
			// not written; only a restart or a later onLoad would expose the difference.
			e.printStackTrace();
		}
	}
	/**
	 * Reads cfgFile into cfg. start calls it before testing Aktiv, and the last task calls it
	 * before clearing Aktiv, so an edit made to the file while the server runs is taken into
	 * account at those two points. status does not call it and answers from cfg as it stands in
	 * memory.
	 */
	public static void onLoad() {
		try {
			// load opens the file itself. A missing file raises FileNotFoundException, which is an
			// IOException, before any content is parsed, so in that case cfg keeps the values it
			// already had.
			cfg.load(cfgFile);
		} catch (IOException | InvalidConfigurationException e) {
			// Both kinds of failure are only printed. The caller then carries on with whatever cfg
			// holds, so start still runs its Aktiv check and, if it passes, schedules the event on
			// the values kept in memory.
			e.printStackTrace();
		}
	}
	/**
	 * Handles /event for players. The method returns true on both of its return statements, so
	 * Bukkit never falls back to printing the usage text from the plugin description; missing or
	 * wrong arguments either get the usage line from the zero-argument branch or no reply. The
	 * branches below each test a permission themselves, so the command needs no permission of its
	 * own to reach them.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and command blocks are turned away before the cast below. The branches that
		// follow use player permissions, the player's current location and direct player messages,
		// so they need a Player; returning true here keeps Bukkit from adding its usage text to
		// the refusal.
		if(!(sender instanceof Player)) {
			sender.sendMessage("Diesen Command nur ingame ausfürbar!");
			return true;
		}
		// Declared final, which lets anonymous classes capture it, but none of the tasks scheduled
		// below read p. They call Bukkit.getOnlinePlayers() when they run, so a player who joins
		// after start still gets the later titles, level bonus and gifts, and one who has left
		// gets nothing.
		final Player p = (Player) sender;
		// Compares the command's registered name, not the typed label, so an alias of event still
		// reaches this branch. If this executor is bound to another command as well, that command
		// skips every branch below and falls through to return true without any reply.
		if(cmd.getName().equalsIgnoreCase("event")) {
			// With no arguments the player gets a usage line and nothing else; the single-argument
			// branch below is skipped because args.length is 0.
			if(args.length == 0) {
				// Event.admin is tested first. A player holding both permissions sees the set1 to
				// set6 line and not the start and status line, because the second test is an
				// else-if and is skipped once the first one matches.
				if(p.hasPermission("Event.admin")) {
					p.sendMessage(pr + "Verwende §8× §7/event §8<§9set1§8|§9set2§8|§9set3§8|§9set4§8|§9set5§8|§9set6§8>");
				} else if(p.hasPermission("Event.use")) {
					p.sendMessage(pr + "Verwende §8× §7/event §8<§9start§8|§9status§8>");
				}
			}
			// Only exactly one argument is handled. Two or more arguments, or an unknown word, do
			// nothing.
			if(args.length == 1) {
				// status needs Event.use, so an admin who lacks Event.use gets no reply to it. The
				// subcommand tests below are separate if statements rather than an else-if chain,
				// but equalsIgnoreCase can match at most one of these fixed words, so exactly one
				// branch or none runs for a given argument, and matching ignores case, so STATUS
				// works too.
				if(args[0].equalsIgnoreCase("status")) {
					if(p.hasPermission("Event.use")) {
						// Reads the in-memory cfg without calling onLoad first. Only the presence
						// of the key decides the answer, whatever value it holds. start adds the
						// key and the end task at 56 s removes it, so between those two moments
						// this branch reports a running event.
						if(cfg.contains("Aktiv")) {
							p.sendMessage(pr + "Zurzeit ist in §9§lEVENT §7aktiv...");
						} else {
							p.sendMessage(pr + "Zurzeit ist kein §9§lEVENT §7aktiv...");
						}
					}
				}
				// Saves the player's current position as Location1. Location1 to Location5 are the
				// five drop points of the waves at 13, 34, 37, 39 and 52 s and the firework points
				// of those waves and of the 42 to 44 s show. Each point gets 32 drops per such
				// wave, 160 across the event. The confirmation is sent before
				// Manager.createConfigLocation runs, so it reaches the player even if that call
				// throws.
				if(args[0].equalsIgnoreCase("set1")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location1 §7gesetzt!");
						// Manager.createConfigLocation receives both the File and the cfg object,
						// the same pair onSave writes. The drop tasks later read the point back
						// with Manager.getConfigLocation under the same key string, so the key
						// here and the keys in the tasks must match exactly, including case, since
						// YAML keys are case-sensitive.
						Manager.createConfigLocation(p.getLocation(), "Location1", cfgFile, cfg);
					}
				}
				// Location2 is the loc2 point of the five-point waves: drops 5 to 8 of every round
				// of 20, so 32 of the 160 drops in each of those waves, and one of the five
				// rockets each time fireworks go up there.
				if(args[0].equalsIgnoreCase("set2")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location2 §7gesetzt!");
						Manager.createConfigLocation(p.getLocation(), "Location2", cfgFile, cfg);
					}
				}
				// Location3 serves as loc3 in the same way. Setting fewer than five points does
				// not shorten the waves: each five-point task looks up all five keys regardless
				// and passes each result straight to spawn and dropItemNaturally, so an unset key
				// reaches those calls as whatever Manager.getConfigLocation returns for it.
				if(args[0].equalsIgnoreCase("set3")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location3 §7gesetzt!");
						Manager.createConfigLocation(p.getLocation(), "Location3", cfgFile, cfg);
					}
				}
				// Location4, the loc4 point. Points are read when a wave's task runs, not when
				// start is issued, so the value under this key at that moment is the one the wave
				// uses; running set4 during an event can only affect waves that have not yet run.
				if(args[0].equalsIgnoreCase("set4")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location4 §7gesetzt!");
						Manager.createConfigLocation(p.getLocation(), "Location4", cfgFile, cfg);
					}
				}
				// Location5, the last of the five points. Within each round the waves visit the
				// points in the order 1, 2, 3, 4, 5, four drops each, so Location5 receives drops
				// 17 to 20 of every 20, and its rocket is the last of the five spawned in a
				// firework step.
				if(args[0].equalsIgnoreCase("set5")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location5 §7gesetzt!");
						Manager.createConfigLocation(p.getLocation(), "Location5", cfgFile, cfg);
					}
				}
				// Location6 is apart from the five points. The waves at 17 and 47 s read it five
				// times into loc to loc5, so all 160 drops of each of those waves and their single
				// firework land at this one spot, 320 drops in total per event.
				if(args[0].equalsIgnoreCase("set6")) {
					if(p.hasPermission("Event.admin")) {
						p.sendMessage(pr + "Du hast die §9Location6 §7gesetzt!");
						Manager.createConfigLocation(p.getLocation(), "Location6", cfgFile, cfg);
					}
				}
				// start launches the event. Everything below runs inside this one command call: it
				// sets the flag, broadcasts, queues the timed tasks and returns. The event itself
				// then plays out later, on the server's main thread, as each task's delay runs
				// out; runTaskLater runs tasks synchronously, so the drops and inventory changes
				// happen between server ticks.
				if(args[0].equalsIgnoreCase("start")) {
					// start needs Event.use and not Event.admin, so any player allowed to use
					// status may also start an event; the Aktiv check below is what keeps the
					// server to one event at a time.
					if(p.hasPermission("Event.use")) {
						// Reloads before the check, so a flag added or removed by editing the file
						// while the server runs is honoured here. A load failure is only printed,
						// and the check then works on the values already in memory.
						onLoad();
						// Aktiv is set before the first task is queued and removed by the last
						// task at 56 s, so a second start in between gets the message in the else
						// branch and queues nothing. If the server stops before 56 s, the queued
						// tasks are gone but Aktiv stays in the saved file, so after a restart
						// start keeps refusing until the key is removed.
						if(!cfg.contains("Aktiv")) {
							// Any value would serve, since status, start and the end task test or
							// clear the key by presence only; true is simply what gets written.
							cfg.set("Aktiv", true);
							// Written to disk right away, so a later onLoad, whether in another
							// start or in the end task, reads a file that already holds the flag
							// and cannot drop it from memory.
							onSave();
							p.sendMessage(pr + "Du hast ein §9EVENT §7gestartet...");
							// Sent only to players online at this moment; players who join a few
							// seconds later still get the countdown sounds, since those tasks look
							// up the online players when they run. The subtitle points at /spawn,
							// matching the chat lines below.
							for (Player all : Bukkit.getOnlinePlayers()) {
								all.sendTitle("§9§lEVENT", "§8» §7/spawn");
							}
							// The six broadcast lines form a framed block in chat.
							// broadcastMessage sends each line to the online players and to the
							// console, so the console log records the start as well.
							Bukkit.broadcastMessage("§7   §8× §8§m---------|§7 §9§lEVENT §8§m|---------§7 §8×");
							Bukkit.broadcastMessage("§7   §8");
							Bukkit.broadcastMessage("§7   §8➤ §7EIN §9§lEVENT §7WURDE GESTARTET...");
							Bukkit.broadcastMessage("§7   §8➤ §7Benutze /spawn um mit zumachen!");
							Bukkit.broadcastMessage("§7   §8");
							Bukkit.broadcastMessage("§7   §8§m|-------------------------------|");
							// Every event step is scheduled here in the same tick, each with a
							// delay counted from this command, and no task is kept in a variable.
							// Changing one delay moves only that step. At 20 ticks per second the
							// timeline is: countdown at 8, 9, 10, 11 and 12 s; drop wave at 13 s;
							// single-point wave at 17 s; jump at 22 s; sword at 24 s; levels at 27
							// s; items at 30 s; drop waves at 34, 37 and 39 s; fireworks only at
							// 42, 43 and 44 s; single-point wave at 47 s; drop wave at 52 s; end
							// and unlock at 56 s. The seven drop waves of 160 drops each come to
							// 1120 dropped stacks per event.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									// Runs 160 ticks after start. The next countdown steps follow
									// every 20 ticks, at 180, 200, 220 and 240 ticks.
									Bukkit.broadcastMessage(pr + "Das §9§lEVENT §7startet in §95 §7Sekunden");
									// The same level-up sound for each online player, played at
									// that player's own location with volume 1 and pitch 1, so
									// everyone hears it at full loudness wherever they stand,
									// including players far from the drop points or in other
									// worlds.
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*8);
							// The countdown tasks differ only in the number in the message and in
							// the delay. The number shown is 13 minus the delay in seconds: 8
							// gives 5, 9 here gives 4, and 12 gives one, so the count ends one
							// second before the first drop wave at 20*13.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									Bukkit.broadcastMessage(pr + "Das §9§lEVENT §7startet in §94 §7Sekunden");
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*9);
							// Countdown step at 200 ticks, 10 s after start.
							new BukkitRunnable() {
								
								// If the first drop wave is moved away from 20*13, these countdown
								// delays have to move with it, or the spoken count will no longer
								// end one second before the drops. Here 13 - 10 gives the 3 in the
								// message.
								@Override
								public void run() {
									Bukkit.broadcastMessage(pr + "Das §9§lEVENT §7startet in §93 §7Sekunden");
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*10);
							// Countdown step at 220 ticks, 11 s after start.
							new BukkitRunnable() {
								
								// Delay 20*11, message 2. Like the others, this task looks up
								// online players when it runs, so someone who joined during the
								// countdown hears the remaining sounds even though the opening
								// title reached only the players online at start.
								@Override
								public void run() {
									Bukkit.broadcastMessage(pr + "Das §9§lEVENT §7startet in §92 §7Sekunden");
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*11);
							// Last countdown step, at 240 ticks, 12 s after start. The first drop
							// wave follows 1 s later.
							new BukkitRunnable() {
								// The message spells the last step as a word instead of the digit
								// 1; the delay 20*12 still follows the 13 minus seconds rule, and
								// this task is the last one in the event that plays a sound.
								@Override
								public void run() {
									Bukkit.broadcastMessage(pr + "Das §9§lEVENT §7startet in §9einer §7Sekunden");
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.playSound(all.getLocation(), Sound.LEVEL_UP, 1, 1);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*12);
							// First drop wave, 20*13 = 260 ticks after start and one second after
							// the last countdown step. It sends no title. It puts a firework over
							// each of the five points, then drops 160 random stacks from getItems,
							// 32 at each point.
							new BukkitRunnable() {
								@SuppressWarnings("deprecation")
								@Override
								public void run() {
									// The five points are read when this task runs, 13 s after
									// start, through Manager.getConfigLocation with cfg as it is
									// in memory then. The results are used as they are: nothing
									// here checks them before the spawn and drop calls below.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									// Bukkit.getWorld finds a loaded world by name and returns
									// null when there is none, so SkyPvPLobby has to be loaded for
									// this wave to run; the world is chosen by that name, not
									// taken from loc. spawn then creates a new Firework entity at
									// loc's coordinates.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    // Builds one burst of ball type, red, fading to aqua, with
								    // flicker and trail. The same effect is built anew for each of
								    // the five rockets below and in every other firework step, so
								    // changing the look of the bursts means editing each of these
								    // builder lines.
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    // The meta is taken from the new rocket, the effect is added
								    // and the power set, and the result takes effect on the rocket
								    // through the setFireworkMeta call that ends this group of
								    // five lines.
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    // Power sets how far the rocket climbs before it bursts; 1
								    // gives a short flight, so the burst appears a little above
								    // the point where the stacks are about to land.
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									// The same five steps for loc2. fw2 to fw5 are independent
									// rockets, one per point, spawned within the same run call, so
									// the five bursts go up together over the five points.
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    // The rocket for loc3, with the same builder chain, meta edit
								    // and power as the first two.
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    // The rocket for loc4. If spawn throws for a point, the rest
								    // of run, including every drop below, is skipped for this
								    // wave, because nothing in the task catches the exception; the
								    // later tasks are separate and still run at their own times.
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    // The rocket for loc5, the fifth and last launched by this
								    // wave; the drops begin right after it in the same run call.
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								    // getItems builds a new array of 8 stacks for this run, and
								    // every pick below indexes into that one array.
								    ItemStack[] items = getItems();
								    // A new Random is created per run, so each wave draws its own
								    // sequence. r.nextInt(items.length) returns 0 to 7 here, each
								    // index with chance 1/8; with an empty array nextInt(0) would
								    // throw before any drop.
								    Random r = new Random();
								    // Each line drops one stack, picked afresh, at one point. The
								    // lines come in rounds of 20: 4 at loc, 4 at loc2, 4 at loc3,
								    // 4 at loc4, 4 at loc5. Eight rounds give 160 drops, 32 per
								    // point. dropItemNaturally adds a small random offset, so the
								    // stacks scatter around each point instead of piling on one
								    // spot.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 2 starts here; after it, 40 drops are out, 8 at each
								    // point. With 8 equally likely stacks, one round of 20 expects
								    // 20 / 8 = 2.5 of each stack type.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60. Each line calls Bukkit.getWorld by
								    // name again; the world found is the same for all 160 lines,
								    // since nothing between them loads or unloads worlds.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 4, drops 61 to 80. At the end of it the wave is half
								    // done and each of the five points holds 16 stacks.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100. Over a whole wave the expected
								    // count per stack type is 160 / 8 = 20, so about 20 drops of
								    // the 8 plain golden apples and about 20 of the 4 data-value-1
								    // apples.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 6, drops 101 to 120. Counting amounts, the 8 stacks
								    // hold 18 items together, an average of 2.25 per drop, so a
								    // wave of 160 drops expects about 360 items on the ground.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140; after it each point has 28
								    // stacks, and the next 20 lines complete the wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 8, drops 141 to 160, the last of this wave. Resizing a
								    // wave means adding or removing whole rounds of 20 if the
								    // 4-per-point split within a round is to stay even.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*13);
							// Second wave, at 20*17 = 340 ticks, four seconds after the first. It
							// sends a title to online players, then reads Location6 into all five
							// variables, so the five-point drop pattern below collapses onto one
							// point.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lEVENT", "§8»  §9§lMASSENDROP§7!");
									}
									// loc to loc5 are five separate lookups of the same key, so
									// all five hold the same position; the drop lines naming loc2
									// to loc5 need no change to aim at the single point.
									Location loc = Manager.getConfigLocation("Location6", cfg);
									Location loc2 = Manager.getConfigLocation("Location6", cfg);
									Location loc3 = Manager.getConfigLocation("Location6", cfg);
									Location loc4 = Manager.getConfigLocation("Location6", cfg);
									Location loc5 = Manager.getConfigLocation("Location6", cfg);
									// Only loc gets a rocket in this wave: a single burst over the
									// single point, against five at 13 s.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
								    // A fresh 8-stack array with the same contents as at 13 s,
								    // built again for this run and indexed with a new Random
								    // below.
								    ItemStack[] items = getItems();
								    Random r = new Random();
								    // Same 20-line rounds as the 13 s wave, but every line lands
								    // at Location6; after this first round 20 stacks lie there.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 2, drops 21 to 40, all at Location6.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60. Which of loc to loc5 a line names
								    // no longer changes where its stack lands; it only selects one
								    // of five equal lookups.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 4, drops 61 to 80; half of the wave is out, 80 stacks
								    // at one spot.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100. At 1/8 per stack type, the chance
								    // that a given type is never picked in 160 draws is (7/8)^160,
								    // about 5 in 10^10, so each of the 8 types is practically
								    // certain to appear in this wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 6, drops 101 to 120; 120 stacks now lie around
								    // Location6.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Last round, drops 141 to 160. Together with the 47 s wave,
								    // which uses the same single point, Location6 receives 320
								    // drops in the event.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*17);
							// At 20*22 = 440 ticks each online player gets a title and an upward
							// push; nothing is dropped or given.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7JumpBoost");
										// getDirection().multiply(0) yields a zero vector, so the
										// horizontal part of the new velocity is 0; setting Y to
										// 0.5 then makes the push straight up. setVelocity
										// replaces the player's motion, so a running player also
										// loses their sideways speed at that moment.
										Vector v = all.getLocation().getDirection().multiply(0);
										v.setY(0.5);
										all.setVelocity(v);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*22);
							// At 20*24 = 480 ticks each online player gets a title and one
							// enchanted diamond sword.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7DiaSchwert");
										// A new sword is built per player inside the loop, so no
										// two players are handed the same ItemStack object.
										ItemStack sword = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_SWORD, 1);
										// addUnsafeEnchantment skips the usual level and item
										// checks, which lets DAMAGE_ALL and DURABILITY reach level
										// 50 here; addEnchantment would reject a level that high.
										sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 50);
										sword.addUnsafeEnchantment(Enchantment.DURABILITY, 50);
										// addItem returns the stacks that did not fit; that result
										// is not used here, so a player with a full inventory ends
										// up without the sword.
										all.getInventory().addItem(sword);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*24);
							// At 20*27 = 540 ticks each online player gets a title and ten extra
							// levels.
							new BukkitRunnable() {
								
								@SuppressWarnings("deprecation")
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §710 LEVEL");
										// Adds to the current level instead of setting it: a
										// player at level 3 ends at 13, one at level 0 at 10. The
										// progress toward the next level is left as it was.
										all.setLevel(all.getLevel()+10);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*27);
							// At 20*30 = 600 ticks each online player gets a title and five stacks
							// placed straight into the inventory.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7STUFF");
										// Five stacks per player: 10 bottles, 2 bones, 16 bread, 2
										// diamonds and 4 iron ingots, 34 items in total, each
										// built anew for each player inside the loop.
										ItemStack i = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.EXP_BOTTLE, 10);
										ItemStack i2 = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BONE, 2);
										ItemStack i3 = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BREAD, 16);
										ItemStack i4 = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND, 2);
										ItemStack i5 = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.IRON_INGOT, 4);
										// Each addItem is a separate call, so if the inventory
										// fills partway through, the stacks added earlier stay and
										// the later ones are returned by addItem and ignored.
										all.getInventory().addItem(i);
										all.getInventory().addItem(i2);
										all.getInventory().addItem(i3);
										all.getInventory().addItem(i4);
										all.getInventory().addItem(i5);
									}
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*30);
							// Third drop wave, at 20*34 = 680 ticks: a title, no fireworks, then
							// 160 stacks from getItems at the same five points and in the same
							// pattern as at 13 s.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §9§lMASSENDROP§7!");
									}
									// The points are read again here, at 34 s, not carried over
									// from an earlier wave.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
								    // Another fresh array from the same 8-stack getItems pool; the
								    // getRandomEventItems pool first appears three seconds later,
								    // at 37 s.
								    ItemStack[] items = getItems();
								    Random r = new Random();
								    // First of eight rounds of 20. With no rockets in this wave,
								    // these drops are the first thing to appear at the points
								    // after the title.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3 starts at drop 41. Each point gets 4 per round, so
								    // after this round each has 12 stacks from this wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100; expected items so far in this wave
								    // 100 × 2.25 = 225.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140. When this wave ends, Location1 to
								    // Location5 have each received 64 drops in the event, 32 at 13
								    // s and 32 here.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Final round, drops 141 to 160, completing the 160 of this
								    // wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*34);
							// Drop wave at 740 ticks, 37 s: five fireworks, then 160 drops taken
							// from getRandomEventItems instead of getItems.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									// Title first, so players see it as the rockets and drops
									// below appear in the same tick.
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7RANDOM STUFF");
									}
									// Same five keys as the 13 s and 34 s waves, read again at 37
									// s.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									// Five rockets, one per point, built exactly as at 13 s: same
									// colours, fade, flicker, trail and power.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								    // The only waves using getRandomEventItems are this one and the one at
								    // 39 s. That array must also be non-empty, or nextInt(0)
								    // throws before the first drop.
								    ItemStack[] items = getRandomEventItems();
								    // r draws from 0 to 11 in this wave, so each of the 12 stacks
								    // has chance 1/12, about 8.3 %, and a 160-drop wave expects
								    // about 13.3 drops of each.
								    Random r = new Random();
								    // Same 20-line rounds as the getItems waves: 4 drops per point
								    // per round, 32 per point over the wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 2, drops 21 to 40. The 12 stacks hold 130 items
								    // together, 10.83 per pick on average, so this wave expects
								    // about 1733 items, almost five times the 360 of a getItems
								    // wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60. The grass stack of 64 is about half
								    // of the 130 items across the 12 stacks, so grass makes up
								    // most of this wave's item count, about 13.3 × 64 ≈ 853
								    // blocks.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100; every point has received 16 stacks
								    // from this wave by now.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 8, drops 141 to 160, the last of the 37 s wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*37);
							// Drop wave at 780 ticks, 39 s. Same as the 37 s wave, also from
							// getRandomEventItems, with its own title.
							new BukkitRunnable() {
								
								// Two seconds after the 37 s wave, so stacks from both waves can
								// lie at the points together unless players pick them up in
								// between.
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										// The subtitle differs from the 37 s task only by the
										// trailing 2.
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7RANDOM STUFF §9§l2");
									}
									// The five keys are read again, now at 39 s.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									// Five rockets over the five points, the same as at 13 s and
									// 37 s.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								    // Fetched again for this run, so the pick reflects getRandomEventItems
								    // at 39 s, not at 37 s.
								    ItemStack[] items = getRandomEventItems();
								    // A new Random again; picks from 0 to 11 as in the 37 s wave.
								    Random r = new Random();
								    // Round 1 of 8. After this wave, Location1 to Location5 have
								    // each received 128 drops in the event, from 13, 34, 37 and 39
								    // s, 32 each; the 52 s wave brings them to 160.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100. Across the two getRandomEventItems
								    // waves the event drops 320 such stacks, expecting about 3467
								    // items in all.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 8, drops 141 to 160; the last drop wave from this pool
								    // in the event.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*39);
							// The 42 s step: fireworks only, no drops. It is the one of the three
							// firework steps that sends a title; the 43 s and 44 s tasks repeat
							// the five rockets without one.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §7PARTY");
									}
									// Points read at 42 s; the two following firework tasks read
									// them again on their own.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									// Five rockets, one per point, with the same effect and power
									// used throughout.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*42);
							// Second of the three firework bursts, one second after the first;
							// same five points, same effect, and no title.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									// Read again at 43 s, independently of the 42 s task.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*43);
							// Third burst, at 44 s. After it 15 rockets have gone up in the
							// three-second show, 3 over each of the five points.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									// Read again at 44 s.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*44);
							// At 20*47 = 940 ticks: a title, then a single-point wave at Location6
							// built the same way as the 17 s one.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										all.sendTitle("§9§lRANDOMEVENT", "§8» §9§lMASSENDROP§7!");
									}
									// Five lookups of the same key again, so all 160 drops below
									// land at Location6.
									Location loc = Manager.getConfigLocation("Location6", cfg);
									Location loc2 = Manager.getConfigLocation("Location6", cfg);
									Location loc3 = Manager.getConfigLocation("Location6", cfg);
									Location loc4 = Manager.getConfigLocation("Location6", cfg);
									Location loc5 = Manager.getConfigLocation("Location6", cfg);
									// One rocket over the single point; the other four variables
									// get none.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
								    // Fresh getItems array for this run.
								    ItemStack[] items = getItems();
								    Random r = new Random();
								    // Round 1 of 8, all at Location6.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 8, drops 141 to 160. Location6 has now received its
								    // full 320 drops for the event, 160 from this wave and 160
								    // from the 17 s wave.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*47);
							// Last drop wave, at 20*52 = 1040 ticks, with no title: five rockets
							// and 160 drops from getItems at the five points. Counting every step,
							// the event launches 37 rockets: 35 over Location1 to Location5, 7
							// each, and 2 over Location6.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									// The five keys are read once more, at 52 s.
									Location loc = Manager.getConfigLocation("Location1", cfg);
									Location loc2 = Manager.getConfigLocation("Location2", cfg);
									Location loc3 = Manager.getConfigLocation("Location3", cfg);
									Location loc4 = Manager.getConfigLocation("Location4", cfg);
									Location loc5 = Manager.getConfigLocation("Location5", cfg);
									// Five rockets, the seventh firework step that uses the five
									// points.
									Firework fw = Bukkit.getWorld("SkyPvPLobby").spawn(loc, Firework.class);
								    FireworkEffect effect = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm = fw.getFireworkMeta();
								    fwm.addEffect(effect);
								    fwm.setPower(1);
								    fw.setFireworkMeta(fwm);
									Firework fw2 = Bukkit.getWorld("SkyPvPLobby").spawn(loc2, Firework.class);
								    FireworkEffect effect2 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm2 = fw2.getFireworkMeta();
								    fwm2.addEffect(effect2);
								    fwm2.setPower(1);
								    fw2.setFireworkMeta(fwm2);
								    Firework fw3 = Bukkit.getWorld("SkyPvPLobby").spawn(loc3, Firework.class);
								    FireworkEffect effect3 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm3 = fw3.getFireworkMeta();
								    fwm3.addEffect(effect3);
								    fwm3.setPower(1);
								    fw3.setFireworkMeta(fwm3);
								    Firework fw4 = Bukkit.getWorld("SkyPvPLobby").spawn(loc4, Firework.class);
								    FireworkEffect effect4 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm4 = fw4.getFireworkMeta();
								    fwm4.addEffect(effect4);
								    fwm4.setPower(1);
								    fw4.setFireworkMeta(fwm4);
								    Firework fw5 = Bukkit.getWorld("SkyPvPLobby").spawn(loc5, Firework.class);
								    FireworkEffect effect5 = FireworkEffect.builder().withColor(Color.RED).flicker(true).trail(true).withFade(Color.AQUA).with(FireworkEffect.Type.BALL).build();
								    FireworkMeta fwm5 = fw5.getFireworkMeta();
								    fwm5.addEffect(effect5);
								    fwm5.setPower(1);
								    fw5.setFireworkMeta(fwm5);
								    // Fresh 8-stack array; this is the fifth wave drawing from
								    // getItems.
								    ItemStack[] items = getItems();
								    Random r = new Random();
								    // Round 1 of 8.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 3, drops 41 to 60.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 5, drops 81 to 100.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 7, drops 121 to 140.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    // Round 8, drops 141 to 160. After it each of Location1 to
								    // Location5 has received 160 drops in the event, and the five
								    // getItems waves have dropped 800 stacks, expecting about 1800
								    // items.
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc2, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc3, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc4, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								    Bukkit.getWorld("SkyPvPLobby").dropItemNaturally(loc5, items[r.nextInt(items.length)]);
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*52);
							// The end task, 20*56 = 1120 ticks after start and four seconds after
							// the last wave; it announces the end and clears the flag that blocks
							// start.
							new BukkitRunnable() {
								
								@Override
								public void run() {
									for (Player all : Bukkit.getOnlinePlayers()) {
										// The closing title goes to players online at 56 s; the
										// stacks already dropped stay in the world, since nothing
										// here removes them.
										all.sendTitle("§9§lEVENT", "§8» §7Das §9§lEVENT §7ist nun vorbei!");
									}
									// The order load, clear, mark, save matters: the save must
									// come after both set calls, or the file would keep Aktiv and
									// the next start, which reloads the file, would refuse.
									onLoad();
									// Setting a key to null removes it in Bukkit's configuration
									// API, so contains("Aktiv") becomes false and both status and
									// start see no running event.
									cfg.set("Aktiv", null);
									// Ende stays true after this; start only adds Aktiv, so a
									// later event does not reset it.
									cfg.set("Ende", true);
									// Saved so the cleared flag also holds for the next onLoad in
									// start and after a restart.
									onSave();
								}
							}.runTaskLater(Main.getPlugin(Main.class), 20*56);
						} else {
							// Reply when Aktiv is already present; nothing is scheduled, so a
							// running event's timeline stays as it was.
							p.sendMessage(pr + "Zurzeit läuft schon ein §9§lEVENT§7!");
						}
					}
				}
			}
		}
		
		
		// Reached after every branch above, whether or not any of them sent a reply.
		return true;
	}

    // Builds the item arrays used by the drop event and the random event.

    public ItemStack[] getItems() {
        // Builds the drop pool from scratch on each call: six pieces of enchanted gear, then two
        // golden apple stacks. A drop wave calls this once and picks from the returned array by
        // index, so the order of the add calls decides which index holds which stack, but every
        // stack has the same 1/8 chance.
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();

        // ItemBuilder.createItem is called with a label string, a material and a count; the count
        // is 1 for each gear piece here.
        ItemStack helmet = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_HELMET, 1);
        // PROTECTION_ENVIRONMENTAL and DURABILITY at 50 are far above their usual maximum;
        // addUnsafeEnchantment accepts them where addEnchantment would throw.
        helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack chestplate = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_CHESTPLATE, 1);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack leggings = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_LEGGINGS, 1);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        // The four armour pieces share the same two enchantments at the same level, so changing
        // the protection strength means editing all four pairs of lines.
        ItemStack boots = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_BOOTS, 1);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        boots.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        // Same material and enchantments as the sword given out by the 24 s task, but labelled
        // with the drop-event string instead of the random-event one.
        ItemStack sword = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_SWORD, 1);
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 50);
        sword.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        // ARROW_DAMAGE and ARROW_FIRE at 50; ARROW_FIRE normally goes no higher than level 1, so
        // this level gets in only through the unsafe call.
        ItemStack bow = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.BOW, 1);
        bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 50);
        bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 50);

        // setDurability on an item that has no durability sets its data value, so these four
        // apples are the data-value-1 variant, kept apart from the 8 plain ones below.
        ItemStack goldenApplesDamaged = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.GOLDEN_APPLE, 4);
        goldenApplesDamaged.setDurability((short) 1);

        // Plain golden apples, 8 in the stack, the largest count in this pool.
        ItemStack goldenApples = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.GOLDEN_APPLE, 8);

        // Add order fixes the indices that nextInt(8) picks from: 0 helmet, 1 chestplate, 2
        // leggings, 3 boots, 4 sword, 5 bow, 6 the data-value-1 apples, 7 the plain apples.
        list.add(helmet);
        list.add(chestplate);
        list.add(leggings);
        list.add(boots);
        list.add(sword);
        list.add(bow);
        list.add(goldenApplesDamaged);
        list.add(goldenApples);

        // toArray fills the presized array and returns it. The waves need at least one entry: with
        // an empty list the array would be empty and nextInt(0) throws IllegalArgumentException.
        ItemStack[] items = new ItemStack[list.size()];
        items = list.toArray(items);

        return items;
    }

    /**
     * Builds the pool for the 37 s and 39 s waves: twelve stacks with the random-event label and
     * no enchantments. Like getItems it builds new stacks on each call, so an edit here takes
     * effect in the next wave that calls it.
     */
    public ItemStack[] getRandomEventItems() {
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();

        // GRASS at 64 is the largest stack in either pool; of the 130 items across the twelve
        // stacks, 64 are grass.
        ItemStack grass = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.GRASS, 64);
        ItemStack apple = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.APPLE, 1);
        ItemStack boots = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_BOOTS, 1);
        ItemStack arrows = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.ARROW, 16);
        ItemStack bow = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BOW, 1);
        ItemStack bread = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BREAD, 16);
        // Bed, coal block, cooked beef, axe and leggings are single entries like the rest; counts
        // across the twelve stacks range from 1 to 64.
        ItemStack bed = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BED, 1);
        ItemStack bone = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BONE, 16);
        ItemStack coalBlock = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.COAL_BLOCK, 4);
        ItemStack cookedBeef = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.COOKED_BEEF, 8);
        ItemStack axe = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_AXE, 1);
        ItemStack leggings = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_LEGGINGS, 1);

        // Index order runs from 0 grass to 11 leggings; nextInt(12) in the waves picks each with
        // chance 1/12.
        list.add(grass);
        list.add(apple);
        list.add(boots);
        list.add(arrows);
        list.add(bow);
        list.add(bread);
        list.add(bed);
        list.add(bone);
        list.add(coalBlock);
        list.add(cookedBeef);
        list.add(axe);
        list.add(leggings);

        // Same presized toArray pattern as getItems; the result holds exactly the 12 entries added
        // above, in that order.
        ItemStack[] items = new ItemStack[list.size()];
        items = list.toArray(items);

        return items;
    }
}
