/*
 * Opens the rift menu when a player uses this block with an empty hand. On the server it builds a
 * menu provider whose factory creates a JankRiftMenu and sends the player a chat hint; on the
 * client it only reports success.
 */
package com.elravo.jankcraft.block;

import com.elravo.jankcraft.menu.JankRiftMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class JankRiftOpenerBlock extends Block {
    public JankRiftOpenerBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    @SuppressWarnings("deprecation")
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // Only the server instance opens the menu. The client call falls through to the second
        // return, so the interaction still counts as handled there.
        if (player instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (containerId, playerInventory, opener) -> createMenu(containerId, playerInventory),
                    Component.literal("Jank Rift Opener")
            ));
            // false sends the text to chat rather than the action bar.
            serverPlayer.displayClientMessage(Component.literal("Put Jank in the slot to open the rift."), false);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * The factory's opener argument is dropped, since the menu needs only the window id and the
     * player's inventory.
     */
    private static JankRiftMenu createMenu(int containerId, Inventory playerInventory) {
        return new JankRiftMenu(containerId, playerInventory);
    }
}
