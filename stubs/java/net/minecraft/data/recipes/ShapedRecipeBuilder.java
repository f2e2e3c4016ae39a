// Plain stand-in for Minecraft: builds a shaped crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

import java.util.HashSet;
import java.util.Set;

public class ShapedRecipeBuilder {
    private final Item result;
    private final int count;
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();
    private boolean unlocked;

    private ShapedRecipeBuilder(ItemLike result, int count) {
        this.result = result.asItem();
        this.count = count;
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(result, count);
    }

    /**
     * A symbol that is already defined is replaced here, and a space can be defined too, while
     * Minecraft throws in both cases.
     */
    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        key.add(symbol.toString(), RecipeProvider.ingredient(tag));
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.add(symbol.toString(), RecipeProvider.ingredient(item));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    /**
     * Only a flag is set and the name and criterion are ignored, so save never throws for a
     * missing criterion as Minecraft does.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion criterion) {
        unlocked = true;
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, RecipeProvider.idOf(result));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        Set<String> unused = new HashSet<>(key.keySet());
        pattern.forEach(row -> {
            for (String symbol : row.getAsString().split("")) {
                if (!symbol.equals(" ") && !key.has(symbol)) {
                    throw new IllegalStateException("Pattern in recipe " + id + " uses undefined symbol '" + symbol + "'");
                }
                unused.remove(symbol);
            }
        });
        if (!unused.isEmpty()) {
            throw new IllegalStateException("Ingredients are defined but not used in pattern for recipe " + id);
        }
        JsonObject json = RecipeProvider.crafting("shaped", id, unlocked, result, count);
        json.add("key", key);
        json.add("pattern", pattern);
        output.accept(id, json);
    }
}
