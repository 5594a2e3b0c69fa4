// Stand-in for the host (Minecraft and Forge), written from Jank Craft's calls: not the host's code.
package net.minecraftforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.event.network.CustomPayloadEvent;

/** A message goes as its discriminator and the encoder's bytes, and the server side decodes a new one from them. */
public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> byType = new ConcurrentHashMap<>();
    private final Map<Integer, MessageBuilder<?>> byIndex = new ConcurrentHashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) {
        return new MessageBuilder<>(type, index);
    }

    /**
     * The target is ignored, and the message is decoded and handled at once on the calling thread
     * with the local client's player as sender, whereas Forge writes it to the connection and runs
     * the consumerMainThread handler later on the receiving side's main thread.
     */
    @SuppressWarnings("unchecked")
    public void send(Object message, PacketDistributor target) {
        MessageBuilder<Object> sender = (MessageBuilder<Object>) byType.get(message.getClass());
        if (sender == null) {
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        }
        ByteBuf bytes = Unpooled.buffer();
        FriendlyByteBuf buffer = new FriendlyByteBuf(bytes);
        buffer.writeVarInt(sender.index);
        sender.encoder.accept(message, buffer);

        MessageBuilder<Object> receiver = (MessageBuilder<Object>) byIndex.get(buffer.readVarInt());
        receiver.consumer.accept(receiver.decoder.apply(buffer), new CustomPayloadEvent.Context(Minecraft.getInstance().player));
    }

    public final class MessageBuilder<M> {
        private final Class<M> type;
        private final int index;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, CustomPayloadEvent.Context> consumer;

        private MessageBuilder(Class<M> type, int index) {
            this.type = type;
            this.index = index;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) {
            this.encoder = encoder;
            return this;
        }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) {
            this.decoder = decoder;
            return this;
        }

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, CustomPayloadEvent.Context> consumer) {
            this.consumer = consumer;
            return this;
        }

        public void add() {
            byType.put(type, this);
            byIndex.put(index, this);
        }
    }
}
