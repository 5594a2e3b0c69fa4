/*
 * Opens a container screen when the item is used: on the server side it asks the player to open a
 * menu whose factory builds a JankRiftMenu from the container id and the player's inventory,
 * titled "Jank Rift Opener", while the client side only reports success.
 */
package com.elravo.jankcraft.item;

import com.elravo.jankcraft.menu.JankRiftMenu;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/*
 * Item with custom inventory (container screen).
 * The menu is opened on the server side only.
 */

public class JankRiftOpenerItem extends Item {
    public JankRiftOpenerItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only a ServerPlayer can open a menu, so on the client this check fails and nothing is
        // opened.
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            serverPlayer.openMenu(
                new SimpleMenuProvider(
                    (containerId, playerInventory, player) -> createMenu(containerId, playerInventory),
                    Component.literal("Jank Rift Opener")
                )
            );
            return InteractionResult.SUCCESS;
        }

        // The client-side branch reports the same result as the server.
        return InteractionResult.SUCCESS;
    }

    /**
     * The provider's player argument is unused; the menu needs only the container id and
     * inventory.
     */
    private static JankRiftMenu createMenu(int containerId, Inventory playerInventory) {
        return new JankRiftMenu(containerId, playerInventory);
    }
}
