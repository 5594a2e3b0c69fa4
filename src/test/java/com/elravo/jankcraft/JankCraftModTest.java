/*
 * Starts the mod and checks what it registers under its own namespace and which creative tabs list
 * which items. It also checks that a spawned snake starts at its full 120 health, and that the
 * network channel answers a message from the client.
 */
package com.elravo.jankcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.elravo.jankcraft.network.JankCraftNetwork;
import com.elravo.jankcraft.network.RemoveJankRiftMessage;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.Test;

class JankCraftModTest {
    /**
     * Keeps only keys in the mod's namespace and returns their paths in the registry's order, so
     * the lists below also check the order of registration.
     */
    private static List<String> modIds(ForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(id -> id.namespace().equals(JankCraftMod.MODID)).map(Identifier::path).toList();
    }

    /**
     * Maps a creative tab's items to their registry paths, in the tab's order.
     */
    private static List<String> tab(Object key) {
        return CreativeModeTabs.CONTENTS.get(key).stream().map(item -> ForgeRegistries.ITEMS.getKey(item).path()).toList();
    }

    @Test
    void loadsAsForgeWould() throws Exception {
        ServerPlayer player = Play.start();

        assertEquals(List.of("jank_ore", "jank_block", "jank_bedrock", "jank_rift_portal", "jank_rift_opener"), modIds(ForgeRegistries.BLOCKS));
        // The four tabs below list 5 + 8 + 4 + 6 = 23 items, which matches this count.
        assertEquals(23, modIds(ForgeRegistries.ITEMS).size());
        assertEquals(List.of("jank_snake"), modIds(ForgeRegistries.ENTITY_TYPES));
        assertEquals(List.of("jank_rift_menu"), modIds(ForgeRegistries.MENU_TYPES));
        assertEquals(List.of("jank_ore", "jank_block", "jank_bedrock", "jank_rift_portal", "jank_rift_opener"), tab(CreativeModeTabs.BUILDING_BLOCKS));
        assertEquals(List.of("raw_jank", "jank", "jank_apple", "jank_arrow", "jank_painting", "jank_blocker", "jank_snake_caller", "jank_returner"), tab(CreativeModeTabs.INGREDIENTS));
        assertEquals(List.of("jank_pickaxe", "jank_axe", "jank_shovel", "jank_hoe"), tab(CreativeModeTabs.TOOLS_AND_UTILITIES));
        assertEquals(List.of("jank_sword", "jank_bow", "jank_helmet", "jank_chestplate", "jank_leggings", "jank_boots"), tab(CreativeModeTabs.COMBAT));

        var snake = JankCraftMod.JANK_SNAKE.get().create(player.level(), EntitySpawnReason.MOB_SUMMONED);
        assertEquals(120.0D, snake.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
        // Health starts at the attribute's maximum, so both read 120.
        assertEquals(120.0F, snake.getHealth());

        // The channel answers only once common setup has registered its messages.
        BlockPos opener = new BlockPos(4, 64, 0);
        player.level().setBlock(opener, JankCraftMod.JANK_RIFT_OPENER_BLOCK.get().defaultBlockState(), 3);
        player.useItemOn(InteractionHand.MAIN_HAND, opener);
        // Using the opener block opened the rift menu whose id this message carries; with no rift
        // opened yet, the server answers that there is nothing to remove.
        JankCraftNetwork.sendToServer(new RemoveJankRiftMessage(player.containerMenu.containerId));
        assertEquals("No rift exists to remove yet.", Play.lastMessage(player));
    }

}
