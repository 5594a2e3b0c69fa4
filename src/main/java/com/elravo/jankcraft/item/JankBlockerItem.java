package com.elravo.jankcraft.item;

import com.elravo.jankcraft.blocker.JankBlockerManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/*
 * Item that lets a player step inside the block it is used on.
 * Used while crouching, on a block or in the air, it takes the player back out. Both run on the
 * server side only.
 */

public class JankBlockerItem extends Item {
    public JankBlockerItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult useOn(UseOnContext pContext) {
        // Both casts must hold, so the client does nothing yet still reports SUCCESS.
        if (pContext.getPlayer() instanceof ServerPlayer serverPlayer && pContext.getLevel() instanceof ServerLevel serverLevel) {
            // Crouching on any block leaves instead, so a crouching player never enters.
            if (serverPlayer.isShiftKeyDown()) {
                JankBlockerManager.exitPlayer(serverPlayer, false);
            } else {
                // The clicked state is passed along; JankBlockerTest shows a later change to that
                // block ejecting the player.
                JankBlockerManager.enterBlock(serverPlayer, serverLevel, pContext.getClickedPos(), serverLevel.getBlockState(pContext.getClickedPos()));
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // A plain use in the air does nothing, so entering only happens through useOn.
        if (!pPlayer.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        if (pPlayer instanceof ServerPlayer serverPlayer) {
            JankBlockerManager.exitPlayer(serverPlayer, false);
        }
        return InteractionResult.SUCCESS;
    }
}
