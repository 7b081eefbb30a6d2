/*
 * Plugin entry point for a Bukkit server: on enable it prepares config files and subsystems,
 * registers event listeners and command executors, opens two database handles and starts repeating
 * tasks. State is shared through static fields, chiefly the mute and ban maps, which loadMap
 * refills from the Ban table through an async read and a main-thread swap, the countdowns that
 * drive the action-bar and coin timers, and the database handles used by getLastIP and loadMap.
 * Order in onEnable matters: instance is set first because ConnectMySQL, ConnectMySQL2 and loadMap
 * reach the plugin through getInstance, and ConnectMySQL runs before ConnectMySQL2, which reads
 * the config keys the first one writes.
 */
package de.bridemex.system.main;

import de.bridemex.stats.lager.WaffenLager;
import de.bridemex.system.ams.AMSAPI;
import de.bridemex.system.ams.AMSPCMD;
import de.bridemex.system.apis.ActionbarAPI;
import de.bridemex.system.apis.EssentialsManager;
import de.bridemex.system.apis.LocationManager;
import de.bridemex.system.apis.PlayTimeAPI;
import de.bridemex.system.ban.BanAPI;
import de.bridemex.system.ban.BanGUI;
import de.bridemex.system.ban.BanGUIListener;
import de.bridemex.system.ban.BanListener;
import de.bridemex.system.ban.CommandOptions;
import de.bridemex.system.ban.SQL;
import de.bridemex.system.ban.TimeWheel;
import de.bridemex.system.ban.TimeWheelListener;
import de.bridemex.system.clan.Clan;
import de.bridemex.system.clan.ClanLevel;
import de.bridemex.system.clan.ClanSystem;
import de.bridemex.system.clan.ClanTag;
import de.bridemex.system.clan.DamageEvent;
import de.bridemex.system.clan.JoinEvent;
import de.bridemex.system.clan.Language;
import de.bridemex.system.clan.Settings;
import de.bridemex.system.coins.CoinsCMD;
import de.bridemex.system.commands.BroadcastCMD;
import de.bridemex.system.commands.ChatClearCMD;
import de.bridemex.system.commands.EventCMD;
import de.bridemex.system.commands.GiveAll;
import de.bridemex.system.commands.GlobalMuteCMD;
import de.bridemex.system.commands.MSG;
import de.bridemex.system.commands.MsgallCMD;
import de.bridemex.system.commands.Playtime;
import de.bridemex.system.commands.ReportCMD;
import de.bridemex.system.commands.StackCMD;
import de.bridemex.system.commands.StatsCMD;
import de.bridemex.system.commands.TeamChat;
import de.bridemex.system.commands.VoteKickCMD;
import de.bridemex.system.commands.setCMD;
import de.bridemex.system.crates.CrateAnimation;
import de.bridemex.system.crates.CrateCMD;
import de.bridemex.system.free.FreeSigns;
import de.bridemex.system.interact.InteractEvent;
import de.bridemex.system.lag.ClearLag;
import de.bridemex.system.listener.BasicsList;
import de.bridemex.system.listener.BloeckeList;
import de.bridemex.system.listener.ChatList;
import de.bridemex.system.listener.CommandsList;
import de.bridemex.system.listener.DeathList;
import de.bridemex.system.listener.JoinList;
import de.bridemex.system.listener.KlickMichList;
import de.bridemex.system.listener.RankingList;
import de.bridemex.system.listener.VerbotenList;
import de.bridemex.system.lobby.Lobby;
import de.bridemex.system.mysql.MySQL;
import de.bridemex.system.mysql.MySQLStats;
import de.bridemex.system.packet.PacketCMD;
import de.bridemex.system.polizei.Polizei;
import de.bridemex.system.shop.EntityInteract;
import de.bridemex.system.spawn.SpawnCMD;
import de.bridemex.system.vote.VoteListener;
import de.bridemex.system.vote.VoteParty;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
    /**
     * noperm2 is built from prefix31 once, when the class loads, so assigning prefix31 later does
     * not change noperm2.
     */
    public static String prefix31 = "§8» §9Stats §8× §7";
    public static String noperm2 = prefix31 + "Dafür hast du keine §cRechte§7!";
    public String PREFIX;
    public String PLAYER_NO_PERMISSION;
    public int MAX_MEMBERS;
    public int MIN_TAG;
    public int MAX_TAG;
    public String CLAN_CHAT;
    public String SPY_CLAN_CHAT;
    public String NO_PERMISSION;
    private static EssentialsManager essentialsManager;
    public ArrayList<Player> spy = new ArrayList();
    public static Map<Player, Player> invite = new HashMap();
    public static boolean wartung = false;
    /**
     * Keyed by UUID string; -1 marks a permanent mute, any other value is the MuteEnd column of a
     * temporary one. The map is final and loadMap refills it in place with clear and putAll, so
     * every holder of this reference sees the new contents.
     */
    public static final HashMap<String, Long> mutes = new HashMap();
    public static final HashMap<String, String> muteReasons = new HashMap();
    /**
     * Same shape as mutes: -1 for a permanent ban, BanEnd for a temporary one, refilled in place
     * by loadMap.
     */
    public static final HashMap<String, Long> bans = new HashMap();
    public static final HashMap<String, String> banReasons = new HashMap();
    public static final HashMap<String, Integer> Count = new HashMap();
    public static final HashMap<String, String> antilogout = new HashMap();
    public static ArrayList<String> cmds = new ArrayList();
    public static String prefix;
    public static String noperm;
    public static String noonline;
    public static Main instance;
    public static SQL sql;
    public static MySQL mysql;
    // Countdown for the event/date action bar
    public static int actionbarCountdown;
    // Countdown for the periodic coin update
    public static int coinCountdown;
    /**
     * Fallback connection values only; ConnectMySQL overwrites all four with what config.yml
     * holds, so after enable they mirror the file rather than these literals.
     */
    public static String MYSQL_User = "DB_USER";
    public static String MYSQL_Password = "DB_PASSWORD";
    public static String MYSQL_Database = "DB_NAME";
    public static String MYSQL_Host = "mysql.mc-host24.de";
    
    @Override
    public void onEnable() {
        Main.wartung = false;
        // Must come before everything below, since getInstance() returns this field and is used by
        // ConnectMySQL, ConnectMySQL2 and loadMap.
        Main.instance = this;
        initializeAll();
        ClearLag.onstart();
        MySQLStats.set();
        Language.setConfig();
        Language.readConfig();
        VoteParty.startVoteParty();
        ClanLevel.existFile();
        ClanLevel.createFile();
        ClanSystem.createFile();
        Settings.setConfigurationConfig();
        JoinEvent.exist();
        LocationManager.File();
        Playtime.createStartFile();
        PlayTimeAPI.startTimer();
        this.getCommand("coins").setExecutor(new CoinsCMD());
        Bukkit.getPluginManager().registerEvents(new CrateCMD(), this);
        Bukkit.getPluginManager().registerEvents(new CrateAnimation(), this);
        Bukkit.getPluginManager().registerEvents(new PacketCMD(), this);
        Bukkit.getPluginManager().registerEvents(new FreeSigns(), this);
        Bukkit.getPluginManager().registerEvents(new VoteListener(), this);
        Bukkit.getPluginManager().registerEvents(new SpawnCMD(), this);
        Bukkit.getPluginManager().registerEvents(new JoinList(), this);
        Bukkit.getPluginManager().registerEvents(new WaffenLager(), this);
        Bukkit.getPluginManager().registerEvents(new BasicsList(), this);
        Bukkit.getPluginManager().registerEvents(new BloeckeList(), this);
        Bukkit.getPluginManager().registerEvents(new CommandsList(), this);
        Bukkit.getPluginManager().registerEvents(new DeathList(), this);
        Bukkit.getPluginManager().registerEvents(new RankingList(), this);
        Bukkit.getPluginManager().registerEvents(new KlickMichList(), this);
        Bukkit.getPluginManager().registerEvents(new Polizei(), this);
        Bukkit.getPluginManager().registerEvents(new ChatList(), this);
        Bukkit.getPluginManager().registerEvents(new VerbotenList(), this);
        Bukkit.getPluginManager().registerEvents(new AMSPCMD(), this);
        Bukkit.getPluginManager().registerEvents(new EntityInteract(), this);
        Bukkit.getPluginManager().registerEvents(new InteractEvent(), this);
        Bukkit.getPluginManager().registerEvents(new ClanTag(), this);
        Bukkit.getPluginManager().registerEvents(new ReportCMD(), this);
        // ReportCMD is registered as two separate objects, one listener and one executor, so
        // fields set in one are not visible in the other; Playtime below is handled the same way.
        this.getCommand("report").setExecutor(new ReportCMD());
        registerEvents(new DamageEvent());
        registerEvents(new JoinEvent());
        this.getCommand("clan").setExecutor(new Clan());
        this.getCommand("tc").setExecutor(new TeamChat());
        this.getCommand("bc").setExecutor(new BroadcastCMD());
        this.getCommand("stack").setExecutor(new StackCMD());
        this.getCommand("vk").setExecutor(new VoteKickCMD());
        this.getCommand("globalmute").setExecutor(new GlobalMuteCMD());
        this.getCommand("cc").setExecutor(new ChatClearCMD());
        this.getCommand("event").setExecutor(new EventCMD());
        this.getCommand("giveall").setExecutor(new GiveAll());
        // Each of the ten private-message aliases gets its own MSG object, so any instance field
        // in MSG is not shared between aliases.
        this.getCommand("pn").setExecutor(new MSG());
        this.getCommand("t").setExecutor(new MSG());
        this.getCommand("w").setExecutor(new MSG());
        this.getCommand("m").setExecutor(new MSG());
        this.getCommand("msg").setExecutor(new MSG());
        this.getCommand("tell").setExecutor(new MSG());
        this.getCommand("reply").setExecutor(new MSG());
        this.getCommand("r").setExecutor(new MSG());
        this.getCommand("antworten").setExecutor(new MSG());
        this.getCommand("whisper").setExecutor(new MSG());
        this.getCommand("msgall").setExecutor(new MsgallCMD());
        this.getCommand("playtime").setExecutor(new Playtime());
        registerEvents(new Playtime());
        this.getCommand("set").setExecutor(new setCMD());
        this.getCommand("stats").setExecutor(new StatsCMD());
        // The action-bar task runs every 8 ticks and decrements this value, doing its work at 15
        // and at 0 and then resetting to 35. Run n leaves 35 - n, so the first send is run 20
        // (tick 160) and the next is run 35 (tick 280), after which the gaps alternate between 160
        // and 120 ticks.
        Main.actionbarCountdown = 35;
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                Main.actionbarCountdown--;
                // Both branches do the same work for every online player: rebuild the clan
                // scoreboard and show the event line with today's date in dd.MM.yyyy form. The
                // early return only ends the run, because 15 and 0 cannot both match.
                if (Main.actionbarCountdown == 15) {
                    for (final Player all : Bukkit.getOnlinePlayers()) {
                        final SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy");
                        final String date2 = date.format(new Date());
                        ClanTag.createScoreboard(all);
                        ActionbarAPI.sendActionBarTime(all, "§8» §7Event §8× §918 Uhr §8┃ §7Datum §8× §9" + date2 + " §8«", 85);
                    }
                    return;
                }
                if (Main.actionbarCountdown == 0) {
                    for (final Player all : Bukkit.getOnlinePlayers()) {
                        final SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy");
                        final String date2 = date.format(new Date());
                        ClanTag.createScoreboard(all);
                        ActionbarAPI.sendActionBarTime(all, "§8» §7Event §8× §918 Uhr §8┃ §7Datum §8× §9" + date2 + " §8«", 85);
                    }
                    // The reset happens here and not at 15, so one cycle is 35 runs (280 ticks)
                    // with two sends.
                    Main.actionbarCountdown = 35;
                }
            }
        }, 8L, 8L);
        Main.coinCountdown = 60;
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                // The coin update fires only on the run that moves coinCountdown from 60 to 59. That is the
                // first run at tick 45, then once every 60 runs (2700 ticks), because the reset at
                // 0 puts coinCountdown back to 60.
                Main.coinCountdown--;
                if (Main.coinCountdown == 59) {
                    for (final Player all : Bukkit.getOnlinePlayers()) {
                        AMSAPI.updateMünzen(all);
                    }
                    return;
                }
                if (Main.coinCountdown == 0) {
                    Main.coinCountdown = 60;
                }
            }
        }, 45L, 45L);
        this.getServer().getPluginManager().registerEvents(new BanGUIListener(this), this);
        this.getServer().getPluginManager().registerEvents(new BanListener(), this);
        this.getServer().getPluginManager().registerEvents(new TimeWheelListener(this), this);
        this.getCommand("ban").setExecutor(new CommandOptions(this));
        // Read back through getPrefix, getNoperm and getOnline.
        Main.prefix = "§8» §9Ban §8× §7";
        Main.noperm = "§8» §9Ban §8× §7Du hast keine Rechte!";
        Main.noonline = "§8» §9Ban §8× §7Dieser Spieler ist nicht online!";
        // ConnectMySQL writes any missing MySQL.* keys to config.yml and opens the stats handle;
        // ConnectMySQL2 then reads those keys for the Ban handle, so swapping the two would leave
        // it without values on a first start with no config.
        ConnectMySQL();
        ConnectMySQL2();
        new BanGUI();
        new TimeWheel();
        // Seven of the private-message aliases, stored with their leading slash; the static list
        // is appended to and never cleared here.
        Main.cmds.add("/msg");
        Main.cmds.add("/whisper");
        Main.cmds.add("/tell");
        Main.cmds.add("/w");
        Main.cmds.add("/m");
        Main.cmds.add("/r");
        Main.cmds.add("/reply");
        BanAPI.startSched();
        // Fills the maps once now. The task below reloads them every 40 ticks from tick 20, and
        // each reload is one async read followed by one main-thread swap.
        loadMap();
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
            @Override
            public void run() {
                loadMap();
            }
        }, 20L, 40L);
        Lobby.startWorldBorder();
    }
    
    /**
     * Shorthand used for DamageEvent, JoinEvent and Playtime, with the same effect as the direct
     * registerEvents calls in onEnable.
     */
    public void registerEvents(final Listener listener) {
        this.getServer().getPluginManager().registerEvents(listener, this);
    }
    
    /**
     * Returns the plugin set at the start of onEnable; the field is null before that assignment.
     */
    public static Main getInstance() {
        return Main.instance;
    }
    
    /**
     * Creates the EssentialsManager that getEssentialsManager returns; onEnable calls it before
     * registering any listener.
     */
    public void initializeAll() {
        Main.essentialsManager = new EssentialsManager();
    }
    
    public static EssentialsManager getEssentialsManager() {
        return Main.essentialsManager;
    }
    
    private static void ConnectMySQL() {
        // Host, database, user and password come from config.yml (MySQL.*), which ConnectMySQL2
        // reads too. The MYSQL_ fields are the defaults, written to the file where missing.
        getInstance().getConfig().addDefault("MySQL.Host", Main.MYSQL_Host);
        getInstance().getConfig().addDefault("MySQL.Database", Main.MYSQL_Database);
        getInstance().getConfig().addDefault("MySQL.User", Main.MYSQL_User);
        getInstance().getConfig().addDefault("MySQL.Password", Main.MYSQL_Password);
        getInstance().getConfig().options().copyDefaults(true);
        getInstance().saveConfig();
        // Reads the effective values, from the file or the defaults just added, into the static
        // fields, which then build the stats handle.
        Main.MYSQL_Host = getInstance().getConfig().getString("MySQL.Host");
        Main.MYSQL_Database = getInstance().getConfig().getString("MySQL.Database");
        Main.MYSQL_User = getInstance().getConfig().getString("MySQL.User");
        Main.MYSQL_Password = getInstance().getConfig().getString("MySQL.Password");
        Main.mysql = new MySQL(Main.MYSQL_Host, Main.MYSQL_Database, Main.MYSQL_User, Main.MYSQL_Password);
        // Creates the SkyPvP table if it is absent, with UUID, kill, death and coin columns; the
        // statement declares no key or index.
        Main.mysql.update("CREATE TABLE IF NOT EXISTS SkyPvP(UUID varchar(64), KILLS int, DEATHS int, COINS int);");
    }
    
    public static String getPrefix() {
        return Main.prefix;
    }
    
    public static String getNoperm() {
        return Main.noperm;
    }
    
    /**
     * Returns noonline, the Ban message for a player who is not online.
     */
    public static String getOnline() {
        return Main.noonline;
    }
    
    /**
     * Null until ConnectMySQL2 has run in onEnable.
     */
    public static SQL getSQL() {
        return Main.sql;
    }
    
    /**
     * Sends to every online player without a filter; the overload below adds a permission check.
     */
    public static void sendAll(final String msg) {
        for (final Player players : Bukkit.getOnlinePlayers()) {
            players.sendMessage(msg);
        }
    }
    
    /**
     * Players without the permission receive nothing, so with no holder online the message reaches
     * no one.
     */
    public static void sendAll(final String msg, final String permission) {
        for (final Player players : Bukkit.getOnlinePlayers()) {
            if (players.hasPermission(permission)) {
                players.sendMessage(msg);
            }
        }
    }
    
    /**
     * Returns the IP column of the first Ban row for the UUID, or null when no row matches or the
     * query throws SQLException. A null uuid becomes the text "null" through String.valueOf and is
     * looked up as that text.
     */
    public static String getLastIP(final String uuid) {
        // Escape backslashes and quotes so the value stays inside the SQL string literal
        final String safeUuid = String.valueOf(uuid).replace("\\", "\\\\").replace("'", "''");
        final ResultSet rs = getSQL().doSyncQuery("SELECT * FROM Ban WHERE UUID='" + safeUuid + "';");
        // The statement taken from the result set is closed by try-with-resources, and under JDBC
        // closing it also closes its ResultSet, whether the IP was found or not.
        try (final Statement st = rs.getStatement()) {
            if (rs.next()) {
                return rs.getString("IP");
            }
        }
        catch (SQLException e1) {
            e1.printStackTrace();
            return null;
        }
        return null;
    }
    
    public static void loadMap() {
        // Snapshot of BanAPI's change counter, taken on the calling thread before the async read
        // starts. If it is captured as 4 and reads 5 when the swap runs, the swap is skipped and
        // the rows from the read are discarded.
        final int changesAtRead = BanAPI.mapChanges;
        Bukkit.getScheduler().runTaskAsynchronously(getInstance(), new Runnable() {
            @Override
            public void run() {
                // The rows are read here into new maps; the main thread then replaces the maps'
                // contents with them, so they hold only what the latest query returned. UUIDs
                // whose flags were cleared or whose rows were removed drop out. On an error, or
                // when BanAPI changed the maps after the read began, the maps stay as they are
                // and the next reload brings the table in.
                final HashMap<String, Long> mutes = new HashMap<>();
                final HashMap<String, String> muteReasons = new HashMap<>();
                final HashMap<String, Long> bans = new HashMap<>();
                final HashMap<String, String> banReasons = new HashMap<>();
                // doSyncQuery blocks this async worker thread, not the server thread.
                final ResultSet rs = Main.sql.doSyncQuery("SELECT * FROM Ban");
                try (final Statement st = rs.getStatement()) {
                    while (rs.next()) {
                        // Muted takes precedence over TempMuted: a permanent mute stores -1 and
                        // the row's MuteEnd is ignored, and a row with neither flag adds no mute.
                        if (rs.getBoolean("Muted")) {
                            mutes.put(rs.getString("UUID"), -1L);
                            muteReasons.put(rs.getString("UUID"), rs.getString("MuteReason"));
                        }
                        else if (rs.getBoolean("TempMuted")) {
                            mutes.put(rs.getString("UUID"), rs.getLong("MuteEnd"));
                            muteReasons.put(rs.getString("UUID"), rs.getString("MuteReason"));
                        }
                        // Ban flags are checked independently of the mute flags, so one row can
                        // add both a mute and a ban; Banned takes precedence over Tempbanned in
                        // the same way.
                        if (rs.getBoolean("Banned")) {
                            bans.put(rs.getString("UUID"), -1L);
                            banReasons.put(rs.getString("UUID"), rs.getString("BanReason"));
                        }
                        else {
                            // This continue only ends the current row early, as nothing follows in
                            // the loop body, so a row with no ban flag keeps the mute entry added
                            // above.
                            if (!rs.getBoolean("Tempbanned")) {
                                continue;
                            }
                            bans.put(rs.getString("UUID"), rs.getLong("BanEnd"));
                            banReasons.put(rs.getString("UUID"), rs.getString("BanReason"));
                        }
                    }
                }
                catch (SQLException ex) {
                    ex.printStackTrace();
                    return;
                }
                // The swap runs as one task on the main server thread, so code on that thread
                // never sees the maps between a clear and its putAll.
                Bukkit.getScheduler().runTask(getInstance(), new Runnable() {
                    @Override
                    public void run() {
                        if (BanAPI.mapChanges != changesAtRead) {
                            return;
                        }
                        // Cleared and refilled rather than reassigned, because the fields are
                        // final and shared by reference.
                        Main.mutes.clear();
                        Main.mutes.putAll(mutes);
                        Main.muteReasons.clear();
                        Main.muteReasons.putAll(muteReasons);
                        Main.bans.clear();
                        Main.bans.putAll(bans);
                        Main.banReasons.clear();
                        Main.banReasons.putAll(banReasons);
                    }
                });
            }
        });
    }
    
    /**
     * Reads the same MySQL.* keys that ConnectMySQL stored, into locals that shadow the static
     * fields, and builds the Ban handle on the fixed port 3306.
     */
    private static void ConnectMySQL2() {
        final String MYSQL_User = getInstance().getConfig().getString("MySQL.User");
        final String MYSQL_Password = getInstance().getConfig().getString("MySQL.Password");
        final String MYSQL_Database = getInstance().getConfig().getString("MySQL.Database");
        final String MYSQL_Host = getInstance().getConfig().getString("MySQL.Host");
        Main.sql = new SQL(MYSQL_Host, MYSQL_Database, MYSQL_User, MYSQL_Password, "3306", getInstance());
        // connect and update are called on the SQL class, not on Main.sql, after the constructor
        // has received the connection settings.
        SQL.connect();
        SQL.update("CREATE TABLE IF NOT EXISTS Ban(UUID varchar(64), Name VARCHAR(100), Banned boolean, Tempbanned boolean, BanReason text, Muted boolean, TempMuted boolean, MuteReason text, BanEnd bigint, MuteEnd bigint, IP VARCHAR(100));");
        // Gateway rows hold a plugin name, a direction and a command text.
        SQL.update("CREATE TABLE IF NOT EXISTS Gateway(plugin VARCHAR(64), direction VARCHAR(64), command TEXT);");
        // Each enable deletes every Gateway row for plugin BanGUI with direction 'in', so rows of
        // that kind stored before the start are not carried over.
        SQL.update("DELETE FROM Gateway WHERE plugin='BanGUI' AND direction='in';");
    }
}
