// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    public final int containerId;
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    public void removed(Player player) {
    }

    /** Gives everything in the container back to the player's inventory. */
    protected void clearContainer(Player player, Container container) {
        for (int slot = 0; slot < container.getContainerSize(); slot++) {
            player.getInventory().add(container.getItem(slot));
            // Anything that does not fit is lost here; Minecraft drops it at the player.
            container.setItem(slot, ItemStack.EMPTY);
        }
    }

    /** Tops up stacks of the same item in slots start to end - 1, then fills empty ones that take it. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (boolean toEmpty : new boolean[] {false, true}) {
            for (int step = 0; step < end - start && !stack.isEmpty(); step++) {
                Slot slot = slots.get(reverse ? end - 1 - step : start + step);
                ItemStack there = slot.getItem();
                // Stacks merge by item alone here; Minecraft also requires equal components.
                if (toEmpty != there.isEmpty() || !slot.mayPlace(stack) || (!toEmpty && !there.is(stack.getItem()))) {
                    continue;
                }
                int amount = Math.min(stack.getCount(), stack.getMaxStackSize() - there.getCount());
                if (amount > 0) {
                    if (toEmpty) {
                        slot.set(stack.split(amount));
                    } else {
                        there.grow(amount);
                        stack.shrink(amount);
                    }
                    moved = true;
                }
            }
        }
        return moved;
    }
}
