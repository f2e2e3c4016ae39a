/*
 * Generates crafting recipes: the workbench from a crafting table and any sign, canvas from
 * string, the plain canvas sign from planks, canvas and a stick, one dyed sign per dye, and three
 * vanilla items made with canvas. The recipes for vanilla items are saved under explicit moresigns
 * ids, because the default id is the result's own registry name and would clash with the vanilla
 * recipe for that item.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.tag.ModTags;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class ModRecipes extends RecipeProvider {
    /**
     * Shared recipe-book group for the sixteen dyed sign recipes, so they show as one entry.
     */
    private static final String SIGN_GROUP = "canvas_sign";

    public ModRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each save call hands the recipe to output at once, and each unlock criterion adds a
     * recipe-book advancement that grants the recipe once the player holds the named item.
     */
    @Override
    protected void buildRecipes(RecipeOutput output) {
        // Saved without an explicit id, so its id comes from the workbench item's registry name;
        // the same holds for the canvas and sign recipes below.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.DECORATIONS, ModItems.SIGN_WORKBENCH.get())
                .requires(Blocks.CRAFTING_TABLE)
                .requires(ItemTags.SIGNS)
                .unlockedBy("has_sign", has(ItemTags.SIGNS))
                .save(output);

        // Six string make three canvas.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModItems.CANVAS.get(), 3)
                .pattern("###").pattern("###")
                .define('#', Items.STRING)
                .unlockedBy("has_string", has(Items.STRING))
                .save(output);

        // The pattern uses four planks of any wood, two canvas and one stick, centred in the
        // bottom row, and yields three plain canvas signs.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModItems.sign(CanvasVariants.PLAIN).get(), 3)
                .pattern("w#w").pattern("w#w").pattern(" / ")
                .define('w', ItemTags.PLANKS)
                .define('#', ModItems.CANVAS.get())
                .define('/', Items.STICK)
                .unlockedBy("has_canvas", has(ModItems.CANVAS.get()))
                .save(output);

        // A dyed canvas sign is any canvas sign plus the matching dye; all share one recipe group.
        CanvasVariants.DYED.forEach(v -> ShapelessRecipeBuilder
                .shapeless(RecipeCategory.DECORATIONS, ModItems.sign(v).get())
                .requires(ModTags.CANVAS_SIGNS)
                .requires(dyeTag(v.dye()))
                .group(SIGN_GROUP)
                .unlockedBy("has_canvas_sign", has(ModTags.CANVAS_SIGNS))
                .save(output));

        // ---- The canvas as craftable material ----

        // Three paper bound with a canvas make a book.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, Items.BOOK)
                .requires(Items.PAPER, 3)
                .requires(ModItems.CANVAS.get())
                .unlockedBy("has_canvas", has(ModItems.CANVAS.get()))
                .save(output, ResourceLocation.fromNamespaceAndPath("moresigns", "book_from_canvas"));

        // A canvas framed with sticks is a painting.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, Items.PAINTING)
                .pattern("sss").pattern("scs").pattern("sss")
                .define('s', Items.STICK)
                .define('c', ModItems.CANVAS.get())
                .unlockedBy("has_canvas", has(ModItems.CANVAS.get()))
                .save(output, ResourceLocation.fromNamespaceAndPath("moresigns", "painting_from_canvas"));

        // Bamboo uprights around a canvas make scaffolding.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, Items.SCAFFOLDING, 6)
                .pattern("b#b").pattern("b b").pattern("b b")
                .define('b', Items.BAMBOO)
                .define('#', ModItems.CANVAS.get())
                .unlockedBy("has_canvas", has(ModItems.CANVAS.get()))
                .save(output, ResourceLocation.fromNamespaceAndPath("moresigns", "scaffolding_from_canvas"));
    }

    /** A vanilla dye's item tag in the {@code c} namespace, e.g. {@code c:dyes/light_blue}. */
    private static TagKey<Item> dyeTag(String dye) {
        // For the dye "light_blue" this gives c:dyes/light_blue; only DYED variants reach here,
        // and each of them has a non-null dye name.
        return TagKey.create(Registries.ITEM,
                ResourceLocation.fromNamespaceAndPath("c", "dyes/" + dye));
    }
}
