// Plain stand-in for Minecraft: the stand-in knows only the vanilla flag.
package net.minecraft.world.flag;

import java.util.Set;

public final class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet(Set.of("vanilla"));
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry(DEFAULT_FLAGS);

    private FeatureFlags() {}
}
