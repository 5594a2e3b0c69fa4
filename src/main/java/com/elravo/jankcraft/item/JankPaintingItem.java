package com.elravo.jankcraft.item;

import com.elravo.jankcraft.painting.JankPaintingManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/*
 * Painting that keeps captured entities in its own land.
 * Capture is the right-click on an entity that JankCraftMod.onEntityInteract handles; release is
 * the crouching use, on the server side only.
 */

public class JankPaintingItem extends Item {
    public JankPaintingItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // A right-click on an entity is followed by a use of the item, so a plain use must not
        // release, or each capture would be undone at once.
        if (!pPlayer.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        if (pPlayer instanceof ServerPlayer serverPlayer) {
            // The hand's own stack is passed, since the captures belong to it: its name shows the
            // count, from "Jank Painting [2]" down to "[0]" after release.
            JankPaintingManager.releaseEntities(serverPlayer, serverPlayer.getItemInHand(pUsedHand));
        }
        // The client returns SUCCESS as well, so both sides treat the crouching use as handled.
        return InteractionResult.SUCCESS;
    }
}
