/*
 * Portal block that, on the server, hands each touching player to JankRiftManager and then puts
 * that player on an 80-tick portal cooldown, so standing in it fires the rift at most once per
 * cooldown.
 */
package com.elravo.jankcraft.block;

import com.elravo.jankcraft.rift.JankRiftManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.InsideBlockEffectApplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class JankRiftPortalBlock extends Block {
    public JankRiftPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void entityInside(BlockState blockState, Level level, BlockPos pos, Entity entity, InsideBlockEffectApplier effectApplier, boolean canPlayEffects) {
        super.entityInside(blockState, level, pos, entity, effectApplier, canPlayEffects);

        // entityInside runs on every tick of overlap, on both sides; this keeps rift handling to
        // server players.
        if (!level.isClientSide() && entity instanceof ServerPlayer player) {
            if (player.isOnPortalCooldown()) {
                return;
            }

            JankRiftManager.handlePortalTouch(player);
            // 80 ticks is four seconds at 20 ticks per second, during which the check above
            // returns early.
            player.setPortalCooldown(80);
        }
    }
}
