/*
 * Builds predefined sets of named, enchanted items and puts them into a player's inventory. Each
 * kit tier calls KitStack with its own enchantment levels and golden apple counts. KitStack checks
 * the tier's permission, then builds the same twelve item stacks with a tier-specific display
 * name. The pack methods give record items named from data.pack. The first-join and respawn
 * methods hand out fixed loadouts without any permission check.
 */
package de.bridemex.system.kit;

import de.bridemex.system.data.data;
import de.bridemex.system.item.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

/**
 * Has no fields, so every call builds fresh item stacks and only the passed player's inventory
 * changes.
 */
public class KitAPI {

	/**
	 * The tier arguments reach KitStack in order: protection 5 on each armor piece, sharpness 5 on
	 * the sword, 16 plain and 16 durability-1 golden apples, and "Iron" as both the permission
	 * suffix and the name text, so the player needs Kit.Iron or KitsAdmin.*.
	 */
	@SuppressWarnings("deprecation")
	public static void giveIronKit(Player p) {
		KitStack(p, 5, 5, 16, 16, "Iron");
	}

	@SuppressWarnings("deprecation")
	public static void giveGoldKit(Player p) {
		KitStack(p, 6, 6, 32, 32, "Gold");
	}

	@SuppressWarnings("deprecation")
	public static void giveDiamondKit(Player p) {
		KitStack(p, 7, 7, 48, 48, "Diamond");
	}

	@SuppressWarnings("deprecation")
	public static void giveEmeraldKit(Player p) {
		KitStack(p, 8, 8, 48, 48, "Emerald");
	}

	@SuppressWarnings("deprecation")
	public static void giveRedstoneKit(Player p) {
		KitStack(p, 9, 9, 64, 64, "Redstone");
	}

	@SuppressWarnings("deprecation")
	public static void giveLapisKit(Player p) {
		KitStack(p, 10, 10, 64, 64, "Lapis");
	}

	/**
	 * From here on the tiers raise protection and sharpness in steps of ten (20, 30, 40, 50) while
	 * both apple stacks stay at 64.
	 */
	public static void giveObisdianKit(Player p) {
		KitStack(p, 20, 20, 64, 64, "Obsidian");
	}

	public static void giveBedrockKit(Player p) {
		KitStack(p, 30, 30, 64, 64, "Bedrock");
	}

	public static void giveTrapeKit(Player p){
		KitStack(p,40,40,64,64,"Trape");
	}
    public static void giveManagerKit(Player p){
		KitStack(p,50,50,64,64,"Manager");
	}

	/**
	 * Apfel is the size of the plain golden apple stack and Apfel2 the size of the stack with
	 * durability 1, while prefix is used in the permission node and in every item name.
	 */
	@SuppressWarnings("deprecation")
	public static void KitStack(Player p, int protectionLevel, int sharpnessLevel, int Apfel, int Apfel2,
			String prefix) {
		// Either the tier node, such as "Kit.Iron", or the wildcard "KitsAdmin.*" is enough.
		// Without either, the player only gets the message and receives nothing.
		if (!p.hasPermission("Kit." + prefix) && !p.hasPermission("KitsAdmin.*")) {
			p.sendMessage(data.noperm);
		} else {
			// Every item carries the same display name, for example data.kit followed by "§9Iron
			// §7Kit" for the Iron tier, where the § codes are Minecraft colour codes.
			ItemStack helmet = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.DIAMOND_HELMET, 1);
			// addUnsafeEnchantment skips the level and item-type checks of addEnchantment, which
			// lets levels such as 20 or 50 go past the normal maximum.
			helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionLevel);

			ItemStack chestplate = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.DIAMOND_CHESTPLATE, 1);
			chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionLevel);

			ItemStack leggings = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.DIAMOND_LEGGINGS, 1);
			leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionLevel);

			ItemStack boots = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.DIAMOND_BOOTS, 1);
			boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, protectionLevel);

			ItemStack sword = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.DIAMOND_SWORD, 1);
			sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, sharpnessLevel);
			// Unbreaking stays at 3 for every tier, and only sharpness follows the tier argument.
			sword.addUnsafeEnchantment(Enchantment.DURABILITY, 3);

			ItemStack rod = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.FISHING_ROD, 1);

			ItemStack bow = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.BOW, 1);
			// The bow enchantments are the same for all tiers: Power 4, Infinity 1 and Punch 3.
			bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 4);
			bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);
			bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 3);

			// With Infinity on the bow, a single arrow is enough to keep shooting.
			ItemStack arrow = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.ARROW, 1);

			ItemStack bread = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.BREAD, 16);

			ItemStack apfel = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.GOLDEN_APPLE, Apfel);

			ItemStack apfel2 = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.GOLDEN_APPLE,
					Apfel2);
			// Durability 1 on a golden apple selects the enchanted variant in legacy item data,
			// which is why it is a separate stack from apfel.
			apfel2.setDurability((short) 1);

			ItemStack enderPearl = ItemBuilder.createItem(data.kit + "§9" + prefix + " §7Kit", Material.ENDER_PEARL,
					16);

			// Each stack is added in its own call in this order, so armor takes the first free
			// slots ahead of weapons and food. addItem returns whatever did not fit, and that
			// result is not used here, so a nearly full inventory receives only the items that
			// fit.
			p.getInventory().addItem(new ItemStack[] { helmet });
			p.getInventory().addItem(new ItemStack[] { chestplate });
			p.getInventory().addItem(new ItemStack[] { leggings });
			p.getInventory().addItem(new ItemStack[] { boots });
			p.getInventory().addItem(new ItemStack[] { sword });
			p.getInventory().addItem(new ItemStack[] { rod });
			p.getInventory().addItem(new ItemStack[] { bow });
			p.getInventory().addItem(new ItemStack[] { arrow });
			p.getInventory().addItem(new ItemStack[] { bread });
			p.getInventory().addItem(new ItemStack[] { apfel });
			p.getInventory().addItem(new ItemStack[] { apfel2 });
			p.getInventory().addItem(new ItemStack[] { enderPearl });

			// This deprecated call resends the inventory to the client so the new items show up at
			// once.
			p.updateInventory();
		}
	}

	/**
	 * Gives one of each pack, each with its own record material and name: RECORD_10 for BIG PACK,
	 * RECORD_9 for EPIC PACK and RECORD_8 for EXTREM PACK.
	 */
	@SuppressWarnings("deprecation")
	public static void giveAllPacks(Player p) {

		ItemStack bigPack = ItemBuilder.createItem(data.pack + "BIG PACK", Material.RECORD_10, 1);
		ItemStack epicPack = ItemBuilder.createItem(data.pack + "EPIC PACK", Material.RECORD_9, 1);
		ItemStack extremPack = ItemBuilder.createItem(data.pack + "EXTREM PACK", Material.RECORD_8, 1);

		p.getInventory().addItem(new ItemStack[] { bigPack });
		p.getInventory().addItem(new ItemStack[] { epicPack });
		p.getInventory().addItem(new ItemStack[] { extremPack });
	}

	/**
	 * Amount is used directly as the stack size, and no permission or range check happens here.
	 */
	@SuppressWarnings("deprecation")
	public static void giveBigPack(Player p, int Amount) {

		ItemStack bigPack = ItemBuilder.createItem(data.pack + "BIG PACK", Material.RECORD_10, Amount);

		p.getInventory().addItem(new ItemStack[] { bigPack });
	}

	@SuppressWarnings("deprecation")
	public static void giveEpicPack(Player p, int Amount) {
		
		ItemStack epicPack = ItemBuilder.createItem(data.pack + "EPIC PACK", Material.RECORD_9, Amount);

		p.getInventory().addItem(new ItemStack[] { epicPack });
	}

	@SuppressWarnings("deprecation")
	public static void giveEXTREMPack(Player p, int Amount) {
		
		ItemStack extremPack = ItemBuilder.createItem(data.pack + "EXTREM PACK", Material.RECORD_8, Amount);

		p.getInventory().addItem(new ItemStack[] { extremPack });
	}

	@SuppressWarnings("deprecation")
	public static void giveFirstJoin(Player p) {

		ItemStack helmet = ItemBuilder.createItem(data.kit + "FirstJoin", Material.DIAMOND_HELMET, 1);
		// Protection and sharpness at 25 are far past the normal cap, so addUnsafeEnchantment is
		// needed for them.
		helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 25);

		ItemStack chestplate = ItemBuilder.createItem(data.kit + "FirstJoin", Material.DIAMOND_CHESTPLATE, 1);
		chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 25);

		ItemStack leggings = ItemBuilder.createItem(data.kit + "FirstJoin", Material.DIAMOND_LEGGINGS, 1);
		leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 25);

		ItemStack boots = ItemBuilder.createItem(data.kit + "FirstJoin", Material.DIAMOND_BOOTS, 1);
		boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 25);

		ItemStack sword = ItemBuilder.createItem(data.kit + "FirstJoin", Material.DIAMOND_SWORD, 1);
		sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 25);

		ItemStack goldenApple = ItemBuilder.createItem(data.kit + "FirstJoin", Material.GOLDEN_APPLE, 32);
		// Durability 1 makes these 32 apples the enchanted variant, as in the kit tiers.
		goldenApple.setDurability((short) 1);

		ItemStack bow = ItemBuilder.createItem(data.kit + "FirstJoin", Material.BOW, 1);
		bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 4);
		bow.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 4);
		bow.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 1);

		ItemStack bigPack = ItemBuilder.createItem(data.pack + "BIG PACK", Material.RECORD_10, 1);
		ItemStack epicPack = ItemBuilder.createItem(data.pack + "EPIC PACK", Material.RECORD_9, 1);
		ItemStack extremPack = ItemBuilder.createItem(data.pack + "EXTREM PACK", Material.RECORD_8, 1);

		// The inventory is emptied and the worn armor slots cleared first, so the player ends up
		// holding only this loadout.
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);

		// Armor is added as ordinary items rather than equipped. The same stacks go in over three
		// rounds, giving three of each armor piece, sword and bow, three BIG PACKs and three
		// batches of 32 enchanted golden apples.
		p.getInventory().addItem(new ItemStack[] { helmet });
		p.getInventory().addItem(new ItemStack[] { chestplate });
		p.getInventory().addItem(new ItemStack[] { leggings });
		p.getInventory().addItem(new ItemStack[] { boots });
		p.getInventory().addItem(new ItemStack[] { sword });
		p.getInventory().addItem(new ItemStack[] { goldenApple });
		p.getInventory().addItem(new ItemStack[] { bow });
		p.getInventory().addItem(new ItemStack[] { bigPack });

		p.getInventory().addItem(new ItemStack[] { helmet });
		p.getInventory().addItem(new ItemStack[] { chestplate });
		p.getInventory().addItem(new ItemStack[] { leggings });
		p.getInventory().addItem(new ItemStack[] { boots });
		p.getInventory().addItem(new ItemStack[] { sword });
		p.getInventory().addItem(new ItemStack[] { goldenApple });
		p.getInventory().addItem(new ItemStack[] { bow });
		p.getInventory().addItem(new ItemStack[] { bigPack });

		p.getInventory().addItem(new ItemStack[] { helmet });
		p.getInventory().addItem(new ItemStack[] { chestplate });
		p.getInventory().addItem(new ItemStack[] { leggings });
		p.getInventory().addItem(new ItemStack[] { boots });
		p.getInventory().addItem(new ItemStack[] { sword });
		p.getInventory().addItem(new ItemStack[] { goldenApple });
		p.getInventory().addItem(new ItemStack[] { bow });
		p.getInventory().addItem(new ItemStack[] { bigPack });

		// After the other items, EPIC and EXTREM packs are added alternately, three times each.
		p.getInventory().addItem(new ItemStack[] { epicPack });
		p.getInventory().addItem(new ItemStack[] { extremPack });

		p.getInventory().addItem(new ItemStack[] { epicPack });
		p.getInventory().addItem(new ItemStack[] { extremPack });

		p.getInventory().addItem(new ItemStack[] { epicPack });
		p.getInventory().addItem(new ItemStack[] { extremPack });
	}

	@SuppressWarnings("deprecation")
	public static void giveRespawn(Player p) {

		ItemStack helmet = ItemBuilder.createItem(data.kit + "RespawnKit", Material.DIAMOND_HELMET, 1);
		// addEnchantment checks that the enchantment suits the item and that the level is in
		// range, throwing IllegalArgumentException otherwise, and level 1 fits each pairing here.
		helmet.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack chestplate = ItemBuilder.createItem(data.kit + "RespawnKit", Material.DIAMOND_CHESTPLATE, 1);
		chestplate.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack leggings = ItemBuilder.createItem(data.kit + "RespawnKit", Material.DIAMOND_LEGGINGS, 1);
		leggings.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack boots = ItemBuilder.createItem(data.kit + "RespawnKit", Material.DIAMOND_BOOTS, 1);
		boots.addEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);

		ItemStack sword = ItemBuilder.createItem(data.kit + "RespawnKit", Material.DIAMOND_SWORD, 1);
		sword.addEnchantment(Enchantment.DAMAGE_ALL, 1);

		ItemStack bow = ItemBuilder.createItem(data.kit + "RespawnKit", Material.BOW, 1);
		bow.addEnchantment(Enchantment.ARROW_KNOCKBACK, 1);

		ItemStack rod = ItemBuilder.createItem(data.kit + "RespawnKit", Material.FISHING_ROD, 1);

		// The food material is looked up by its numeric id through a deprecated call, and the
		// stack holds 5.
		ItemStack food = ItemBuilder.createItem(data.kit + "RespawnKit", Material.getMaterial(364), 5);

		ItemStack enderPearl = ItemBuilder.createItem(data.kit + "RespawnKit", Material.ENDER_PEARL, 5);

		// Unlike in the kit tiers, these 5 golden apples keep durability 0, the plain variant.
		ItemStack goldenApple = ItemBuilder.createItem(data.kit + "RespawnKit", Material.GOLDEN_APPLE, 5);

		ItemStack arrow = ItemBuilder.createItem(data.kit + "RespawnKit", Material.ARROW, 8);

		// Armor is equipped directly and replaces whatever the player wears, while the remaining
		// items go through addItem and only fill free slots.
		p.getInventory().setHelmet(helmet);
		p.getInventory().setChestplate(chestplate);
		p.getInventory().setLeggings(leggings);
		p.getInventory().setBoots(boots);

		p.getInventory().addItem(new ItemStack[] { sword });
		p.getInventory().addItem(new ItemStack[] { rod });
		p.getInventory().addItem(new ItemStack[] { bow });
		p.getInventory().addItem(new ItemStack[] { food });
		p.getInventory().addItem(new ItemStack[] { enderPearl });
		p.getInventory().addItem(new ItemStack[] { goldenApple });
		p.getInventory().addItem(new ItemStack[] { arrow });
	}
}
