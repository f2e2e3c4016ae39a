/*
 * Generates block tags: fixed and custom signs join the vanilla standing or wall sign tags and the
 * axe-mineable tag, and the workbench joins the axe tag too. It also fills SIGN_MATERIALS, the
 * blocks a custom sign's parts may be made of, from whole vanilla and common tags plus seven
 * single blocks.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.tag.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockTags extends BlockTagsProvider {
    public ModBlockTags(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                        ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "moresigns", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // tag() hands back the same builder for a key on each call, so adding inside the loop
        // accumulates entries rather than replacing them.
        ModBlocks.standingSigns().forEach(sign -> tag(BlockTags.STANDING_SIGNS).add(sign.get()));
        ModBlocks.wallSigns().forEach(sign -> tag(BlockTags.WALL_SIGNS).add(sign.get()));
        // The free-form custom signs are signs too, and mined with an axe like the fixed variants.
        tag(BlockTags.STANDING_SIGNS).add(ModBlocks.CUSTOM_SIGN.get());
        tag(BlockTags.WALL_SIGNS).add(ModBlocks.CUSTOM_WALL_SIGN.get());
        // allSigns() yields blocks directly, whereas standingSigns() and wallSigns() yield entries
        // that are resolved with get().
        ModBlocks.allSigns().forEach(sign -> tag(BlockTags.MINEABLE_WITH_AXE).add(sign));
        // The workbench joins the axe tag even though it is in neither sign tag.
        tag(BlockTags.MINEABLE_WITH_AXE).add(
                ModBlocks.CUSTOM_SIGN.get(), ModBlocks.CUSTOM_WALL_SIGN.get(), ModBlocks.SIGN_WORKBENCH.get());

        // The materials a custom sign's parts may be made of: whole block tags plus a few single blocks.
        tag(ModTags.SIGN_MATERIALS)
                .addTag(BlockTags.PLANKS).addTag(BlockTags.WOOL).addTag(BlockTags.TERRACOTTA)
                .addTag(BlockTags.STONE_BRICKS).addTag(Tags.Blocks.STORAGE_BLOCKS)
                .addTag(Tags.Blocks.GLASS_BLOCKS).addTag(Tags.Blocks.CONCRETES)
                .addTag(Tags.Blocks.STONES).addTag(Tags.Blocks.COBBLESTONES).addTag(Tags.Blocks.OBSIDIANS)
                .add(Blocks.BRICKS, Blocks.NETHER_BRICKS, Blocks.QUARTZ_BLOCK, Blocks.SMOOTH_STONE,
                        Blocks.BONE_BLOCK, Blocks.PRISMARINE, Blocks.CUT_COPPER);
    }
}
