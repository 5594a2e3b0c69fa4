/*
 * Takes one player through a rift in a fixed order. The player opens the screen from an opener
 * block, fills the Jank slot and generates with a typed seed. Then they leave by the returner,
 * come back by the overworld portal and remove the rift twice. Last, no rift opens for a stale
 * menu id or an empty slot. The static fields carry the player and the positions from the first
 * test to the later ones.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elravo.jankcraft.client.JankRiftScreen;
import com.elravo.jankcraft.menu.JankRiftMenu;
import com.elravo.jankcraft.network.JankCraftNetwork;
import com.elravo.jankcraft.network.OpenJankRiftMessage;

import java.lang.reflect.Method;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/** Opening a rift clears about 8 million positions, so the tests share the one rift they open. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class JankRiftTest {
    /**
     * Set in the first ordered test and read by the next three, so those tests cannot run alone.
     */
    private static ServerPlayer player;
    private static BlockPos overworldPortal;
    private static BlockPos riftPortal;
    private static BlockPos riftArrival;

    /**
     * Places an opener block three blocks along +x from the player and right-clicks it with an
     * empty hand; after a tick the client must show the rift screen.
     */
    private static JankRiftScreen openScreen() {
        BlockPos ground = player.blockPosition().offset(3, -1, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(JankCraftMod.JANK_RIFT_OPENER.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, ground);
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        player.useItemOn(InteractionHand.MAIN_HAND, ground.above());
        Play.ticks(1);
        return assertInstanceOf(JankRiftScreen.class, Minecraft.getInstance().screen);
    }

    /**
     * Returns the first child of the given class whose label reads exactly message, and throws if
     * none matches.
     */
    private static <T extends AbstractWidget> T widget(JankRiftScreen screen, Class<T> type, String message) {
        return screen.children().stream().filter(type::isInstance).map(type::cast)
                .filter(widget -> widget.getMessage().getString().equals(message)).findFirst().orElseThrow();
    }

    /**
     * Portal positions here name the block under the portal block, so the check looks one block
     * up.
     */
    private static boolean riftPortalAt(ServerLevel level, BlockPos base) {
        return level.getBlockState(base.above()).is(JankCraftMod.JANK_RIFT_PORTAL.get());
    }

    /**
     * True when both the feet block and the head block are air.
     */
    private static boolean standsInAir(ServerPlayer player) {
        return player.level().getBlockState(player.blockPosition()).isAir() && player.level().getBlockState(player.blockPosition().above()).isAir();
    }

    @Test
    @Order(1)
    void generatesTheRiftFromTheScreen() throws Exception {
        player = Play.start();
        overworldPortal = player.blockPosition().offset(0, 1, 2);
        JankRiftScreen screen = openScreen();
        JankRiftMenu menu = assertInstanceOf(JankRiftMenu.class, player.containerMenu);
        Button generate = widget(screen, Button.class, "Generate Rift");
        assertFalse(generate.active);

        player.getInventory().setItem(20, new ItemStack(JankCraftMod.JANK.get(), 3));
        // Slots 1 to 27 show inventory indexes 9 to 35, so slot 12 shows index 20, and
        // shift-clicking it moves the three Jank into the rift slot.
        menu.quickMoveStack(player, 12);
        Play.ticks(1);
        assertTrue(generate.active);

        widget(screen, EditBox.class, "Seed").setValue("42");
        generate.onPress();

        assertSame(Play.server.getLevel(JankCraftMod.JANK_RIFT_LEVEL), player.level());
        assertTrue(Play.lastMessage(player).contains("seed 42"));
        assertEquals(1, Play.count(player, JankCraftMod.JANK_RETURNER));
        // Generating used one of the three Jank, and the two left went back to the inventory when
        // the menu closed.
        assertEquals(2, Play.count(player, JankCraftMod.JANK));
        riftArrival = player.blockPosition();
        assertTrue(standsInAir(player));
        // The rift portal is two blocks along +z from the arrival point, as the overworld portal
        // is from the starting block.
        riftPortal = riftArrival.offset(0, 0, 2);
        assertTrue(riftPortalAt(player.level(), riftPortal));
        assertTrue(riftPortalAt(Play.server.overworld(), overworldPortal));
    }

    @Test
    @Order(2)
    void leavesByTheReturnerAndComesBackByThePortal() {
        Play.select(player, JankCraftMod.JANK_RETURNER);
        player.useItem(InteractionHand.MAIN_HAND);
        assertSame(Play.server.overworld(), player.level());
        // The returner puts the player back at the block they opened the rift from, and is used
        // up.
        assertEquals(new BlockPos(0, 65, 0), player.blockPosition());
        assertTrue(standsInAir(player));
        assertEquals(0, Play.count(player, JankCraftMod.JANK_RETURNER));

        // After 80 ticks away from it, the player is placed on the overworld portal at (0, 66, 2)
        // and is in the rift one tick later.
        player.teleportTo(Play.server.overworld(), 20.5D, 64.0D, 20.5D, Set.of(), 0.0F, 0.0F, true);
        Play.ticks(80);
        player.teleportTo(Play.server.overworld(), 0.5D, 66.0D, 2.5D, Set.of(), 0.0F, 0.0F, true);
        Play.ticks(1);
        assertSame(Play.server.getLevel(JankCraftMod.JANK_RIFT_LEVEL), player.level());
        assertEquals(riftArrival, player.blockPosition());
        assertEquals("You stepped into the Jank Rift portal.", Play.lastMessage(player));
        // Another 81 ticks in the rift leave the player there, so arriving through the portal does
        // not send them straight back.
        Play.ticks(81);
        assertSame(Play.server.getLevel(JankCraftMod.JANK_RIFT_LEVEL), player.level());
    }

    @Test
    @Order(3)
    void removesTheRiftOnce() {
        player.getInventory().setSelectedSlot(0);
        JankRiftScreen screen = openScreen();
        Button remove = widget(screen, Button.class, "Remove Rift");
        remove.onPress();
        assertEquals("Jank Rift removed.", Play.lastMessage(player));
        assertFalse(riftPortalAt(Play.server.getLevel(JankCraftMod.JANK_RIFT_LEVEL), riftPortal));
        assertFalse(riftPortalAt(Play.server.overworld(), overworldPortal));

        // A second press reports that no rift exists.
        remove.onPress();
        assertEquals("No rift exists to remove yet.", Play.lastMessage(player));
    }

    @Test
    @Order(4)
    void opensNoRiftForAStaleMenuOrAnEmptySlot() {
        player.teleportTo(Play.server.overworld(), 0.5D, 64.0D, 0.5D, Set.of(), 0.0F, 0.0F, true);
        JankRiftMenu menu = (JankRiftMenu) player.containerMenu;
        // The id matches the open menu but the slot is empty, so no rift opens and the menu stays
        // open.
        JankCraftNetwork.sendToServer(new OpenJankRiftMessage(menu.containerId, 7L));
        assertSame(menu, player.containerMenu);

        player.getInventory().setItem(9, new ItemStack(JankCraftMod.JANK_BLOCK_ITEM.get()));
        // Slot 1 shows inventory index 9, and a Jank block is not Jank, so the rift slot stays
        // empty.
        menu.quickMoveStack(player, 1);
        assertFalse(menu.getSlot(0).hasItem());

        menu.getSlot(0).set(new ItemStack(JankCraftMod.JANK.get()));
        // There is Jank in the slot, but with an id one past the open menu's, the player stays in
        // the overworld and keeps the Jank.
        JankCraftNetwork.sendToServer(new OpenJankRiftMessage(menu.containerId + 1, 7L));
        assertSame(Play.server.overworld(), player.level());
        assertTrue(menu.hasJankInSlot());
    }

    @Test
    void parsesTheSeedBox() throws Exception {
        // parseSeed is private and static, so it is reached through reflection and invoked with a
        // null receiver.
        Method parseSeed = JankRiftScreen.class.getDeclaredMethod("parseSeed", String.class);
        parseSeed.setAccessible(true);
        long before = System.currentTimeMillis();
        // Blank text yields the current time in milliseconds, checked against the clock read
        // before and after.
        long empty = (long) parseSeed.invoke(null, "  ");
        assertTrue(empty >= before && empty <= System.currentTimeMillis());
        // Spaces around a number are ignored.
        assertEquals(-42L, parseSeed.invoke(null, " -42 "));
        // Text that is not a number yields its hashCode times 341873128712, in long arithmetic.
        assertEquals((long) "jank".hashCode() * 341873128712L, parseSeed.invoke(null, "jank"));
    }
}
