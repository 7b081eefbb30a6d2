/*
 * Checks /packete and opening packs. Without Packete.admin the inventory stays empty. With it,
 * each of the first three held slots holds one pack. A left click leaves it unopened, and a right
 * click uses it up into a fixed number of skull items.
 */
package de.bridemex.system;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

/** J28: /packete gives the three packs; a right click into the air opens one into crates. */
class PackTest extends PluginTest {

	@Test
	void packsAreGivenAndOpenIntoCrates() {
		CraftPlayer p = join("Pack");
		p.getInventory().clear();
		server.command(p.getName(), "/packete");
		// Slot 0 is still empty, so nothing was given without Packete.admin.
		assertEquals(0, p.getInventory().firstEmpty());
		grant(p, "Packete.admin");
		server.command(p.getName(), "/packete");
		// Skull counts expected from the packs in held slots 0, 1 and 2.
		int[] crates = {10, 20, 40};
		for (int slot = 0; slot < 3; slot++) {
			server.held(p.getName(), slot);
			// A left click into the air must not open the pack; its amount stays 1.
			server.interact(p.getName(), Action.LEFT_CLICK_AIR);
			assertEquals(1, p.getItemInHand().getAmount());
			server.interact(p.getName(), Action.RIGHT_CLICK_AIR);
			assertEquals(0, p.getItemInHand().getAmount());
			int skulls = 0;
			for (ItemStack item : p.getInventory().getContents()) {
				skulls += item != null && item.getType() == Material.SKULL_ITEM ? item.getAmount() : 0;
			}
			assertEquals(crates[slot], skulls);
			// Removes the skulls, so the next pack's count starts from zero.
			p.getInventory().remove(Material.SKULL_ITEM);
		}
	}
}
