package com.elravo.jankcraft.menu;

import com.elravo.jankcraft.JankCraftMod;
import com.elravo.jankcraft.rift.JankRiftManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Menu with one Jank slot above the player's inventory. Putting Jank in the slot lets the screen
 * ask the server to open a rift, which uses up one Jank.
 */
public class JankRiftMenu extends AbstractContainerMenu {
    /**
     * The slot belongs to this menu, not to a block, so removed() must hand its contents back.
     */
    private final Container riftSlot = new SimpleContainer(1);

    public JankRiftMenu(int containerId, Inventory playerInventory) {
        super(JankCraftMod.JANK_RIFT_MENU.get(), containerId);

        // The slot sits inside the square JankRiftScreen draws at (79, 35).
        addSlot(new Slot(riftSlot, 0, 80, 36) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Only Jank goes in by hand; quickMoveStack checks the same on shift-click.
                return stack.is(JankCraftMod.JANK.get());
            }
        });

        // Three inventory rows from y 84, under the inventory label at y 72, then the hotbar.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                // Inventory indexes 9 to 35 are the rows, so menu slots 1 to 27 map to them: menu
                // slot 12 is row 1, column 2, inventory index 20.
                addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
            }
        }
        for (int column = 0; column < 9; column++) {
            addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
        }
    }

    public boolean hasJankInSlot() {
        return riftSlot.getItem(0).is(JankCraftMod.JANK.get());
    }

    /**
     * Takes one Jank and closes the menu before the player is moved, so any Jank left in the slot
     * goes back to the player's inventory.
     */
    public void activateRift(ServerPlayer player, long seed) {
        // Checked again on the server, so a request with an empty or wrong slot opens nothing.
        if (!hasJankInSlot()) {
            return;
        }

        // Shrink before closing: closing runs removed(), which returns the slot's stack, so a
        // later shrink would miss the Jank.
        riftSlot.getItem(0).shrink(1);
        player.closeContainer();
        JankRiftManager.openRift(player, seed);
    }

    public void removeRift(ServerPlayer player) {
        JankRiftManager.removeRift(player);
    }

    /**
     * The menu is not tied to a block position, so it stays valid wherever the player goes.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    /**
     * Shift-click moves the slot's Jank into the inventory, and Jank from the inventory into the
     * slot; anything else stays where it is.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        if (index == 0) {
            // Reverse fill from the last slot puts the Jank into the hotbar first.
            if (!moveItemStackTo(stack, 1, this.slots.size(), true)) {
                return ItemStack.EMPTY;
            }
        } else if (!stack.is(JankCraftMod.JANK.get()) || !moveItemStackTo(stack, 0, 1, false)) {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty()) {
            slot.set(ItemStack.EMPTY);
        }
        return original;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        clearContainer(player, riftSlot);
    }
}
