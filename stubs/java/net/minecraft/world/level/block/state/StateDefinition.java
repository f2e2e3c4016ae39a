// Plain stand-in for Minecraft: a block's first state, from the properties it declares.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StateDefinition<O, S> {
    private final S any;

    private StateDefinition(S any) {
        this.any = any;
    }

    public S any() {
        return any;
    }

    public static final class Builder<O, S> {
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        /** The first state takes each property's first value. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            // Only this one state is built; the game builds one per combination of property
            // values.
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            properties.forEach(p -> values.put(p, p.getPossibleValues().get(0)));
            return new StateDefinition<>(factory.apply(values));
        }
    }
}
