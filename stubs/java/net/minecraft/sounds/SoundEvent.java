// Plain stand-in for Minecraft: a sound by id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
    static SoundEvent of(String path) {
        return new SoundEvent(ResourceLocation.withDefaultNamespace(path));
    }
}
