// Stand-in for a CraftBukkit 1.8.8 server console (no Minecraft server is served here): reads lines from standard input and plays them through StandIn.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;

import org.bukkit.ChatColor;
import org.bukkit.entity.EntityType;
import org.bukkit.event.block.Action;

/**
 * The start of the stand-in server: the arguments are the world names (default SkyPvPLobby and world); once the
 * plugin is enabled the server runs its first tick, as a server ticks before any login arrives; then each line of
 * standard input is one step (see the README):
 *
 * <pre>
 * join Name [ip]                  quit Name                     chat Name some text
 * Name /command args              console command args          tick N
 * give Name MATERIAL[:data] [amount] [display name]   (&amp; colour codes in the name are translated)
 * held Name slot                  inv Name                      show Name
 * click Name slot                 rename Name text              close Name
 * interact Name ACTION [x y z]    place Name MATERIAL x y z     sign Name x y z l0|l1|l2|l3
 * move Name x y z                 spawn TYPE [custom name]      rightclick Name id
 * damage Victim Attacker          shoot Victim Shooter          splash Thrower Name...
 * kill Victim [Killer]            respawn Name                  killentity id [Killer]
 * vote Name                       board Name
 * </pre>
 *
 * Empty lines and lines starting with # are skipped. Each line is echoed as "&gt; line". A line that cannot be read or
 * fails prints an error and the next line follows. At the end of input the plugin is disabled and the program exits 0.
 */
public final class Console {
    private Console() {
    }

    public static void main(String[] args) throws IOException {
        String[] worlds = args.length > 0 ? args : new String[] {"SkyPvPLobby", "world"};
        StandIn standIn = StandIn.start(worlds);
        standIn.tick(1);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String trimmed = line.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) {
                continue;
            }
            System.out.println("> " + trimmed);
            try {
                run(standIn, trimmed);
            } catch (Throwable ex) {
                CraftServer.print(StandIn.WHO, "Error in \"" + trimmed + "\": " + message(ex));
                if (!(ex instanceof IllegalArgumentException) && !(ex instanceof IllegalStateException)) {
                    ex.printStackTrace(System.out);
                }
            }
            System.out.flush();
        }
        try {
            standIn.stop();
        } catch (Throwable ex) {
            CraftServer.print(StandIn.WHO, "Error while disabling the plugin: " + message(ex));
            ex.printStackTrace(System.out);
        }
        System.out.flush();
        System.exit(0);
    }

    private static String message(Throwable ex) {
        return ex.getMessage() == null ? ex.toString() : ex.getMessage();
    }

    /** Parses one line and runs it; an IllegalArgumentException says what is wrong with the line. */
    static void run(StandIn s, String line) {
        String[] w = line.split("\\s+");
        String verb = w[0];
        switch (verb.toLowerCase(Locale.ROOT)) {
            case "join":
                need(w, 2, 3, "join Name [ip]");
                s.join(w[1], w.length > 2 ? w[2] : "127.0.0.1");
                break;
            case "quit":
                need(w, 2, 2, "quit Name");
                s.quit(w[1]);
                break;
            case "chat":
                need(w, 3, -1, "chat Name some text");
                s.chat(w[1], rest(line, 2));
                break;
            case "console":
                need(w, 2, -1, "console command args");
                s.console(rest(line, 1));
                break;
            case "tick":
                need(w, 2, 2, "tick N");
                s.tick(integer(w[1]));
                break;
            case "give": {
                need(w, 3, -1, "give Name MATERIAL[:data] [amount] [display name]");
                int amount = 1;
                int nameFrom = 3;
                if (w.length > 3 && w[3].matches("-?\\d+")) {
                    amount = integer(w[3]);
                    nameFrom = 4;
                }
                String name = w.length > nameFrom ? ChatColor.translateAlternateColorCodes('&', rest(line, nameFrom)) : null;
                s.give(w[1], w[2], amount, name);
                break;
            }
            case "held":
                need(w, 3, 3, "held Name slot");
                s.held(w[1], integer(w[2]));
                break;
            case "inv":
                need(w, 2, 2, "inv Name");
                s.inv(w[1]);
                break;
            case "show":
                need(w, 2, 2, "show Name");
                s.show(w[1]);
                break;
            case "click":
                need(w, 3, 3, "click Name slot");
                s.click(w[1], integer(w[2]));
                break;
            case "rename":
                need(w, 3, -1, "rename Name text");
                s.rename(w[1], rest(line, 2));
                break;
            case "close":
                need(w, 2, 2, "close Name");
                s.close(w[1]);
                break;
            case "interact": {
                if (w.length != 3 && w.length != 6) {
                    throw new IllegalArgumentException("Use: interact Name ACTION [x y z]");
                }
                Action action;
                try {
                    action = Action.valueOf(w[2].toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException ex) {
                    throw new IllegalArgumentException("No action " + w[2] + "; one of " + Arrays.toString(Action.values()));
                }
                if (w.length == 6) {
                    s.interact(w[1], action, integer(w[3]), integer(w[4]), integer(w[5]));
                } else {
                    s.interact(w[1], action);
                }
                break;
            }
            case "place":
                need(w, 6, 6, "place Name MATERIAL x y z");
                s.place(w[1], StandIn.material(w[2]), integer(w[3]), integer(w[4]), integer(w[5]));
                break;
            case "sign": {
                need(w, 5, -1, "sign Name x y z l0|l1|l2|l3");
                String text = w.length > 5 ? rest(line, 5) : "";
                s.sign(w[1], integer(w[2]), integer(w[3]), integer(w[4]), text.split("\\|", -1));
                break;
            }
            case "move":
                need(w, 5, 5, "move Name x y z");
                s.move(w[1], decimal(w[2]), decimal(w[3]), decimal(w[4]));
                break;
            case "spawn": {
                need(w, 2, -1, "spawn TYPE [custom name]");
                EntityType type;
                try {
                    type = EntityType.valueOf(w[1].toUpperCase(Locale.ROOT));
                } catch (IllegalArgumentException ex) {
                    throw new IllegalArgumentException("No entity type " + w[1]);
                }
                s.spawn(type, w.length > 2 ? ChatColor.translateAlternateColorCodes('&', rest(line, 2)) : null);
                break;
            }
            case "rightclick":
                need(w, 3, 3, "rightclick Name id");
                s.rightclick(w[1], integer(w[2]));
                break;
            case "damage":
                need(w, 3, 3, "damage Victim Attacker");
                s.damage(w[1], w[2]);
                break;
            case "shoot":
                need(w, 3, 3, "shoot Victim Shooter");
                s.shoot(w[1], w[2]);
                break;
            case "splash":
                need(w, 3, -1, "splash Thrower Name...");
                s.splash(w[1], Arrays.copyOfRange(w, 2, w.length));
                break;
            case "kill":
                need(w, 2, 3, "kill Victim [Killer]");
                s.kill(w[1], w.length > 2 ? w[2] : null);
                break;
            case "respawn":
                need(w, 2, 2, "respawn Name");
                s.respawn(w[1]);
                break;
            case "killentity":
                need(w, 2, 3, "killentity id [Killer]");
                s.killentity(integer(w[1]), w.length > 2 ? w[2] : null);
                break;
            case "vote":
                need(w, 2, 2, "vote Name");
                s.vote(w[1]);
                break;
            case "board":
                need(w, 2, 2, "board Name");
                s.board(w[1]);
                break;
            default:
                // "Name /command args": a command typed by that player
                if (w.length >= 2 && w[1].startsWith("/")) {
                    s.command(w[0], rest(line, 1));
                    break;
                }
                throw new IllegalArgumentException("Unknown line; the first word is a step (join, chat, tick, ...) or a player name before a /command");
        }
    }

    /** Checks the word count (max -1: no limit). */
    private static void need(String[] w, int min, int max, String usage) {
        if (w.length < min || (max >= 0 && w.length > max)) {
            throw new IllegalArgumentException("Use: " + usage);
        }
    }

    /** The line from its n-th word (0-based) on, as typed. */
    private static String rest(String line, int n) {
        String s = line;
        for (int i = 0; i < n; i++) {
            s = s.replaceFirst("^\\S+\\s*", "");
        }
        return s;
    }

    private static int integer(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Not a whole number: " + s);
        }
    }

    private static double decimal(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ex) {
            throw new IllegalArgumentException("Not a number: " + s);
        }
    }
}
