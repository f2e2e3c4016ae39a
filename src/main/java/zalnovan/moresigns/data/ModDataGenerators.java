package zalnovan.moresigns.data;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds the mod's data providers to the generator: loot tables, recipes and block tags on the
 * server side, block states, item models and the three languages on the client side.
 */
@EventBusSubscriber(modid = "moresigns")
public class ModDataGenerators {
    /** The generator runs the providers afterwards, those of the sides asked for. */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        // Block loot checks itself against its known blocks, so no table is required here.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLoot::new, LootContextParamSets.BLOCK)),
                lookup));
        generator.addProvider(event.includeServer(), new ModRecipes(output, lookup));
        generator.addProvider(event.includeServer(), new ModBlockTags(output, lookup, helper));

        generator.addProvider(event.includeClient(), new ModBlockStates(output, helper));
        generator.addProvider(event.includeClient(), new ModItemModels(output, helper));
        generator.addProvider(event.includeClient(), new ModLang(output, "en_us", Translations.Language.ENGLISH));
        generator.addProvider(event.includeClient(), new ModLang(output, "pt_br", Translations.Language.PORTUGUESE));
        generator.addProvider(event.includeClient(), new ModLang(output, "es_es", Translations.Language.SPANISH));
    }

    private ModDataGenerators() {}
}
