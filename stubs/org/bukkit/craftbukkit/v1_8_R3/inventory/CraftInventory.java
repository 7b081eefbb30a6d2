// Stand-in for CraftBukkit's inventory (no Minecraft server is served here): slots holding copies of the stacks put in.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

/**
 * Holds the slots in a plain array of ItemStack copies instead of wrapping a server container.
 */
public class CraftInventory implements Inventory {
    protected final ItemStack[] items;
    private final String title;
    private final InventoryType type;
    private int maxStack = 64;

    /** A null title gives the type's default title. */
    public CraftInventory(InventoryHolder holder, int size, String title, InventoryType type) {
        // The holder argument is dropped, whereas CraftBukkit's custom inventory keeps it for
        // getHolder. The size is also not checked to be a multiple of nine, which CraftBukkit's
        // createInventory requires for a chest.
        this.items = new ItemStack[size];
        this.type = type == null ? InventoryType.CHEST : type;
        this.title = title == null ? this.type.getDefaultTitle() : title;
    }

    @Override
    public int getSize() {
        return items.length;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public InventoryType getType() {
        return type;
    }

    @Override
    public ItemStack getItem(int index) {
        return items[index];
    }

    @Override
    public void setItem(int index, ItemStack item) {
        items[index] = item == null || item.getType() == Material.AIR ? null : item.clone();
    }

    @Override
    public ItemStack[] getContents() {
        ItemStack[] result = new ItemStack[getSize()];
        for (int i = 0; i < result.length; i++) {
            result[i] = getItem(i);
        }
        return result;
    }

    @Override
    public void setContents(ItemStack[] newItems) {
        if (newItems.length > getSize()) {
            throw new IllegalArgumentException("Invalid inventory size; expected " + getSize() + " or less");
        }
        for (int i = 0; i < getSize(); i++) {
            setItem(i, i < newItems.length ? newItems[i] : null);
        }
    }

    @Override
    public HashMap<Integer, ItemStack> addItem(ItemStack... toAdd) {
        for (ItemStack s : toAdd) {
            if (s == null) {
                throw new IllegalArgumentException("Item cannot be null");
            }
        }
        HashMap<Integer, ItemStack> leftover = new HashMap<Integer, ItemStack>();
        for (int i = 0; i < toAdd.length; i++) {
            ItemStack item = toAdd[i];
            while (true) {
                int partial = firstPartial(item);
                if (partial == -1) {
                    int free = firstEmpty();
                    if (free == -1) {
                        leftover.put(i, item);
                        break;
                    }
                    if (item.getAmount() > maxStack) {
                        ItemStack part = item.clone();
                        part.setAmount(maxStack);
                        setItem(free, part);
                        item.setAmount(item.getAmount() - maxStack);
                    } else {
                        setItem(free, item);
                        break;
                    }
                } else {
                    ItemStack partialItem = getItem(partial);
                    int amount = item.getAmount();
                    int partialAmount = partialItem.getAmount();
                    int max = partialItem.getMaxStackSize();
                    if (amount + partialAmount <= max) {
                        partialItem.setAmount(amount + partialAmount);
                        setItem(partial, partialItem);
                        break;
                    }
                    partialItem.setAmount(max);
                    setItem(partial, partialItem);
                    item.setAmount(amount + partialAmount - max);
                }
            }
        }
        return leftover;
    }

    private int firstPartial(ItemStack item) {
        for (int i = 0; i < getSize(); i++) {
            ItemStack c = getItem(i);
            if (c != null && c.getAmount() < c.getMaxStackSize() && c.isSimilar(item)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int firstEmpty() {
        for (int i = 0; i < getSize(); i++) {
            if (getItem(i) == null) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Material material) {
        return first(material) != -1;
    }

    @Override
    public int first(Material material) {
        if (material == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        for (int i = 0; i < getSize(); i++) {
            ItemStack c = getItem(i);
            if (c != null && c.getType() == material) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void remove(Material material) {
        if (material == null) {
            throw new IllegalArgumentException("Material cannot be null");
        }
        for (int i = 0; i < getSize(); i++) {
            ItemStack c = getItem(i);
            if (c != null && c.getType() == material) {
                clear(i);
            }
        }
    }

    @Override
    public void clear(int index) {
        setItem(index, null);
    }

    @Override
    public void clear() {
        for (int i = 0; i < getSize(); i++) {
            clear(i);
        }
    }
}
