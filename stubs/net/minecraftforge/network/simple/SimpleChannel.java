// Stand-in for Forge's SimpleChannel.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.ToIntBiFunction;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, ToIntBiFunction<Object, FriendlyByteBuf>> encoders = new HashMap<>();

    public <MSG> void registerMessage(int index, Class<MSG> type, BiConsumer<MSG, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> consumer) {
        // Keeps only the encoder, while Forge also keeps the decoder and consumer and writes the
        // index into the buffer.
        encoders.put(type, (message, buffer) -> {
            encoder.accept(type.cast(message), buffer);
            return index;
        });
    }

    public <MSG> int encodeMessage(MSG message, FriendlyByteBuf target) {
        return encoders.get(message.getClass()).applyAsInt(message, target);
    }
}
