// Plain stand-in for DataFixerUpper: builds a record codec from two fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> field;
    private final Function<O, F> getter;

    public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
        this.field = field;
        this.getter = getter;
    }

    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
        return builder.apply(new Instance<>());
    }

    public static final class Instance<O> {
        /**
         * Takes exactly two fields here; DataFixerUpper's group takes from one up to sixteen.
         */
        public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
            return new P2<>(first, second);
        }
    }

    public record P2<O, F1, F2>(RecordCodecBuilder<O, F1> first, RecordCodecBuilder<O, F2> second) {
        public Codec<O> apply(Instance<O> instance, BiFunction<F1, F2, O> factory) {
            return new Codec<>() {
                @Override
                public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O value) {
                    return first.field.encode(first.getter.apply(value), ops, ops.emptyMap())
                            .flatMap(map -> second.field.encode(second.getter.apply(value), ops, map));
                }

                @Override
                public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
                    return first.field.decode(ops, input)
                            .flatMap(a -> second.field.decode(ops, input).map(b -> factory.apply(a, b)));
                }
            };
        }
    }
}
