// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.entity.player;

import java.util.function.Predicate;
import java.util.stream.IntStream;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

/** 36 slots: the hotbar is 0 to 8, and the selected one is held. */
public class Inventory extends SimpleContainer {
    public final Player player;
    private int selected;

    public Inventory(Player player) {
        super(36);
        this.player = player;
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int selected) {
        this.selected = selected;
    }

    /** Tops up stacks of the same item, then fills empty slots; true when all of it fitted. */
    public boolean add(ItemStack stack) {
        // Starts at slot 0; Minecraft first tops up the held stack, then the offhand.
        for (int slot = 0; slot < getContainerSize(); slot++) {
            ItemStack item = getItem(slot);
            if (!stack.isEmpty() && item.is(stack.getItem())) {
                int moved = Math.min(stack.getCount(), item.getMaxStackSize() - item.getCount());
                item.grow(moved);
                stack.shrink(moved);
            }
        }
        for (int slot = 0; slot < getContainerSize() && !stack.isEmpty(); slot++) {
            if (getItem(slot).isEmpty()) {
                setItem(slot, stack.split(stack.getCount()));
            }
        }
        return stack.isEmpty();
    }

    public boolean contains(Predicate<ItemStack> predicate) {
        return IntStream.range(0, getContainerSize()).mapToObj(this::getItem).anyMatch(predicate);
    }
}
