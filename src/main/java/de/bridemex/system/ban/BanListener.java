/*
 * Decides what happens to chat, commands and logins. Mutes and bans are kept in maps on Main keyed
 * by UUID string, and each value is an end time in epoch milliseconds or a marker for permanent. A
 * chat message from a muted player is blocked with an explanation. An unmuted message goes through
 * an advertising filter, then `#` clan routing, then colour-code expansion for listed groups, and
 * finally a chat format built from permission-based prefixes. Commands named in Main.cmds are
 * refused while a mute is active. Logins are refused during maintenance, or when the UUID or IP is
 * banned, and expired mutes and bans are lifted when they are next hit.
 */
package de.bridemex.system.ban;

import com.connorlinfoot.titleapi.TitleAPI;

import de.bridemex.system.apis.EloAPISTEAK;
import de.bridemex.system.clan.ClanSystem;
import de.bridemex.system.main.Main;

import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class BanListener
  implements Listener
{
  /**
   * Maps the player's point count to a purple label with a trailing space, from 0 ("UNRANK") to 18
   * (bold "GLOBAL"). For example, 5 gives "§5SILVER 5 ". Any value outside 0–18 matches no branch
   * and returns the empty string. EloAPISTEAK.getPoints is called again for each branch tested, so
   * a value of 18 makes 19 calls.
   */
  public static String giveRang(Player p)
  {
    String prefix3 = "";
    if (EloAPISTEAK.getPoints(p) == 0) {
      prefix3 = "§5UNRANK ";
    } else if (EloAPISTEAK.getPoints(p) == 1) {
      prefix3 = "§5SILVER 1 ";
    } else if (EloAPISTEAK.getPoints(p) == 2) {
      prefix3 = "§5SILVER 2 ";
    } else if (EloAPISTEAK.getPoints(p) == 3) {
      prefix3 = "§5SILVER 3 ";
    } else if (EloAPISTEAK.getPoints(p) == 4) {
      prefix3 = "§5SILVER 4 ";
    } else if (EloAPISTEAK.getPoints(p) == 5) {
      prefix3 = "§5SILVER 5 ";
    } else if (EloAPISTEAK.getPoints(p) == 6) {
      prefix3 = "§5SM ";
    } else if (EloAPISTEAK.getPoints(p) == 7) {
      prefix3 = "§5GN 1 ";
    } else if (EloAPISTEAK.getPoints(p) == 8) {
      prefix3 = "§5GN 2 ";
    } else if (EloAPISTEAK.getPoints(p) == 9) {
      prefix3 = "§5GN 3 ";
    } else if (EloAPISTEAK.getPoints(p) == 10) {
      prefix3 = "§5GN ";
    } else if (EloAPISTEAK.getPoints(p) == 11) {
      prefix3 = "§5MG 1 ";
    } else if (EloAPISTEAK.getPoints(p) == 12) {
      prefix3 = "§5MG 2 ";
    } else if (EloAPISTEAK.getPoints(p) == 13) {
      prefix3 = "§5MGE ";
    } else if (EloAPISTEAK.getPoints(p) == 14) {
      prefix3 = "§5DMG ";
    } else if (EloAPISTEAK.getPoints(p) == 15) {
      prefix3 = "§5LE ";
    } else if (EloAPISTEAK.getPoints(p) == 16) {
      prefix3 = "§5LEM ";
    } else if (EloAPISTEAK.getPoints(p) == 17) {
      prefix3 = "§5SUPREME ";
    } else if (EloAPISTEAK.getPoints(p) == 18) {
      prefix3 = "§5§lGLOBAL ";
    }
    return prefix3;
  }
  
  /**
   * True when text holds ending (such as ", de") with no letter right after it.
   */
  private static boolean isDomain(String text, String ending)
  {
    // Pattern.quote makes the ending match literally. The negative lookahead (?!\p{L}) rejects a
    // match when any Unicode letter follows, but a digit, punctuation or the end of the text is
    // allowed. So ", de" is found in "abc, de1" but not in "abc, deutsch". Matching is
    // case-sensitive, which is why upper- and lower-case endings are tested separately. The
    // pattern is compiled again on every call.
    return Pattern.compile(Pattern.quote(ending) + "(?!\\p{L})").matcher(text).find();
  }
  
  /**
   * Runs for every chat message. A player with any entry in Main.mutes is handled only by the mute
   * branches. Only a player with no entry reaches the filter, clan chat and formatting path in the
   * else branch.
   */
  @EventHandler
  public void onMutedChat(AsyncPlayerChatEvent e)
  {
    Player p = e.getPlayer();
    if (Main.mutes.containsKey(p.getUniqueId().toString())) {
      // A positive value is the mute's end time in epoch milliseconds, and it is compared directly
      // with System.currentTimeMillis().
      if (Main.mutes.get(p.getUniqueId().toString()).longValue() > 0L)
      {
        if (System.currentTimeMillis() < Main.mutes.get(p.getUniqueId().toString()).longValue())
        {
          // BanAPI.getParsedTime gives at least two strings, shown as "Bis time[0] um time[1]".
          // BanAPI.getTimeDiff renders the span from now to the end time.
          String[] time = BanAPI.getParsedTime(Main.mutes.get(p.getUniqueId().toString()).longValue());
          p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Du wurdest §ctemporär §7aus dem Chat gebannt!");
          p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Grund §8● §e" + Main.muteReasons.get(p.getUniqueId().toString()));
          p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Bis §8● §a" + time[0] + " §7um §a" + time[1]);
          p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), Main.mutes.get(p.getUniqueId().toString()).longValue()));
          p.playSound(p.getLocation(), Sound.BLAZE_HIT, 1.0F, 2.0F);
          // Cancelling stops the message from reaching other players. The message is also set to
          // null.
          e.setCancelled(true);
          e.setMessage(null);
        }
        else
        {
          // The mute has run out, so its entry is removed and this message is let through. It gets
          // the server's default format, because the prefix and rank formatting below run only
          // when no entry existed when the handler started.
          BanAPI.unMute(p.getUniqueId().toString());
          e.setCancelled(false);
        }
      }
      else if (Main.mutes.get(p.getUniqueId().toString()).longValue() == -1L)
      {
        p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Du wurdest §cPermanent §7aus dem Chat gebannt!");
        p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Grund §8● §e" + Main.muteReasons.get(p.getUniqueId().toString()));
        p.playSound(p.getLocation(), Sound.BLAZE_HIT, 1.0F, 2.0F);
        e.setCancelled(true);
        e.setMessage(null);
      }
    }
    else
    {
      // Only the first matching permission from Prefix1.has to Prefix11.has is used. A player who
      // holds several gets the earliest one, and a player who holds none gets an empty prefix.
      String prefix2 = "";
      if (p.hasPermission("Prefix1.has")) {
        prefix2 = "§cＨ§eＡ§bＣ§dＫ§fＥ§9Ｒ §8× ";
      } else if (p.hasPermission("Prefix2.has")) {
        prefix2 = "§4Ｎ§cＯ§4Ｒ§cＤ §8× ";
      } else if (p.hasPermission("Prefix3.has")) {
        prefix2 = "§eＫ§6Ｉ§eＬ§6Ｌ§eＥ§6Ｒ §8× ";
      } else if (p.hasPermission("Prefix4.has")) {
        prefix2 = "§5Ｈ§DＹ§5Ｐ§DＥ §8× ";
      } else if (p.hasPermission("Prefix5.has")) {
        prefix2 = "§4§l§k|||§c§lＺ§4§LＥ§c§lＮ§4§lＯ§4§l§k|||§7 §8× ";
      } else if (p.hasPermission("Prefix6.has")) {
        prefix2 = "§2§lB§a§lE§2§lR§a§lR§2§LR§A§lY§7 §8× ";
      } else if (p.hasPermission("Prefix7.has")) {
        prefix2 = "§5§l§NB§D§L§NE§5§L§NA§D§L§NT§5§L§NS§7 §8× ";
      } else if (p.hasPermission("Prefix8.has")) {
        prefix2 = "§4§l§NB§C§L§NO§4§L§NS§C§L§NS§7 §8× ";
      } else if (p.hasPermission("Prefix9.has")) {
        prefix2 = "§6§L§NS§E§L§NI§6§L§NL§E§L§NL§7 §8× ";
      } else if (p.hasPermission("Prefix10.has")) {
        prefix2 = "§b§k|||§3§lH§B§LY§3§LP§B§LE§3§K|||§7 §8× ";
      } else if (p.hasPermission("Prefix11.has")) {
        prefix2 = "§7§N§lN§8§L§NO§7§L§NRD§8§L§NC§7§L§NRAFT§7 §8× ";
      } else {
        prefix2 = "";
      }
      // Any exception in the checks below is printed. The event then goes ahead with whatever
      // state it had when the exception was thrown.
      try
      {
        // messages that look like an advertised domain are blocked; the ending has to stand alone,
        // so ", de" blocks "server, de" but not "Hallo, der Server"
        if ((isDomain(e.getMessage(), ", EU")) || (isDomain(e.getMessage(), ", DE")) || (isDomain(e.getMessage(), ", E U")) || (isDomain(e.getMessage(), ", D E")) || (isDomain(e.getMessage(), ",DE")) || (isDomain(e.getMessage(), ",EU")) || 
          (isDomain(e.getMessage(), ",tk")) || (isDomain(e.getMessage(), ",ml")) || (isDomain(e.getMessage(), ", t k")) || (isDomain(e.getMessage(), ", tk")) || (isDomain(e.getMessage(), ", m l")) || (isDomain(e.getMessage(), ", m l")) || 
          (isDomain(e.getMessage(), ", ml")) || (isDomain(e.getMessage(), ", nl")) || (isDomain(e.getMessage(), ",nl")) || (isDomain(e.getMessage(), ", n l")) || (isDomain(e.getMessage(), ", me")) || (isDomain(e.getMessage(), ", m e")) || 
          (isDomain(e.getMessage(), ", me")) || (isDomain(e.getMessage(), ", g a")) || (isDomain(e.getMessage(), ",ga")) || (isDomain(e.getMessage(), ", ga")) || (isDomain(e.getMessage(), ", cf")) || (isDomain(e.getMessage(), ",cf")) || 
          (isDomain(e.getMessage(), ", c f")) || (isDomain(e.getMessage(), ", biz")) || (isDomain(e.getMessage(), ",biz")) || (isDomain(e.getMessage(), ", b i z")) || (isDomain(e.getMessage(), ", n l")) || (isDomain(e.getMessage(), ",nl")) || 
          (isDomain(e.getMessage(), ", nl")) || (isDomain(e.getMessage(), ", at")) || (isDomain(e.getMessage(), ",at")) || (isDomain(e.getMessage(), ", a t")) || (isDomain(e.getMessage(), ", n e t")) || (isDomain(e.getMessage(), ",net")) || 
          (isDomain(e.getMessage(), ", net")) || (isDomain(e.getMessage(), ", com")) || (isDomain(e.getMessage(), ", c o m")) || (isDomain(e.getMessage(), ",com")) || (isDomain(e.getMessage(), ", gs")) || (isDomain(e.getMessage(), ",gs")) || 
          (isDomain(e.getMessage(), ", g s")) || (isDomain(e.getMessage(), ", org")) || (isDomain(e.getMessage(), ",org")) || (isDomain(e.getMessage(), ", o r g")) || 
          (isDomain(e.getMessage(), ", de")) || (isDomain(e.getMessage(), ",de")) || (isDomain(e.getMessage(), ", d e")) || (isDomain(e.getMessage(), ",m l")) || (isDomain(e.getMessage(), ",e u")) || (isDomain(e.getMessage(), ",t k")) || (isDomain(e.getMessage(), ", net")) || (isDomain(e.getMessage(), ",m e")) || (isDomain(e.getMessage(), ",n l")) || (isDomain(e.getMessage(), ",a t")) || (isDomain(e.getMessage(), ",g s")) || (isDomain(e.getMessage(), ",tv")) || (isDomain(e.getMessage(), ", tv")) || (isDomain(e.getMessage(), ", t v")) || (isDomain(e.getMessage(), ",t v")) || (isDomain(e.getMessage(), ", qg")) || (isDomain(e.getMessage(), ",qg")) || (isDomain(e.getMessage(), ", q g")) || (isDomain(e.getMessage(), ",q g")))
        {
          // The text is copied before setMessage(null) so the full message can still be shown to
          // staff in the title.
          String advert = e.getMessage();
          e.setCancelled(true);
          e.setMessage(null);
          p.sendMessage("§8[§c§lWerbung §8] §7Werbung ist hier nicht erlaubt.");
          // Every online player with Admin.werbung.see gets a title naming the sender and the
          // blocked text, plus an explosion sound. The three 55 arguments are passed through as
          // the title timings.
          for (Player all : Bukkit.getOnlinePlayers()) {
            if (all.hasPermission("Admin.werbung.see"))
            {
              TitleAPI.sendFullTitle(all, 55, 55, 55, "§c§lWERBUNG", "§7" + p.getName() + " §8» §4§l" + advert);
              all.playSound(all.getLocation(), Sound.EXPLODE, 1.0F, 1.0F);
            }
          }
          // Returning here skips clan routing and formatting for a blocked message.
          return;
        }
        // A leading `#` marks a clan message. substring(1) strips the `#` before the text is put
        // into CLAN_CHAT or SPY_CLAN_CHAT through the %m% placeholder, and %p% is replaced by the
        // sender's name.
        if (e.getMessage().startsWith("#"))
        {
          // Only a sender in a clan gets clan delivery and a cancelled event. For a sender without
          // a clan, the message continues as normal public chat, `#` included.
          if (ClanSystem.isInClan(p))
          {
            for (Player player : Bukkit.getOnlinePlayers()) {
              // The sender's clan is compared with each online player's clan, so clan members
              // online, the sender included, receive the message.
              if (ClanSystem.getClan(p).equals(ClanSystem.getClan(player))) {
                player.sendMessage(String.valueOf(Main.getInstance().PREFIX) + 
                  Main.getInstance().CLAN_CHAT.replace("%m%", e.getMessage().substring(1)).replace("%p%", p
                  .getName()));
              }
            }
            e.setCancelled(true);
          }
          // Every player in Main.getInstance().spy gets a copy of each `#` message, whether or not
          // the sender is in a clan. Execution then falls through to the formatting below, which
          // sets a format even on a cancelled clan message.
          for (Player spyPlayer : Main.getInstance().spy) {
            spyPlayer.sendMessage(String.valueOf(Main.getInstance().PREFIX) + 
              Main.getInstance().SPY_CLAN_CHAT.replace("%p%", p.getName()).replace("%m%", e.getMessage().substring(1)));
          }
        }
        // The message text is written straight into the format string instead of through a
        // placeholder, so anything that changes msg here changes what is displayed.
        String msg = e.getMessage();
        // setFormat takes a String.format pattern. A raw `%` from the player would be read as a
        // conversion, and a bad one can throw, which the catch below would print. Each `%` is
        // therefore swapped for a word before the text goes into the format.
        msg = msg.replaceAll("%", "pronzent");
        // Colour codes are expanded only for members of these PermissionsEx groups. Everyone
        // else's `&` codes stay as literal text.
        if ((PermissionsEx.getUser(p).inGroup("Bedrock")) || (PermissionsEx.getUser(p).inGroup("Trape")) || (PermissionsEx.getUser(p).inGroup("Manager")) || 
          (PermissionsEx.getUser(p).inGroup("Supporter")) || (PermissionsEx.getUser(p).inGroup("Moderator")) || 
          (PermissionsEx.getUser(p).inGroup("SrModerator")) || (PermissionsEx.getUser(p).inGroup("Admin")) || 
          (PermissionsEx.getUser(p).inGroup("Azubi")) || (PermissionsEx.getUser(p).inGroup("Owner")) || 
          (PermissionsEx.getUser(p).inGroup("Developer")) || (PermissionsEx.getUser(p).inGroup("Youtuber")))
        {
          // Each replace turns an `&` code into the matching `§` code, so "&cHi" becomes "§cHi".
          // Digits and the letters a–f, l, o, n and m are handled in both cases, but k only in
          // lower case.
          msg = msg.replace("&0", "§0");
          msg = msg.replace("&1", "§1");
          msg = msg.replace("&2", "§2");
          msg = msg.replace("&3", "§3");
          msg = msg.replace("&4", "§4");
          msg = msg.replace("&5", "§5");
          msg = msg.replace("&6", "§6");
          msg = msg.replace("&7", "§7");
          msg = msg.replace("&8", "§8");
          msg = msg.replace("&9", "§9");
          msg = msg.replace("&a", "§a");
          msg = msg.replace("&d", "§d");
          msg = msg.replace("&b", "§b");
          msg = msg.replace("&c", "§c");
          msg = msg.replace("&e", "§e");
          msg = msg.replace("&f", "§f");
          msg = msg.replace("&l", "§l");
          msg = msg.replace("&o", "§o");
          msg = msg.replace("&n", "§n");
          msg = msg.replace("&m", "§m");
          msg = msg.replace("&A", "§a");
          msg = msg.replace("&D", "§d");
          msg = msg.replace("&B", "§b");
          msg = msg.replace("&C", "§c");
          msg = msg.replace("&E", "§e");
          msg = msg.replace("&F", "§f");
          msg = msg.replace("&L", "§l");
          msg = msg.replace("&O", "§o");
          msg = msg.replace("&N", "§n");
          msg = msg.replace("&M", "§m");
          msg = msg.replace("&m", "§m");
          msg = msg.replace("&k", "§k");
        }
        // The Chat.* permissions are tested in this fixed order and the first match wins. A player
        // holding both Chat.Owner and Chat.Admin shows as Owner. Each branch sets the format and
        // plays a sound to the sender only.
        if (p.hasPermission("Chat.Owner"))
        {
          e.setFormat(String.valueOf(prefix2) + "§4§lOwner §8┃ §4" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Developer"))
        {
          e.setFormat(String.valueOf(prefix2) + "§b§lDeveloper §8┃ §b" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.SrModerator"))
        {
          e.setFormat(String.valueOf(prefix2) + "§c§lSrMod §8┃ §c" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Iron"))
        {
          e.setFormat(String.valueOf(prefix2) + "§7§lIron §8┃ §7" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Moderator"))
        {
          e.setFormat(String.valueOf(prefix2) + "§c§lModerator §8┃ §c" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Emerald"))
        {
          e.setFormat(String.valueOf(prefix2) + "§2§lEmerald §8┃ §2" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Manager"))
        {
          e.setFormat(String.valueOf(prefix2) + "§4§lManager§8 ┃ §4" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Supporter"))
        {
          e.setFormat(String.valueOf(prefix2) + "§9§lSupporter§8 ┃ §9" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Gold"))
        {
          e.setFormat(String.valueOf(prefix2) + "§6§lGold§8 ┃ §6" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Obsidian"))
        {
          e.setFormat(String.valueOf(prefix2) + "§5§lObsidian§8 ┃ §5" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Diamond"))
        {
          e.setFormat(String.valueOf(prefix2) + "§b§lDiamond§8 ┃ §b" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Admin"))
        {
          e.setFormat(String.valueOf(prefix2) + "§4§lAdmin§8 ┃ §4" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Bedrock"))
        {
          e.setFormat(String.valueOf(prefix2) + "§9§lBedrock§8 ┃ §9" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Trape"))
        {
          e.setFormat(String.valueOf(prefix2) + "§c§lTrape§8 ┃ §c" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Redstone"))
        {
          e.setFormat(String.valueOf(prefix2) + "§d§lRedstone§8 ┃ §d" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.YouTuber"))
        {
          e.setFormat(String.valueOf(prefix2) + "§5§lYoutuber§8 ┃ §5" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Azubi"))
        {
          e.setFormat(String.valueOf(prefix2) + "§b§lAzubi§8 ┃ §b" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else if (p.hasPermission("Chat.Lapis"))
        {
          e.setFormat(String.valueOf(prefix2) + "§1§lLapis§8 ┃ §1" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
        else
        {
          // A player with none of the Chat.* permissions gets the default "Spieler" label.
          e.setFormat(String.valueOf(prefix2) + "§a§lSpieler§8 ┃ §a" + p.getName() + " §8» §7" + msg);
          p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1.0F, 1.0F);
        }
      }
      catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
  
  /**
   * Blocks the commands listed in Main.cmds for muted players. The command text is lowercased and
   * is matched when it starts with a listed entry followed by a space.
   * PlayerCommandPreprocessEvent messages include the leading slash, so an entry matches only if
   * it carries one. A listed command typed with no argument after it matches nothing.
   */
  @EventHandler
  public void onMutedMSGSend(PlayerCommandPreprocessEvent e)
  {
    Player p = e.getPlayer();
    String msg = e.getMessage().toLowerCase();
    for (String s : Main.cmds) {
      if (msg.startsWith(String.valueOf(s.toLowerCase()) + " "))
      {
        if (Main.mutes.containsKey(p.getUniqueId().toString()))
        {
          // The command is cancelled as soon as any mute entry is found. Only the expired branch
          // below undoes this, so an entry that is neither positive nor -1 blocks the command
          // without sending any message.
          e.setCancelled(true);
          if (Main.mutes.get(p.getUniqueId().toString()).longValue() > 0L)
          {
            if (System.currentTimeMillis() < Main.mutes.get(p.getUniqueId().toString()).longValue())
            {
              // The notice matches the one in onMutedChat: reason, end date and time, and the
              // remaining span.
              String[] time = BanAPI.getParsedTime(Main.mutes.get(p.getUniqueId().toString()).longValue());
              p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Du wurdest §ctemporär §7aus dem Chat gebannt!");
              p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Grund §8● §e" + Main.muteReasons.get(p.getUniqueId().toString()));
              p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Bis §8● §a" + time[0] + " §7um §a" + time[1]);
              p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), Main.mutes.get(p.getUniqueId().toString()).longValue()));
              p.playSound(p.getLocation(), Sound.BLAZE_HIT, 1.0F, 2.0F);
            }
            else
            {
              // The mute has expired, so its entry is removed and the command is allowed to run.
              BanAPI.unMute(p.getUniqueId().toString());
              e.setCancelled(false);
            }
          }
          else if (Main.mutes.get(p.getUniqueId().toString()).longValue() == -1L)
          {
            p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Du wurdest §cPermanent §7aus dem Chat gebannt!");
            p.sendMessage(String.valueOf(Main.getPrefix()) + "§7Grund §8● §e" + Main.muteReasons.get(p.getUniqueId().toString()));
            p.playSound(p.getLocation(), Sound.BLAZE_HIT, 1.0F, 2.0F);
          }
        }
        // The loop stops at the first listed command that matches, whether or not the player is
        // muted.
        break;
      }
    }
  }
  
  /**
   * HIGHEST priority runs after the lower priorities, so a disallow set here overrides earlier
   * handlers. Only MONITOR handlers run later.
   */
  @EventHandler(priority=EventPriority.HIGHEST)
  public void onBannedJoin(PlayerLoginEvent e)
  {
    // While Main.wartung is set, every player without Wartung.bypass is refused with a fixed
    // maintenance message. In maintenance mode, createPlayer and the ban checks are skipped for
    // all players, including those with the bypass.
    if (Main.wartung)
    {
      if (!e.getPlayer().hasPermission("Wartung.bypass")) {
        e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "\n§9NORDCRAFT§8.§9EXAMPLE\n\n§7Du wurdest §cgekickt §7vom Server!\n§7Grund §8● §eWARTUNGSARBEITEN\n\n§7Wir Eröffnung wieder am Samstag den §931.3.2018 §7um §916 Uhr!\n§7Teamspeak §8● §enordcraft.example");
      }
    }
    else
    {
      Player p = e.getPlayer();
      // BanAPI.createPlayer runs on every login outside maintenance, before any ban lookup, with
      // the player's UUID and current name.
      BanAPI.createPlayer(p.getUniqueId().toString(), p.getName());
      // A ban on the UUID is checked first. The IP ban is looked at only when the UUID has no
      // entry.
      if (Main.bans.containsKey(p.getUniqueId().toString()))
      {
        String reason = Main.banReasons.get(p.getUniqueId().toString());
        long end = Main.bans.get(p.getUniqueId().toString()).longValue();
        // A value of 0 or more is a temporary ban's end in epoch milliseconds, and any negative
        // value is treated as permanent. This differs from the mute checks, which require exactly
        // -1. An end of 0 is always in the past, so that ban is lifted here.
        if (end >= 0L)
        {
          if (end > System.currentTimeMillis())
          {
            String[] time = BanAPI.getParsedTime(end);
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, 
              "\n§9NORDCRAFT§8.§9EXAMPLE\n\n§7Du wurdest §ctemporär §7vom Server gebannt!\n§7Grund §8● §e" + reason + "\n\n§7Gebannt bis §8● §a" + time[0] + " §7um §a" + time[1] + "\n§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), end) + "\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.nordcraft.example\n");
            // A PlayerJoinBannedEvent carrying the end time is fired for temporary bans. The
            // permanent branch uses the constructor without an end time.
            Bukkit.getPluginManager().callEvent(new PlayerJoinBannedEvent(p, reason, end));
          }
          else
          {
            // The ban is lifted by player name rather than UUID, and because disallow is not
            // called, this login goes ahead.
            BanAPI.unBan(p.getName());
          }
        }
        else
        {
          e.disallow(PlayerLoginEvent.Result.KICK_OTHER, 
            "\n§9NORDCRAFT§8.§9EXAMPLE\n\n§7Du wurdest §cPermanent §7vom Server gebannt!\n§7Grund §8● §e" + reason + "\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.nordcraft.example\n");
          Bukkit.getPluginManager().callEvent(new PlayerJoinBannedEvent(p, reason));
        }
      }
      else if (BanAPI.getBannedIPs().contains(e.getAddress().getHostAddress()))
      {
        String reason = BanAPI.getReasonByIP(e.getAddress().getHostAddress());
        // The IP's reason and end time come from BanAPI, and the same rule applies: negative means
        // permanent and 0 or more is an end timestamp.
        long end = BanAPI.getEndbyIP(e.getAddress().getHostAddress());
        if (end >= 0L)
        {
          if (end > System.currentTimeMillis())
          {
            String[] time = BanAPI.getParsedTime(end);
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, 
              "\n§9NORDCRAFT§8.§9EXAMPLE\n\n§7Deine IP-Adresse wurde §ctemporär §7vom Server gebannt!\n§7Grund §8● §e" + reason + "\n\n§7Gebannt bis §8● §a" + time[0] + " §7um §a" + time[1] + "\n§7Verbleibende Zeit §8● §a" + BanAPI.getTimeDiff(System.currentTimeMillis(), end) + "\n\n§7Gebannter Account §8● §e" + BanAPI.getBannedName(e.getAddress().getHostAddress()) + "\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.nordcraft.example\n");
            Bukkit.getPluginManager().callEvent(new PlayerJoinBannedEvent(p, reason, end));
          }
          else
          {
            // An expired IP ban is lifted through the account name stored with that IP, not the
            // joining player's name, and the login goes ahead.
            BanAPI.unBan(BanAPI.getBannedName(e.getAddress().getHostAddress()));
          }
        }
        else
        {
          // The kick text names the account the IP ban was recorded against, which can differ from
          // the account now joining.
          e.disallow(PlayerLoginEvent.Result.KICK_OTHER, 
            "\n§9NORDCRAFT§8.§9EXAMPLE\n\n§7Deine IP-Adresse wurde §cPermanent §7vom Server gebannt!\n§7Grund §8● §e" + reason + "\n\n§7Gebannter Account §8● §e" + BanAPI.getBannedName(e.getAddress().getHostAddress()) + "\n\n§7Du kannst auf unserer §aWebsite §7ein §bEntbannungsantrag §7stellen!\n§7Website §8● §ehttp://www.nordcraft.example\n");
          Bukkit.getPluginManager().callEvent(new PlayerJoinBannedEvent(p, reason));
        }
      }
    }
  }
}
