/*
 * Creates and registers one wood type per canvas variant, each using the oak block set. This runs
 * in the static initializer, so the types exist once the class is loaded, and lookups read the
 * resulting insertion-ordered map. init() does nothing itself; calling it just forces the class to
 * load.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.variant.CanvasVariant;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

/**
 * One {@link WoodType} per canvas variant.
 */
public final class ModWoodTypes {
    private static final Map<CanvasVariant, WoodType> WOOD_TYPES = new LinkedHashMap<>();

    static {
        for (CanvasVariant variant : CanvasVariants.ALL) {
            // ResourceLocation's toString gives "namespace:path", so each name is "moresigns:"
            // followed by the variant's wood-type name.
            String name = ResourceLocation.fromNamespaceAndPath("moresigns", variant.woodTypeName()).toString();
            // The map keeps the value returned by WoodType.register, so get() hands out the
            // registered instance.
            WOOD_TYPES.put(variant, WoodType.register(new WoodType(name, BlockSetType.OAK)));
        }
    }

    public static WoodType get(CanvasVariant variant) {
        // Returns null for a variant not in CanvasVariants.ALL. ModBlocks calls this from its
        // block suppliers, which loads this class if nothing has loaded it yet.
        return WOOD_TYPES.get(variant);
    }

    /**
     * No-op that forces the static registrations above to run.
     */
    public static void init() {}

    private ModWoodTypes() {}
}
