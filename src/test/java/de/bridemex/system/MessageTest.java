package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.Test;

/** Messages: J17 /msg, its aliases and /r; J18 /msgall. */
class MessageTest extends PluginTest {

	/** J17: a private message by /msg and by an alias, answered with /r. */
	@Test
	void messageAndReply() {
		CraftPlayer a = join("MsgA"), b = join("MsgB");
		String an = a.getName(), bn = b.getName();
		server.command(an, "/msg " + bn + " Hallo du da");
		assertSaw(seen(a), "MSG × Ich » " + bn + ": Hallo du da");
		assertSaw(seen(b), "MSG × " + an + " » Mir: Hallo du da");
		server.command(bn, "/r Na klar");
		assertSaw(seen(a), "MSG × " + bn + " » Mir: Na klar");
		server.command(bn, "/whisper " + an + " psst");
		assertSaw(seen(a), "MSG × " + bn + " » Mir: psst");
	}

	/** J17: usage, offline and self refusals; /r with nobody written before. */
	@Test
	void refusals() {
		CraftPlayer a = join("MsgRef");
		String an = a.getName();
		server.command(an, "/pn " + an);
		assertSaw(seen(a), "Verwendung: /pn <Spieler> <Nachricht>");
		server.command(an, "/msg NiemandDa hi");
		assertSaw(seen(a), "Dieser Spieler ist nicht online!");
		server.command(an, "/msg " + an + " hi");
		assertSaw(seen(a), "Bist du wirklich so einsam? :D");
		server.command(an, "/reply");
		assertSaw(seen(a), "Verwendung: /reply <Nachricht>");
		server.command(an, "/antworten hallo");
		assertSaw(seen(a), "Du hast niemanden zuvor geschrieben.");
	}

	/** J18: /msgall shows a title to everyone, then waits out its cooldown; it needs System.msgall.use. */
	@Test
	void messageToAll() {
		CraftPlayer sender = join("MsgAll"), other = join("MsgAllSee");
		grant(sender, "System.msgall.use");
		server.command(sender.getName(), "/msgall Event gleich");
		assertEquals("§9MSGALL / §7Event gleich", other.title);
		assertSaw(seen(other), "Die MSGAll wurde von " + sender.getName() + " versendet!");
		server.command(sender.getName(), "/msgall nochmal");
		assertSaw(seen(sender), "Du musst noch 2 Minuten × ");
		assertFalse(seen(other).contains("versendet"));
		server.command(other.getName(), "/msgall ich");
		assertEquals("§9MSGALL / §7Event gleich", sender.title);
	}
}
