package com.elravo.jankcraft.item;

import com.elravo.jankcraft.rift.JankRiftManager;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/*
 * Item that takes a player in the rift back to where they opened it.
 * The return runs on the server side only.
 */

public class JankReturnerItem extends Item {
    public JankReturnerItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // JankRiftManager uses up one returner when the return happens, and does nothing outside
        // the rift.
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            // No check here; the manager decides whether the player is in the rift.
            JankRiftManager.returnToOverworld(serverPlayer);
            // SUCCESS even when the player is outside the rift, so the use is not passed on to the
            // other hand.
            return InteractionResult.SUCCESS;
        }

        // The client also returns SUCCESS so both sides agree the use was handled.
        return InteractionResult.SUCCESS;
    }
}
