// Plain stand-in for Minecraft: builds a shapeless crafting recipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    private final Item result;
    private final JsonArray ingredients = new JsonArray();
    private boolean unlocked;
    private String group;

    private ShapelessRecipeBuilder(ItemLike result) {
        this.result = result.asItem();
    }

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return new ShapelessRecipeBuilder(result);
    }

    public ShapelessRecipeBuilder requires(TagKey<Item> tag) {
        ingredients.add(RecipeProvider.ingredient(tag));
        return this;
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        return requires(item, 1);
    }

    public ShapelessRecipeBuilder requires(ItemLike item, int quantity) {
        for (int i = 0; i < quantity; i++) {
            ingredients.add(RecipeProvider.ingredient(item));
        }
        return this;
    }

    /**
     * Only a flag is set here, and save never demands a criterion, unlike Minecraft.
     */
    public ShapelessRecipeBuilder unlockedBy(String name, Criterion criterion) {
        unlocked = true;
        return this;
    }

    public ShapelessRecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    public void save(RecipeOutput output) {
        save(output, RecipeProvider.idOf(result));
    }

    public void save(RecipeOutput output, ResourceLocation id) {
        // The result count is always 1 here, while Minecraft's builder also accepts a count.
        JsonObject json = RecipeProvider.crafting("shapeless", id, unlocked, result, 1);
        if (group != null) {
            json.addProperty("group", group);
        }
        json.add("ingredients", ingredients);
        output.accept(id, json);
    }
}
