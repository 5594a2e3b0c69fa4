/*
 * Drives the example server for tests: start stores the server and its first player in static
 * fields, and ticks reads that server, so start must come first. The other helpers act on a given
 * player's hand, inventory and messages.
 */
package com.elravo.jankcraft;

import example.JankCraftExample;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/** Starts the mod through the example and acts as its player. */
final class Play {
    static MinecraftServer server;
    static ServerPlayer player;

    private Play() {
    }

    static ServerPlayer start() throws Exception {
        server = JankCraftExample.start();
        // Each start replaces both fields with the new server and its one player.
        player = server.getPlayerList().getPlayers().get(0);
        return player;
    }

    static void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            server.tickServer();
        }
    }

    static void hold(ServerPlayer who, RegistryObject<Item> item) {
        who.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item.get()));
    }

    /** Selects the hotbar or inventory slot that holds the item. */
    static void select(ServerPlayer who, RegistryObject<Item> item) {
        // The loop has no break, so the last matching slot wins; no match leaves the selection as
        // it was.
        for (int slot = 0; slot < who.getInventory().getContainerSize(); slot++) {
            if (who.getInventory().getItem(slot).is(item.get())) {
                who.getInventory().setSelectedSlot(slot);
            }
        }
    }

    static int count(ServerPlayer who, RegistryObject<Item> item) {
        int count = 0;
        for (int slot = 0; slot < who.getInventory().getContainerSize(); slot++) {
            ItemStack stack = who.getInventory().getItem(slot);
            // Sums stack sizes over all slots: stacks of 3 and 5 give 8, and no match gives 0.
            count += stack.is(item.get()) ? stack.getCount() : 0;
        }
        return count;
    }

    static String lastMessage(ServerPlayer who) {
        return who.messages.get(who.messages.size() - 1);
    }
}
