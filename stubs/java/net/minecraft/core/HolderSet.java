// Plain stand-in for Minecraft: the members of a tag.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;

public final class HolderSet {
    private HolderSet() {}

    public record Named<T>(List<Holder<T>> contents) {
        public Stream<Holder<T>> stream() {
            return contents.stream();
        }

        public boolean contains(T value) {
            return contents.stream().anyMatch(holder -> holder.value() == value);
        }
    }
}
