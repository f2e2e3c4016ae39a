// Plain stand-in for Minecraft: writes the recipes a mod builds, one JSON file each.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

import java.util.concurrent.CompletableFuture;

public abstract class RecipeProvider extends DataProvider {
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, PackOutput.Target.DATA_PACK, "recipe");
    }

    protected abstract void buildRecipes(RecipeOutput output);

    @Override
    protected void gather() {
        // Only recipe files are written, while Minecraft also writes each recipe's unlock
        // advancement.
        buildRecipes((id, recipe) -> {
            if (files.put(id, recipe) != null) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
        });
    }

    protected static Criterion has(ItemLike item) {
        return new Criterion(idOf(item).toString());
    }

    protected static Criterion has(TagKey<Item> tag) {
        return new Criterion("#" + tag.location());
    }

    static ResourceLocation idOf(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem());
    }

    static JsonObject ingredient(Object itemOrTag) {
        JsonObject json = new JsonObject();
        if (itemOrTag instanceof TagKey<?> tag) {
            json.addProperty("tag", tag.location().toString());
        } else {
            json.addProperty("item", idOf((ItemLike) itemOrTag).toString());
        }
        return json;
    }

    /** Both categories the mod uses fall in the crafting book's "misc" tab. */
    static JsonObject crafting(String type, ResourceLocation id, boolean unlocked, Item result, int count) {
        if (!unlocked) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject resultJson = new JsonObject();
        resultJson.addProperty("count", count);
        resultJson.addProperty("id", idOf(result).toString());
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_" + type);
        json.addProperty("category", "misc");
        json.add("result", resultJson);
        return json;
    }
}
