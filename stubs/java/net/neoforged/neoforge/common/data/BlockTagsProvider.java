// Plain stand-in for NeoForge: writes the block tags a mod defines, naming blocks by their registry id.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import java.util.concurrent.CompletableFuture;

public abstract class BlockTagsProvider extends DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;

    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                                String modId, ExistingFileHelper existingFileHelper) {
        super(output, PackOutput.Target.DATA_PACK, "tags/block");
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    @Override
    protected void gather() {
        addTags(lookupProvider.join());
    }

    /** Every call for a tag appends to the same file, so entries accumulate. */
    protected TagAppender tag(TagKey<Block> tag) {
        return new TagAppender(files.computeIfAbsent(tag.location(), id -> {
            JsonObject json = new JsonObject();
            json.add("values", new JsonArray());
            return json;
        }).getAsJsonArray("values"));
    }

    /** A tag's entries in the order added: block ids, and "#ns:path" for included tags. */
    public record TagAppender(JsonArray values) {
        public TagAppender add(Block... blocks) {
            for (Block block : blocks) {
                values.add(BuiltInRegistries.BLOCK.getKey(block).toString());
            }
            return this;
        }

        public TagAppender addTag(TagKey<Block> tag) {
            values.add("#" + tag.location());
            return this;
        }
    }
}
