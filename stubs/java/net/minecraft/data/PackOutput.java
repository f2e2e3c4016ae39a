// Plain stand-in for Minecraft: the root folder data generation writes its packs into.
package net.minecraft.data;

import net.minecraft.resources.ResourceLocation;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {
    public PathProvider createPathProvider(Target target, String kind) {
        return new PathProvider(outputFolder.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind);
    }

    public enum Target {
        DATA_PACK, RESOURCE_PACK
    }

    /** Files of one kind: <root>/<ns>/<kind>/<path>.json. */
    public record PathProvider(Path root, String kind) {
        public Path json(ResourceLocation id) {
            return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json");
        }
    }
}
