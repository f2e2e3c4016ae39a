// Plain stand-in for NeoForge: a model a generated file points at.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ModelFile {
    private final ResourceLocation location;

    ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /** A model already in the resources; fails at once if missing. */
    public static class ExistingModelFile extends ModelFile {
        public ExistingModelFile(ResourceLocation location, ExistingFileHelper existingHelper) {
            super(location);
            if (!existingHelper.exists(location, "models", ".json")) {
                throw new IllegalStateException("Model at " + location + " does not exist");
            }
        }
    }
}
