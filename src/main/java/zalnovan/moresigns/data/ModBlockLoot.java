/*
 * Generates block loot tables for the sign blocks and the workbench. Fixed-variant standing signs
 * and the workbench simply drop their own item. The custom sign drops its item with the block
 * entity's SIGN_PARTS component copied across, still subject to the explosion condition.
 * getKnownBlocks must list exactly the blocks given a table in generate(), since the base provider
 * checks its known blocks against the tables produced.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.CopyComponentsFunction;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class ModBlockLoot extends BlockLootSubProvider {
    public ModBlockLoot(HolderLookup.Provider registries) {
        // No items are exempt from explosion handling, and every feature flag is enabled so that
        // no block is skipped as disabled.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        // Every standing sign and the workbench drop themselves.
        ModBlocks.standingSigns().forEach(sign -> dropSelf(sign.get()));
        dropSelf(ModBlocks.SIGN_WORKBENCH.get());

        // The custom sign's painted parts survive mining: the block entity's SIGN_PARTS component is
        // copied onto the dropped item. Without this, breaking a painted custom sign loses its look.
        add(ModBlocks.CUSTOM_SIGN.get(), block -> LootTable.lootTable().withPool(applyExplosionCondition(block,
                LootPool.lootPool().setRolls(ConstantValue.exactly(1))
                        .add(LootItem.lootTableItem(ModItems.CUSTOM_SIGN.get())
                                .apply(CopyComponentsFunction.copyComponents(CopyComponentsFunction.Source.BLOCK_ENTITY)
                                        .include(ModDataComponents.SIGN_PARTS.get()))))));
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Mirrors generate(): wall signs and the custom wall sign are not added here, so this
        // provider gives them no table of their own.
        List<Block> blocks = new ArrayList<>();
        ModBlocks.standingSigns().forEach(sign -> blocks.add(sign.get()));
        blocks.add(ModBlocks.CUSTOM_SIGN.get());
        blocks.add(ModBlocks.SIGN_WORKBENCH.get());
        return blocks;
    }
}
