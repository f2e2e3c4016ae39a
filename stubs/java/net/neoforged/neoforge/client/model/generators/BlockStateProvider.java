// Plain stand-in for NeoForge: writes block state files that point blocks at existing models.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider extends DataProvider {
    public final ExistingFileHelper existingFileHelper;

    /**
     * The modid argument is ignored here, whereas NeoForge uses it to build its own block and item
     * model providers.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, PackOutput.Target.RESOURCE_PACK, "blockstates");
        this.existingFileHelper = existingFileHelper;
    }

    protected abstract void registerStatesAndModels();

    @Override
    protected void gather() {
        registerStatesAndModels();
    }

    /** Stands in for the block model provider too, which here only lends its file helper. */
    public BlockStateProvider models() {
        return this;
    }

    public void simpleBlock(Block block, ModelFile model) {
        variant(block, "", model, 0);
    }

    public void horizontalBlock(Block block, ModelFile model) {
        String[] facings = {"north", "east", "south", "west"};
        for (int i = 0; i < 4; i++) {
            variant(block, "facing=" + facings[i], model, i * 90);
        }
    }

    private void variant(Block block, String state, ModelFile model, int y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        if (y != 0) {
            variant.addProperty("y", y);
        }
        files.computeIfAbsent(BuiltInRegistries.BLOCK.getKey(block), id -> {
            JsonObject file = new JsonObject();
            file.add("variants", new JsonObject());
            return file;
        }).getAsJsonObject("variants").add(state, variant);
    }
}
