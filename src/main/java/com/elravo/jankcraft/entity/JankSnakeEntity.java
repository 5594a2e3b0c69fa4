package com.elravo.jankcraft.entity;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Giant snake that hunts players and swallows any server player who touches it into the belly
 * prison kept by JankSnakeBellyManager.
 */
public class JankSnakeEntity extends Monster {
    public JankSnakeEntity(EntityType<? extends JankSnakeEntity> type, Level level) {
        super(type, level);
    }

    /**
     * 120 health, a little faster than a zombie's 0.23 and 10 damage a bite.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 120.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.28D)
                .add(Attributes.ATTACK_DAMAGE, 10.0D);
    }

    @Override
    protected void registerGoals() {
        // The true flag keeps the snake chasing a target it has lost sight of, at its plain
        // movement speed.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The belly manager ignores a player still immune from a previous release, so a player
     * launched out on top of the snake is not swallowed again at once.
     */
    @Override
    public void playerTouch(Player player) {
        // Only a server player is swallowed, and a dying snake swallows no one.
        if (player instanceof ServerPlayer serverPlayer && this.isAlive()) {
            // The snake's UUID goes along; the tests show the release launching the player 5
            // blocks above this snake, or back to where they were swallowed if it is gone.
            JankSnakeBellyManager.sendToBelly(serverPlayer, this.getUUID());
        }
    }
}
