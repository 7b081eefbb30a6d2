/*
 * Checks two item commands by their effect on real inventories. The /stack test fills chosen
 * slots, runs the command and reads each slot's amount. The /giveall test first checks the refusal
 * for an empty hand. It then gives a held stack to one player with a part-filled slot and one with
 * an empty inventory, and checks the permission refusal last.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

/** Item commands: J11 /stack, J16 /giveall. */
class ItemCommandsTest extends PluginTest {

	/** J11: like stacks merge up to their stack size; unstackable items stay apart. */
	@Test
	void stack() {
		CraftPlayer p = join("Stacker");
		grant(p, "System.stack");
		PlayerInventory inv = p.getInventory();
		// Sets all 36 slots to empty, so only the six stacks set below take part in the merge.
		inv.setContents(new ItemStack[36]);
		inv.setItem(0, new ItemStack(Material.STONE, 40));
		inv.setItem(4, new ItemStack(Material.ENDER_PEARL, 10));
		inv.setItem(5, new ItemStack(Material.STONE, 40));
		inv.setItem(7, new ItemStack(Material.ENDER_PEARL, 10));
		inv.setItem(8, new ItemStack(Material.DIAMOND_SWORD));
		inv.setItem(9, new ItemStack(Material.DIAMOND_SWORD));
		server.command(p.getName(), "/stack");
		assertSaw(seen(p), "Deine Items wurden gestackt!");
		// Stone merges 40 + 40 into slot 0 up to 64, which leaves 16 behind in slot 5.
		assertEquals(64, inv.getItem(0).getAmount());
		// Ender pearls stack only to 16, so 10 + 10 becomes 16 in slot 4 and 4 in slot 7.
		assertEquals(16, inv.getItem(4).getAmount());
		assertEquals(16, inv.getItem(5).getAmount());
		assertEquals(4, inv.getItem(7).getAmount());
		// The swords cannot stack, so the second one is still in its own slot 9.
		assertEquals(Material.DIAMOND_SWORD, inv.getItem(9).getType());
	}

	/** J16: every other player gets the whole held stack, whatever they hold; the giver keeps it. */
	@Test
	void giveAll() {
		CraftPlayer giver = join("Giver"), full = join("GetPartial"), empty = join("GetEmpty");
		grant(giver, "System.giveall");
		for (CraftPlayer p : new CraftPlayer[] {giver, full, empty}) {
			p.getInventory().setContents(new ItemStack[36]);
		}
		server.command(giver.getName(), "/giveall");
		assertSaw(seen(giver), "Du hast kein Item in der Hand!");
		full.getInventory().setItem(0, new ItemStack(Material.STONE, 60));
		// The stone goes into the giver's selected slot, so that getItemInHand sees it.
		giver.getInventory().setItem(giver.getInventory().getHeldItemSlot(), new ItemStack(Material.STONE, 50));
		server.command(giver.getName(), "/giveall");
		assertSaw(seen(empty), "Jeder Spieler hat ein Item erhalten");
		assertEquals(50, giver.getItemInHand().getAmount());
		// Slot 0 of the receiver holding 60 stone takes only 4 more to reach 64, and the other 46
		// of the 50 spill into slot 1.
		assertEquals(64, full.getInventory().getItem(0).getAmount());
		assertEquals(46, full.getInventory().getItem(1).getAmount());
		assertEquals(50, empty.getInventory().getItem(0).getAmount());
		// An empty inventory takes all 50 in one slot, without splitting it.
		assertNull(empty.getInventory().getItem(1));
		server.command(full.getName(), "/giveall");
		assertSaw(seen(full), "Dafür hast du keine Rechte!");
	}
}
