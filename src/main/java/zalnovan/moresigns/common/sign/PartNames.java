package zalnovan.moresigns.common.sign;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;

/** Human-readable names for sign parts. */
public final class PartNames {
    private PartNames() {
    }

    /** The material's name, combined with its dye colour when painted. */
    public static Component describe(Part part) {
        // The block's display name is used whether or not the part is painted.
        Component material = BuiltInRegistries.BLOCK.get(part.block()).getName();
        // The cast makes map and orElse agree on Component. The painted key gets two arguments,
        // the colour name first and then the material, e.g. color.minecraft.light_blue.
        return part.tint().map(dye -> (Component) Component.translatable(
                "moresigns.part.painted", Component.translatable("color.minecraft." + dye.getName()), material))
                .orElse(material);
    }
}
