/*
 * Carries a container id and a seed from client to server, then asks the sender's open rift menu
 * to activate a rift with that seed.
 */
package com.elravo.jankcraft.network;

import com.elravo.jankcraft.menu.JankRiftMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record OpenJankRiftMessage(int containerId, long seed) {
    public static OpenJankRiftMessage decode(FriendlyByteBuf buffer) {
        return new OpenJankRiftMessage(buffer.readVarInt(), buffer.readLong());
    }

    public static void encode(OpenJankRiftMessage message, FriendlyByteBuf buffer) {
        buffer.writeVarInt(message.containerId());
        buffer.writeLong(message.seed());
    }

    public static void handle(OpenJankRiftMessage message, CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        if (player == null) {
            context.setPacketHandled(true);
            return;
        }

        // Acts only when the id matches the menu the sender has open at that moment, so a message
        // aimed at a menu already closed or replaced is dropped. Every path marks the packet
        // handled.
        if (player.containerMenu == null || player.containerMenu.containerId != message.containerId()) {
            context.setPacketHandled(true);
            return;
        }

        if (player.containerMenu instanceof JankRiftMenu riftMenu) {
            riftMenu.activateRift(player, message.seed());
        }

        context.setPacketHandled(true);
    }
}
