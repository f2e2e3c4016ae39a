// Plain stand-in for Minecraft: the properties of a block and its first state.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.state.properties.Property;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StateDefinition<O, S> {
    private final List<Property<?>> properties;
    private final S any;

    StateDefinition(List<Property<?>> properties, S any) {
        this.properties = List.copyOf(properties);
        this.any = any;
    }

    public S any() {
        return any;
    }

    public List<Property<?>> getProperties() {
        return properties;
    }

    public static final class Builder<O, S> {
        final List<Property<?>> properties = new ArrayList<>();

        public Builder<O, S> add(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        /** The first state takes each property's first value. */
        public StateDefinition<O, S> create(Function<Map<Property<?>, Comparable<?>>, S> factory) {
            Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
            properties.forEach(p -> values.put(p, p.getPossibleValues().get(0)));
            return new StateDefinition<>(properties, factory.apply(values));
        }
    }
}
