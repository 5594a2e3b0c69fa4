package com.elravo.jankcraft.item;

import com.elravo.jankcraft.JankCraftMod;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

/*
 * Item that calls one Jank Snake in front of the player.
 * The snake is spawned on the server side only.
 */

public class JankSnakeCallerItem extends Item {
    /**
     * Six blocks ahead keeps the 7-wide snake from touching the caller the moment it appears.
     */
    private static final int SPAWN_DISTANCE = 6;

    public JankSnakeCallerItem(Item.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult use(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        if (pPlayer instanceof ServerPlayer serverPlayer) {
            // Yaw 0 faces +z and yaw 90 faces -x, so the offset follows the way the player looks.
            double yaw = Math.toRadians(serverPlayer.getYRot());
            // Worked example: yaw 45 gives sin and cos of about 0.707, times 6 is 4.24, rounded to
            // an offset of (-4, 0, 4); yaw 90 gives (-6, 0, 0).
            BlockPos pos = serverPlayer.blockPosition().offset(
                    (int) Math.round(-Math.sin(yaw) * SPAWN_DISTANCE),
                    0,
                    (int) Math.round(Math.cos(yaw) * SPAWN_DISTANCE)
            );
            // A snake is spawned on every use, at the player's feet height, with no cooldown or
            // cost here.
            JankCraftMod.JANK_SNAKE.get().spawn(serverPlayer.level(), pos, EntitySpawnReason.MOB_SUMMONED);
            return InteractionResult.SUCCESS;
        }

        // The client also returns SUCCESS so both sides agree the use was handled.
        return InteractionResult.SUCCESS;
    }
}
