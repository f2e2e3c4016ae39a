/*
 * Generates flat item models for the canvas and every sign item. basicItem uses the item/generated
 * parent with a texture named after the item's registry path, so each item needs such a texture.
 */
package zalnovan.moresigns.data;

import zalnovan.moresigns.common.registry.ModItems;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ModItemModels extends ItemModelProvider {
    public ModItemModels(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "moresigns", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        basicItem(ModItems.CANVAS.get());
        ModItems.signs().forEach(sign -> basicItem(sign.get()));
    }
}
