package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.Collections;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Staff chat commands: J09 /tc, J10 /bc, J14 /cc. */
class StaffChatTest extends PluginTest {

	/** J09: /tc reaches only System.tc holders; others are refused. */
	@Test
	void teamChat() {
		CraftPlayer a = join("TcA"), b = join("TcB"), user = join("TcUser");
		grant(a, "System.tc");
		grant(b, "System.tc");
		seen(user);
		server.command(a.getName(), "/tc Hallo Team");
		assertSaw(seen(a), "TeamChat × " + a.getName() + " » Hallo Team");
		assertSaw(seen(b), "TeamChat × " + a.getName() + " » Hallo Team");
		assertEquals("", seen(user));
		server.command(user.getName(), "/tc hi");
		assertSaw(seen(user), "Dafür hast du keine Rechte!");
		assertFalse(seen(b).contains("hi"));
	}

	/** J10: /bc reaches everyone; others are refused. */
	@Test
	void broadcast() {
		CraftPlayer staff = join("BcStaff"), user = join("BcUser");
		grant(staff, "System.bc");
		server.command(staff.getName(), "/bc Server Neustart");
		assertSaw(seen(user), "RundRuf × Server Neustart");
		server.command(user.getName(), "/bc nein");
		assertSaw(seen(user), "Dafür hast du keine Rechte!");
		assertFalse(seen(staff).contains("nein"));
	}

	/** J14: /cc pushes 120 blank lines to all but System.chatclear.see holders; all get the notice. */
	@Test
	void chatClear() {
		CraftPlayer staff = join("CcStaff"), seer = join("CcSeer"), user = join("CcUser");
		grant(staff, "System.chatclear");
		grant(seer, "System.chatclear.see");
		seen(user);
		seen(seer);
		server.command(staff.getName(), "/cc");
		assertEquals(120, Collections.frequency(user.seen, " "));
		assertEquals(0, Collections.frequency(seer.seen, " "));
		assertSaw(seen(user), "Der Chat wurde von " + staff.getName() + " gesäubert");
		assertSaw(seen(seer), "Der Chat wurde von " + staff.getName() + " gesäubert");
	}
}
