// Plain stand-in for Minecraft: the block loot tables, one per known block and no others.
package net.minecraft.data.loot;

import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.function.Function;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<ResourceKey<LootTable>, LootTable.Builder> map = new HashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures,
                                   HolderLookup.Provider registries) {
        // The feature flags and registries are dropped, so generate never skips disabled blocks as
        // Minecraft does.
        this.explosionResistant = explosionResistant;
    }

    protected abstract void generate();

    /** The blocks that must each have a table, and the only ones that may. */
    protected abstract Iterable<Block> getKnownBlocks();

    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        generate();
        for (Block block : getKnownBlocks()) {
            // Every known block needs a table here, while Minecraft passes over blocks that have
            // no loot table.
            LootTable.Builder table = map.remove(block.getLootTable());
            if (table == null) {
                throw new IllegalStateException("Missing loottable " + block.getLootTable().location());
            }
            output.accept(block.getLootTable(), table);
        }
        if (!map.isEmpty()) {
            throw new IllegalStateException("Created block loot tables for non-blocks: " + map.keySet());
        }
    }

    protected LootPool.Builder applyExplosionCondition(ItemLike item, LootPool.Builder pool) {
        return explosionResistant.contains(item.asItem()) ? pool : pool.when("minecraft:survives_explosion");
    }

    protected void dropSelf(Block block) {
        add(block, b -> LootTable.lootTable().withPool(applyExplosionCondition(b,
                LootPool.lootPool().add(LootItem.lootTableItem(b)))));
    }

    protected void add(Block block, Function<Block, LootTable.Builder> factory) {
        map.put(block.getLootTable(), factory.apply(block));
    }
}
