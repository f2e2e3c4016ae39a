// Plain stand-in for Minecraft: stream codecs over Netty buffers (plain ints where the game writes var-ints).
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.Optional;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public final class ByteBufCodecs {
    public static final StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {
        @Override
        public Integer decode(ByteBuf buffer) {
            return buffer.readInt();
        }

        @Override
        public void encode(ByteBuf buffer, Integer value) {
            buffer.writeInt(value);
        }
    };

    /** The length in bytes, then the UTF-8 bytes. */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
        @Override
        public String decode(ByteBuf buffer) {
            // No maximum length is checked here, while Minecraft's STRING_UTF8 rejects strings
            // over 32767 characters.
            return buffer.readCharSequence(buffer.readInt(), StandardCharsets.UTF_8).toString();
        }

        @Override
        public void encode(ByteBuf buffer, String value) {
            byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
            buffer.writeInt(bytes.length);
            buffer.writeBytes(bytes);
        }
    };

    private ByteBufCodecs() {}

    public static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) {
        return INT.map(byId::apply, toId::applyAsInt);
    }

    /** A presence flag, then the value when present. */
    public static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
        return new StreamCodec<>() {
            @Override
            public Optional<V> decode(B buffer) {
                return buffer.readBoolean() ? Optional.of(codec.decode(buffer)) : Optional.empty();
            }

            @Override
            public void encode(B buffer, Optional<V> value) {
                buffer.writeBoolean(value.isPresent());
                value.ifPresent(v -> codec.encode(buffer, v));
            }
        };
    }
}
