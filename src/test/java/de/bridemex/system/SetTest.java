package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** J20: /set (setCMD) stores the map spawns and the main map. */
class SetTest extends PluginTest {

	/** J20: spawn1 and spawn2 store the player's place, hauptmap stores and shows the name. */
	@Test
	void setSpawnsAndMainMap() {
		CraftPlayer admin = join("SetAdmin");
		grant(admin, "set.admin");
		String a = admin.getName();
		server.move(a, 12, 80, -7);
		server.command(a, "/set spawn1");
		assertSaw(seen(admin), "Du hast den MAP1 Spawn gesetzt!");
		server.move(a, 3, 90, 4);
		server.command(a, "/set spawn2");
		server.command(a, "/set hauptmap Insel");
		assertSaw(seen(admin), "Du hast die Hauptmap eingetrage Insel");
		YamlConfiguration map = YamlConfiguration.loadConfiguration(new File("plugins/PluginOrdnerWITCHTIG/Map.yml"));
		assertEquals("SkyPvPLobby", map.getString("Spawn.Map1.World"));
		assertEquals(-7, map.getDouble("Spawn.Map1.Z"), 0.001);
		assertEquals(90, map.getDouble("Spawn.Map2.Y"), 0.001);
		server.command(a, "/set hauptmap");
		assertSaw(seen(admin), "Die Hauptmap ist zurzeit Insel");
	}

	/** J20: /set from the console is answered, not an internal error. */
	@Test
	void consoleIsTurnedAway() {
		assertSaw(consoleSaw("set spawn1"), "Diesen Command nur ingame ausfürbar!");
	}
}
