// Plain stand-in for Minecraft: the sign materials per wood type.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.properties.WoodType;

import java.util.HashMap;
import java.util.Map;

public final class Sheets {
    public static final ResourceLocation SIGN_SHEET = ResourceLocation.withDefaultNamespace("textures/atlas/signs.png");
    public static final Map<WoodType, Material> SIGN_MATERIALS = new HashMap<>();

    static {
        // Only oak is added here, while Minecraft fills this map with every vanilla wood type when
        // the class loads.
        addWoodType(WoodType.OAK);
    }

    /** "ns:name" gives the texture ns:entity/signs/name. */
    public static void addWoodType(WoodType type) {
        SIGN_MATERIALS.put(type, new Material(SIGN_SHEET, ResourceLocation.parse(type.name()).withPrefix("entity/signs/")));
    }

    public static Material getSignMaterial(WoodType type) {
        return SIGN_MATERIALS.get(type);
    }
}
