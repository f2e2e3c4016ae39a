// Plain stand-in for Minecraft: the loot table kinds the mod uses, as their type ids.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public final class LootContextParamSets {
    public static final ResourceLocation BLOCK = ResourceLocation.withDefaultNamespace("block");
}
