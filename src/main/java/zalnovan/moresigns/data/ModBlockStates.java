/*
 * Generates blockstate files that point every sign block, fixed or custom, at one shared hand-made
 * canvas sign model. The workbench gets its own hand-made model, turned to face the direction it
 * was placed. Both models are referenced as existing files, so they must already be present in the
 * resources.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModBlockStates extends BlockStateProvider {
    private static final String SIGN_MODEL = "block/canvas_sign";

    public ModBlockStates(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "moresigns", existingFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Every sign shares the same existing canvas sign model.
        ModelFile signModel = new ModelFile.ExistingModelFile(
                ResourceLocation.fromNamespaceAndPath("moresigns", SIGN_MODEL), models().existingFileHelper);

        ModBlocks.allSigns().forEach(sign -> simpleBlock(sign, signModel));
        // The custom signs use the canvas sign model too.
        simpleBlock(ModBlocks.CUSTOM_SIGN.get(), signModel);
        simpleBlock(ModBlocks.CUSTOM_WALL_SIGN.get(), signModel);
        // horizontalBlock rotates the model by the block's horizontal facing, so the workbench
        // must have that property.
        horizontalBlock(ModBlocks.SIGN_WORKBENCH.get(), new ModelFile.ExistingModelFile(
                ResourceLocation.fromNamespaceAndPath("moresigns", "block/sign_workbench"), models().existingFileHelper));
    }
}
