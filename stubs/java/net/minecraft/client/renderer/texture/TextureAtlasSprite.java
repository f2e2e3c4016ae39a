// Plain stand-in for Minecraft: an atlas sprite, missing if its png is absent.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

import java.util.LinkedHashMap;
import java.util.Map;

/** The nth sprite made uses the first half of cell n of a 64x64 grid over the uv square, so at() finds it. */
public record TextureAtlasSprite(ResourceLocation name, boolean missing, int cell) {
    private static final Map<ResourceLocation, TextureAtlasSprite> SPRITES = new LinkedHashMap<>();

    public static synchronized TextureAtlasSprite get(ResourceLocation name) {
        return SPRITES.computeIfAbsent(name, n ->
                new TextureAtlasSprite(n, !exists(n.getNamespace(), "textures/" + n.getPath() + ".png"), SPRITES.size()));
    }

    public static synchronized TextureAtlasSprite at(float u, float v) {
        int cell = (int) (v * 64) * 64 + (int) (u * 64);
        return SPRITES.values().stream().filter(s -> s.cell == cell).findFirst().orElse(null);
    }

    public static boolean exists(String namespace, String path) {
        return TextureAtlasSprite.class.getClassLoader().getResource("assets/" + namespace + "/" + path) != null;
    }

    public float getU(float fraction) {
        return (cell % 64 + fraction / 2) / 64;
    }

    public float getV(float fraction) {
        return (cell / 64 + fraction / 2) / 64;
    }
}
