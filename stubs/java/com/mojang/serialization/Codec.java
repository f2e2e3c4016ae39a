// Plain stand-in for DataFixerUpper: encodes and decodes values through DynamicOps.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<String> STRING = new Codec<>() {
        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String value) {
            return DataResult.success(ops.createString(value));
        }

        @Override
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input);
        }
    };

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    default <S> Codec<S> comapFlatMap(Function<? super A, DataResult<S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            @Override
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S value) {
                return self.encodeStart(ops, from.apply(value));
            }

            @Override
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) {
                return self.parse(ops, input).flatMap(to);
            }
        };
    }

    /**
     * Unlike DataFixerUpper's MapCodec, which encodes into a RecordBuilder and decodes from a
     * MapLike, this stub's field codec merges the value straight into the map with mergeToMap and
     * reads it straight back with get.
     */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> self = this;
        return new MapCodec<>() {
            @Override
            public <T> DataResult<T> encode(A value, DynamicOps<T> ops, T map) {
                return self.encodeStart(ops, value).flatMap(v -> ops.mergeToMap(map, ops.createString(name), v));
            }

            @Override
            public <T> DataResult<A> decode(DynamicOps<T> ops, T map) {
                return ops.get(map, name).flatMap(v -> self.parse(ops, v));
            }
        };
    }

    /** An empty value is left out; a missing field decodes to empty. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        MapCodec<A> field = fieldOf(name);
        return new MapCodec<>() {
            @Override
            public <T> DataResult<T> encode(Optional<A> value, DynamicOps<T> ops, T map) {
                return value.isPresent() ? field.encode(value.get(), ops, map) : DataResult.success(map);
            }

            @Override
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, T map) {
                return ops.get(map, name).result().isPresent() ? field.decode(ops, map).map(Optional::of)
                        : DataResult.success(Optional.empty());
            }
        };
    }
}
