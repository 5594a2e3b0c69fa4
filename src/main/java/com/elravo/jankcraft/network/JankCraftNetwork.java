/*
 * Sets up one network channel that carries two client-to-server rift messages, and sends messages
 * to the server over it. `register` must run before either message is sent or received, and calls
 * after the first return at once.
 */
package com.elravo.jankcraft.network;

import net.minecraft.resources.Identifier;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

public final class JankCraftNetwork {
    /**
     * Protocol version 1 identifies this channel's message format to both sides.
     */
    private static final SimpleChannel CHANNEL = ChannelBuilder
            .named(Identifier.fromNamespaceAndPath("jankcraft", "main"))
            .networkProtocolVersion(1)
            .simpleChannel();
    private static boolean registered;

    private JankCraftNetwork() {
    }

    public static void register() {
        if (registered) {
            return;
        }

        // Discriminators 0 and 1 must stay paired with the same message types on client and
        // server, and each handler runs on the server main thread.
        CHANNEL.messageBuilder(OpenJankRiftMessage.class, 0, NetworkDirection.PLAY_TO_SERVER)
                .encoder(OpenJankRiftMessage::encode)
                .decoder(OpenJankRiftMessage::decode)
                .consumerMainThread(OpenJankRiftMessage::handle)
                .add();

        CHANNEL.messageBuilder(RemoveJankRiftMessage.class, 1, NetworkDirection.PLAY_TO_SERVER)
                .encoder(RemoveJankRiftMessage::encode)
                .decoder(RemoveJankRiftMessage::decode)
                .consumerMainThread(RemoveJankRiftMessage::handle)
                .add();

        registered = true;
    }

    public static void sendToServer(Object message) {
        CHANNEL.send(message, PacketDistributor.SERVER.noArg());
    }
}
