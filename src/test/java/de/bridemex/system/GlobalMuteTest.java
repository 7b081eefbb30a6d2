package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

import de.bridemex.system.commands.GlobalMuteCMD;

/** J13: /globalmute, the chat cooldown and ".de" messages replaced (ChatList). */
class GlobalMuteTest extends PluginTest {

	@Test
	void globalMuteBlocksChatCooldownAndDeReplaced() {
		CraftPlayer admin = join("GmAdmin");
		CraftPlayer talker = join("GmTalker");
		CraftPlayer staff = join("GmStaff");
		grant(admin, "System.globalmute");
		grant(staff, "System.globalmute.chat");
		server.command(admin.getName(), "/globalmute");
		try {
			assertSaw(seen(talker), "Der GlobalMute wurde Aktiviert!");
			server.chat(talker.getName(), "hallo alle");
			assertSaw(seen(talker), "Zurzeit ist der GlobalMute aktiviert!");
			assertFalse(seen(admin).contains("hallo alle"));
			server.chat(staff.getName(), "team hier");
			assertSaw(seen(admin), "team hier");
		} finally {
			server.command(admin.getName(), "/globalmute");
		}
		assertSaw(seen(talker), "Der GlobalMute wurde Deaktiviert!");
		server.chat(talker.getName(), "erste");
		server.chat(talker.getName(), "zweite");
		// Seconds are counted on the clock, so a second may turn between the two lines.
		String shown = seen(talker);
		assertTrue(shown.matches("(?s).*Du musst noch warte [34] Sekunden.*"), shown);
		String others = seen(admin);
		assertSaw(others, "erste");
		assertFalse(others.contains("zweite"));
		CraftPlayer fan = join("GmFan");
		server.chat(fan.getName(), "kommt auf server.de");
		others = seen(admin);
		assertSaw(others, fan.getName() + " » Ich liebe Nordhaven");
		assertFalse(others.contains("server.de"));
		assertFalse(seen(fan).contains("warten bis du wieder schreiben"), "no cooldown reply for the replaced line");
	}

	/** J13: a ".de" line stays replaced for a player allowed to chat during the global mute. */
	@Test
	void deLineStaysBlockedDuringGlobalMute() {
		CraftPlayer staff = join("GmStaff");
		CraftPlayer watcher = join("GmWatch");
		grant(staff, "System.globalmute.chat");
		GlobalMuteCMD.globalmute = true;
		try {
			server.chat(staff.getName(), "kommt auf server.de");
		} finally {
			GlobalMuteCMD.globalmute = false;
		}
		String shown = seen(watcher);
		assertSaw(shown, "Ich liebe Nordhaven");
		assertFalse(shown.contains("server.de"), shown);
	}

	/** J13: /globalmute from the console is answered, not an internal error. */
	@Test
	void consoleIsTurnedAway() {
		assertSaw(consoleSaw("globalmute"), "Diesen Command nur ingame ausfürbar!");
	}
}
