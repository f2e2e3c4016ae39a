// Plain stand-in for NeoForge: answers whether a resource the generated files point at exists.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    /** Looks on the classpath for assets/<ns>/<prefix>/<path><suffix>. */
    public boolean exists(ResourceLocation loc, String pathPrefix, String pathSuffix) {
        String path = "assets/" + loc.getNamespace() + "/" + pathPrefix + "/" + loc.getPath() + pathSuffix;
        return ExistingFileHelper.class.getClassLoader().getResource(path) != null;
    }
}
