/*
 * Calls a snake, walks the player into it and checks the belly prison: the arrival point, the
 * bedrock walls, ten mobs each standing in air, and the pull back when the player leaves the
 * prison. After 12,000 ticks the player is launched out above a living snake, or put back where
 * they were swallowed if the snake is gone. The last test checks that the renderer's texture
 * exists as a resource.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elravo.jankcraft.client.JankSnakeRenderer;
import com.elravo.jankcraft.entity.JankSnakeEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class JankSnakeTest {
    /**
     * Spans x -48 to 48, y 60 to 92 and z -32 to 32; the bedrock checks below sit on its west wall
     * and its ceiling.
     */
    private static final AABB PRISON = new AABB(-48, 60, -32, 48, 92, 32);

    private static JankSnakeEntity callSnake(ServerPlayer player) {
        Play.hold(player, JankCraftMod.JANK_SNAKE_CALLER);
        player.useItem(InteractionHand.MAIN_HAND);
        // The caller spawns the snake six blocks ahead, inside this 10-block search, and exactly
        // one snake must be found.
        List<JankSnakeEntity> snakes = player.level().getEntitiesOfClass(JankSnakeEntity.class, player.getBoundingBox().inflate(10.0D, 10.0D, 10.0D));
        assertEquals(1, snakes.size());
        return snakes.get(0);
    }

    /**
     * Teleports the player onto the snake's own position, so the two touch on the next tick.
     */
    private static void walkInto(ServerPlayer player, JankSnakeEntity snake) {
        Vec3 at = snake.position();
        player.teleportTo((ServerLevel) snake.level(), at.x, at.y, at.z, Set.of(), 0.0F, 0.0F, true);
        Play.ticks(1);
    }

    @Test
    void swallowsHoldsAndLaunchesThePlayer() throws Exception {
        ServerPlayer player = Play.start();
        JankSnakeEntity snake = callSnake(player);
        assertEquals(120.0D, snake.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
        // One tick after the call the player is still in the overworld, so the snake appeared out
        // of reach.
        Play.ticks(1);
        assertSame(Play.server.overworld(), player.level());

        walkInto(player, snake);
        ServerLevel belly = Play.server.getLevel(JankCraftMod.JANK_SNAKE_BELLY_LEVEL);
        assertSame(belly, player.level());
        assertEquals(new BlockPos(0, 62, 0), player.blockPosition());
        // The block above the arrival block is air, so the player has head room.
        assertTrue(belly.getBlockState(new BlockPos(0, 63, 0)).isAir());
        assertTrue(belly.getBlockState(new BlockPos(-48, 70, 0)).is(JankCraftMod.JANK_BEDROCK.get()));
        assertTrue(belly.getBlockState(new BlockPos(0, 92, 0)).is(JankCraftMod.JANK_BEDROCK.get()));
        assertEquals(5, belly.getEntitiesOfClass(Villager.class, PRISON).size());
        assertEquals(5, belly.getEntitiesOfClass(Zombie.class, PRISON).size());
        List<Entity> mobs = new ArrayList<>(belly.getEntitiesOfClass(Villager.class, PRISON));
        mobs.addAll(belly.getEntitiesOfClass(Zombie.class, PRISON));
        // Each of the five villagers and five zombies must have air at its feet and its head.
        for (Entity mob : mobs) {
            assertTrue(belly.getBlockState(mob.blockPosition()).isAir() && belly.getBlockState(mob.blockPosition().above()).isAir(), mob.blockPosition().toString());
        }

        // x 60.5 is past the wall at x 48, and within a tick the player is back on the arrival
        // block.
        player.teleportTo(belly, 60.5D, 70.0D, 0.5D, Set.of(), 0.0F, 0.0F, true);
        Play.ticks(1);
        assertEquals(new BlockPos(0, 62, 0), player.blockPosition());

        Play.ticks(12_000);
        assertSame(Play.server.overworld(), player.level());
        // A living snake launches the player 5 blocks above its own position, moving upward.
        assertEquals(snake.position().y + 5.0D, player.position().y, 1.0E-6);
        assertTrue(player.getDeltaMovement().y > 0.0D);
        assertEquals("You got launched out of the Jank Snake!", Play.lastMessage(player));

        // Touching the snake again right after the launch still leaves the player in the overworld
        // 10 ticks later.
        walkInto(player, snake);
        Play.ticks(10);
        assertSame(Play.server.overworld(), player.level());
    }

    @Test
    void returnsThePlayerWhereTheyWereSwallowedWhenTheSnakeIsGone() throws Exception {
        ServerPlayer player = Play.start();
        JankSnakeEntity snake = callSnake(player);
        walkInto(player, snake);
        Vec3 swallowedAt = snake.position();
        snake.discard();

        Play.ticks(12_000);
        assertSame(Play.server.overworld(), player.level());
        // With the snake discarded, the player returns to where they were swallowed, one block
        // higher.
        assertEquals(swallowedAt.y + 1.0D, player.position().y, 1.0E-6);
        assertEquals(swallowedAt.x, player.position().x, 1.0E-6);
    }

    @Test
    void rendersTheSnakeWithItsTexture() throws Exception {
        Play.start();
        var renderer = assertInstanceOf(JankSnakeRenderer.class,
                EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(JankCraftMod.JANK_SNAKE.get()));
        Identifier texture = renderer.getTextureLocation(renderer.createRenderState());
        // The texture path must resolve to a file under /assets/<namespace>/ on the classpath.
        assertNotNull(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()));
    }
}
