package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

import de.bridemex.system.coins.CoinsAPI;
import de.bridemex.system.vote.VoteParty;

/** J30: /vote info; a vote rewards the voter and everyone online. */
class VoteTest extends PluginTest {

	@Test
	void voteRewardsTheVoterAndEveryone() {
		CraftPlayer voter = join("Voter");
		CraftPlayer other = join("Other");
		server.command(voter.getName(), "/vote");
		assertSaw(seen(voter), "https://www.minecraft-serverlist.net/vote/44397");
		CoinsAPI.setPoints(voter, 0);
		CoinsAPI.setPoints(other, 0);
		voter.getInventory().clear();
		server.vote(voter.getName());
		String shown = seen(voter);
		assertSaw(shown, "Der Spieler " + voter.getName() + " hat gevotet!");
		assertSaw(shown, "Danke fürs Voten!");
		assertSaw(seen(other), "Der Spieler " + voter.getName() + " hat gevotet!");
		assertEquals(30000, CoinsAPI.getPoints(voter));
		assertEquals(15000, CoinsAPI.getPoints(other));
		assertEquals(15, count(voter, Material.RECORD_10));
		assertEquals(15, count(voter, Material.RECORD_9));
		assertEquals(8, count(voter, Material.RECORD_8));
	}

	/**
	 * J30: votes (offline voters too) count toward the vote party, which starts at 30 on its timer
	 * (its countdown set so that the next run checks).
	 */
	@Test
	void thirtyVotesStartAVoteParty() {
		CraftPlayer p = join("Party");
		CoinsAPI.setPoints(p, 0);
		p.getInventory().clear();
		for (int i = 0; i < 30; i++) {
			server.vote("OfflineVoter");
		}
		VoteParty.countdown = 40;
		// One tick at a time up to the timer's run (at most 255 ticks), so its rewards 200 ticks later come below.
		for (int t = 0; t < 255 && VoteParty.votes != 0; t++) {
			server.tick(1);
		}
		assertSaw(seen(p), "Wir haben die 30 Votes erreicht!");
		assertEquals(0, VoteParty.votes);
		server.tick(200);
		assertSaw(seen(p), "Jeder hat das 500000 Coins erhalten!");
		assertEquals(500000, CoinsAPI.getPoints(p));
		assertEquals(15, count(p, Material.RECORD_9));
		assertEquals(15, count(p, Material.RECORD_10));
		assertEquals(3, count(p, Material.RECORD_8));
	}

	private static int count(CraftPlayer p, Material type) {
		int n = 0;
		for (ItemStack item : p.getInventory().getContents()) {
			n += item != null && item.getType() == type ? item.getAmount() : 0;
		}
		return n;
	}
}
