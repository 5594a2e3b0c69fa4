/*
 * Captures a cow and a pig with one painting and checks that the painting's name counts them. A
 * second capture of the same cow is refused, and a crouching use then releases both back into the
 * overworld.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class JankPaintingTest {
    /**
     * The count is read from the stack's custom name, such as "Jank Painting [2]".
     */
    private static String name(ItemStack painting) {
        return painting.get(DataComponents.CUSTOM_NAME).getString();
    }

    @Test
    void capturesAndReleasesMobs() throws Exception {
        ServerPlayer player = Play.start();
        ServerLevel overworld = player.level();
        Cow cow = EntityType.COW.spawn(overworld, new BlockPos(5, 64, 0), EntitySpawnReason.MOB_SUMMONED);
        Pig pig = EntityType.PIG.spawn(overworld, new BlockPos(-5, 64, 0), EntitySpawnReason.MOB_SUMMONED);
        Play.hold(player, JankCraftMod.JANK_PAINTING);
        ItemStack painting = player.getItemInHand(InteractionHand.MAIN_HAND);

        player.interactOn(cow, InteractionHand.MAIN_HAND);
        // A plain use between the two captures leaves the cow inside, so the count still reaches
        // 2.
        player.useItem(InteractionHand.MAIN_HAND);
        player.interactOn(pig, InteractionHand.MAIN_HAND);
        ServerLevel land = Play.server.getLevel(JankCraftMod.JANK_PAINTING_LEVEL);
        assertSame(land, cow.level());
        assertSame(land, pig.level());
        assertEquals("Jank Painting [2]", name(painting));

        // The cow now stands in the painting's land, and right-clicking it again is refused with a
        // message.
        player.interactOn(cow, InteractionHand.MAIN_HAND);
        assertEquals("That entity is already inside this painting.", Play.lastMessage(player));

        player.setShiftKeyDown(true);
        player.useItem(InteractionHand.MAIN_HAND);
        assertSame(overworld, cow.level());
        assertSame(overworld, pig.level());
        // Released mobs come out higher than the player's feet.
        assertTrue(cow.position().y > player.position().y);
        assertEquals("Jank Painting [0]", name(painting));

        // After the release, a further right-click on the cow leaves it in the overworld.
        player.interactOn(cow, InteractionHand.MAIN_HAND);
        assertSame(overworld, cow.level());
    }
}
