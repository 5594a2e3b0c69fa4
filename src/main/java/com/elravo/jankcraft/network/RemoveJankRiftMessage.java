/*
 * Carries a container id from client to server and asks the sender's open rift menu to remove its
 * rift, guarded in the same way as the open message.
 */
package com.elravo.jankcraft.network;

import com.elravo.jankcraft.menu.JankRiftMenu;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;

public record RemoveJankRiftMessage(int containerId) {
    public static RemoveJankRiftMessage decode(FriendlyByteBuf buffer) {
        return new RemoveJankRiftMessage(buffer.readVarInt());
    }

    public static void encode(RemoveJankRiftMessage message, FriendlyByteBuf buffer) {
        buffer.writeVarInt(message.containerId());
    }

    public static void handle(RemoveJankRiftMessage message, CustomPayloadEvent.Context context) {
        ServerPlayer player = context.getSender();
        if (player == null) {
            context.setPacketHandled(true);
            return;
        }

        // No sender, a mismatched id or an open menu of another type ends with the packet marked
        // handled and nothing changed.
        if (player.containerMenu == null || player.containerMenu.containerId != message.containerId()) {
            context.setPacketHandled(true);
            return;
        }

        if (player.containerMenu instanceof JankRiftMenu riftMenu) {
            riftMenu.removeRift(player);
        }

        context.setPacketHandled(true);
    }
}
