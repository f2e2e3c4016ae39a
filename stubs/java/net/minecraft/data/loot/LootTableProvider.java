// Plain stand-in for Minecraft: writes the loot tables of its sub-providers.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

public class LootTableProvider extends DataProvider {
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
                             List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        // The required tables go unchecked here, while Minecraft fails when one is missing or a
        // table does not validate.
        super(output, PackOutput.Target.DATA_PACK, "loot_table");
        this.subProviders = subProviders;
        this.registries = registries;
    }

    @Override
    protected void gather() {
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(registries.join()).generate((key, table) -> {
                JsonObject json = table.toJson();
                json.addProperty("type", entry.paramSet().toString());
                json.addProperty("random_sequence", key.location().toString());
                files.put(key.location(), json);
            });
        }
    }

    /** The param set is the table's type id. */
    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider,
                                   ResourceLocation paramSet) {
    }
}
