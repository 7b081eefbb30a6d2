/*
 * Checks the state once the plugin is enabled. It confirms that the plugin is enabled, the Ban,
 * Gateway and SkyPvP tables exist, and the five clan yml files are on disk. It also checks that
 * coins, clan, msg, ban and stats have executors and that the SkyPvPLobby world border is 175
 * wide.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.WorldBorder;
import org.junit.jupiter.api.Test;

import de.bridemex.system.main.Main;

/** J01: Main.onEnable as the stand-in server runs it. */
class EnableTest extends PluginTest {

	@Test
	void enableConnectsCreatesFilesAndRegistersEverything() throws Exception {
		assertTrue(Main.getInstance().isEnabled());
		// SHOW TABLES LIKE yields the table name only when the table exists; otherwise there is no
		// row to return.
		assertNotNull(queryOne("SHOW TABLES LIKE 'Ban'"));
		assertNotNull(queryOne("SHOW TABLES LIKE 'Gateway'"));
		assertNotNull(queryOne("SHOW TABLES LIKE 'SkyPvP'"));
		for (String file : new String[] {"plugins/Clan/language.yml", "plugins/Clan/settings.yml",
				"plugins/Clan/names.yml", "plugins/Clan/level.yml", "plugins/Clan/clans.yml"}) {
			assertTrue(new File(file).exists(), file);
		}
		for (String command : new String[] {"coins", "clan", "msg", "ban", "stats"}) {
			assertNotNull(Main.getInstance().getCommand(command).getExecutor(), command);
		}
		WorldBorder border = Bukkit.getWorld("SkyPvPLobby").getWorldBorder();
		// Border size is in blocks, compared with a tolerance of 0.001.
		assertEquals(175, border.getSize(), 0.001);
	}
}
