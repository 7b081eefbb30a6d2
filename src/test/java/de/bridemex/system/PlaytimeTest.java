package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J19: /playtime (Playtime) and the minute timer (PlayTimeAPI). */
class PlaytimeTest extends PluginTest {

	/** J19: a minute rolls 59 into a full hour; online with IP and last join, then offline with last leave. */
	@Test
	void playtimeCountedAndShown() throws Exception {
		CraftPlayer admin = join("PtAdmin"), p = join("PtPlayer");
		grant(admin, "System.playtime.admin");
		String n = p.getName();
		File file = new File("plugins/PlayTimeAPI/" + p.getUniqueId() + ".yml");
		YamlConfiguration cfg = new YamlConfiguration();
		cfg.set(n + ".minutes", 59);
		cfg.save(file);
		server.tick(1200);
		server.command(admin.getName(), "/playtime " + n);
		String shown = seen(admin);
		assertSaw(shown, "Spielzeit × 1 Stunden, 0 Minuten");
		assertSaw(shown, "Aktiv × ONLINE");
		assertSaw(shown, "IP × /127.0.0.1:25565");
		assertFalse(shown.contains("Letzer Join × null"), shown);
		assertSaw(shown, "Letzer Leave × null");
		server.quit(n);
		server.command(admin.getName(), "/playtime " + n);
		shown = seen(admin);
		assertSaw(shown, "Aktiv × OFFLINE");
		assertSaw(shown, "IP nicht sichtbar wenn Offline");
		assertFalse(shown.contains("Letzer Leave × null"), shown);
		CraftPlayer user = join("PtUser");
		seen(user);
		server.command(user.getName(), "/playtime " + n);
		assertFalse(seen(user).contains("Spielzeit von"));
	}

	/** J19: /playtime from the console is answered, not an internal error. */
	@Test
	void consoleIsTurnedAway() {
		assertSaw(consoleSaw("playtime Alex"), "Diesen Command nur ingame ausfürbar!");
	}
}
