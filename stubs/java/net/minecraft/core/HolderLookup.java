// Plain stand-in for Minecraft: registry access handed to serialization.
package net.minecraft.core;

import com.mojang.serialization.DynamicOps;

public interface HolderLookup {
    interface Provider {
        /** The stand-in's registries are global, so the ops need nothing added. */
        default <V> DynamicOps<V> createSerializationContext(DynamicOps<V> ops) {
            return ops;
        }
    }
}
