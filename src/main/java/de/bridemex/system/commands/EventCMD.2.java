package de.bridemex.system.commands;
import java.util.ArrayList;
import org.bukkit.Material;
import org.bukkit.command.CommandExecutor;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;

import de.bridemex.system.item.ItemBuilder;

// Builds the item arrays used by the drop event and the random event.
public class EventCMD implements CommandExecutor {

    /**
     * Returns a fresh list on each call; the array order follows the order the items are added
     * below.
     */
    public ItemStack[] getItems() {
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();

        ItemStack helmet = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_HELMET, 1);
        // addUnsafeEnchantment is needed because level 50 is above the vanilla maximum, which
        // addEnchantment would reject with an IllegalArgumentException.
        helmet.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        helmet.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack chestplate = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_CHESTPLATE, 1);
        chestplate.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        chestplate.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack leggings = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_LEGGINGS, 1);
        leggings.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        leggings.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack boots = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_BOOTS, 1);
        boots.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 50);
        boots.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack sword = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.DIAMOND_SWORD, 1);
        sword.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 50);
        sword.addUnsafeEnchantment(Enchantment.DURABILITY, 50);

        ItemStack bow = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.BOW, 1);
        // Both bow enchantments also exceed their normal maximum levels, so only the unsafe
        // variant accepts them.
        bow.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 50);
        bow.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 50);

        ItemStack goldenApplesDamaged = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.GOLDEN_APPLE, 4);
        // A data value of 1 makes this a different variant from the plain golden apples below, so
        // the two stacks never merge in an inventory.
        goldenApplesDamaged.setDurability((short) 1);

        ItemStack goldenApples = ItemBuilder.createItem("§8➥ §9§lDROPEVENT", Material.GOLDEN_APPLE, 8);

        list.add(helmet);
        list.add(chestplate);
        list.add(leggings);
        list.add(boots);
        list.add(sword);
        list.add(bow);
        list.add(goldenApplesDamaged);
        list.add(goldenApples);

        int amount = list.size();
        ItemStack[] items = new ItemStack[amount];
        // The array already has exactly list.size() slots, so toArray fills it in place instead of
        // allocating a new one.
        items = list.toArray(items);

        return items;
    }

    /**
     * Same layout as getItems, but with unenchanted items under the random-event label.
     */
    public ItemStack[] getItems2() {
        ArrayList<ItemStack> list = new ArrayList<ItemStack>();

        ItemStack grass = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.GRASS, 64);
        ItemStack apple = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.APPLE, 1);
        ItemStack boots = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_BOOTS, 1);
        ItemStack arrows = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.ARROW, 16);
        ItemStack bow = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BOW, 1);
        ItemStack bread = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BREAD, 16);
        ItemStack bed = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BED, 1);
        ItemStack bone = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.BONE, 16);
        ItemStack coalBlock = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.COAL_BLOCK, 4);
        ItemStack cookedBeef = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.COOKED_BEEF, 8);
        ItemStack axe = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_AXE, 1);
        ItemStack leggings = ItemBuilder.createItem("§8➥ §9§lRANDOMEVENT", Material.DIAMOND_LEGGINGS, 1);

        list.add(grass);
        list.add(apple);
        list.add(boots);
        list.add(arrows);
        list.add(bow);
        list.add(bread);
        list.add(bed);
        list.add(bone);
        list.add(coalBlock);
        list.add(cookedBeef);
        list.add(axe);
        list.add(leggings);

        int amount = list.size();
        ItemStack[] items = new ItemStack[amount];
        items = list.toArray(items);

        return items;
    }
}
