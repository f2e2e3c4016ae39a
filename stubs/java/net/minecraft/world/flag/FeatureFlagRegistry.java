// Plain stand-in for Minecraft: every known feature flag.
package net.minecraft.world.flag;

public record FeatureFlagRegistry(FeatureFlagSet allFlags) {
}
