/*
 * Uses the blocker item on a placed source block and checks three things. The player lands in the
 * blocker level, standing in air over an accent block that depends on the source's kind. The
 * player is sent back to the overworld in each of three ways: another player breaking the source,
 * a crouching use in the air, or the source being replaced. The enter helper returns the accent,
 * so each test compares it against the expected palette.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class JankBlockerTest {
    /** Stone here seeds a decor block onto the room's centre. */
    private static final BlockPos SOURCE = new BlockPos(3, 63, 4);

    /** Uses the blocker on a block of that kind and answers the accent block of the room's aisle. */
    private static Block enter(ServerPlayer player, Block source) {
        // Crouching would turn the use into an exit, so it is switched off before each entry.
        player.setShiftKeyDown(false);
        player.level().setBlock(SOURCE, source.defaultBlockState(), 3);
        player.useItemOn(InteractionHand.MAIN_HAND, SOURCE);
        assertSame(Play.server.getLevel(JankCraftMod.JANK_BLOCKER_LEVEL), player.level());
        assertTrue(player.level().getBlockState(player.blockPosition()).isAir());
        return player.level().getBlockState(player.blockPosition().below()).getBlock();
    }

    @Test
    void entersTheBlockAndLeavesItEachWay() throws Exception {
        ServerPlayer player = Play.start();
        ServerPlayer other = Play.server.getPlayerList().placeNewPlayer("Other");
        Play.hold(player, JankCraftMod.JANK_BLOCKER);
        Vec3 start = player.position();

        assertSame(Blocks.POLISHED_DEEPSLATE, enter(player, Blocks.STONE));
        // Two blocks below the feet, under the accent, lies deepslate bricks.
        assertTrue(player.level().getBlockState(player.blockPosition().below().below()).is(Blocks.DEEPSLATE_BRICKS));
        other.destroyBlock(SOURCE);
        assertSame(Play.server.overworld(), player.level());
        // The ejection puts the player back at the height they entered from, within 1.0E-6.
        assertEquals(start.y, player.position().y, 1.0E-6);
        assertEquals("Source block changed. You were ejected.", Play.lastMessage(player));

        enter(player, Blocks.STONE);
        player.setShiftKeyDown(true);
        player.useItem(InteractionHand.MAIN_HAND);
        assertSame(Play.server.overworld(), player.level());
        assertEquals("You left the block interior.", Play.lastMessage(player));

        enter(player, Blocks.STONE);
        // A break by another player ejects at once, but this plain block change is expected to
        // eject only after a tick has passed.
        Play.server.overworld().setBlock(SOURCE, Blocks.DIRT.defaultBlockState(), 3);
        Play.ticks(1);
        assertSame(Play.server.overworld(), player.level());
        assertEquals("Source block changed. You were ejected.", Play.lastMessage(player));
    }

    @Test
    void picksThePaletteByTheFirstMatchingName() throws Exception {
        ServerPlayer player = Play.start();
        Play.hold(player, JankCraftMod.JANK_BLOCKER);
        Map<Block, Block> accents = Map.of(
                Blocks.SANDSTONE, Blocks.POLISHED_DEEPSLATE,
                Blocks.OAK_LOG, Blocks.STRIPPED_SPRUCE_WOOD,
                Blocks.NETHERRACK, Blocks.BASALT,
                Blocks.PACKED_ICE, Blocks.SNOW_BLOCK,
                JankCraftMod.JANK_BLOCK.get(), Blocks.GREEN_CONCRETE);
        // Map.of gives no fixed order, so each entry leaves the block with a crouching use before
        // the next one enters.
        accents.forEach((source, accent) -> {
            assertSame(accent, enter(player, source), source.toString());
            player.setShiftKeyDown(true);
            player.useItem(InteractionHand.MAIN_HAND);
        });
    }
}
