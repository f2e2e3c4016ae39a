// Plain stand-in for Minecraft: the 16 dye colours with the game's texture diffuse colours.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

import java.util.Arrays;

public enum DyeColor {
    WHITE(0xF9FFFE), ORANGE(0xF9801D), MAGENTA(0xC74EBD), LIGHT_BLUE(0x3AB3DA), YELLOW(0xFED83D), LIME(0x80C71F),
    PINK(0xF38BAA), GRAY(0x474F52), LIGHT_GRAY(0x9D9D97), CYAN(0x169C9C), PURPLE(0x8932B8), BLUE(0x3C44AA),
    BROWN(0x835432), GREEN(0x5E7C16), RED(0xB02E26), BLACK(0x1D1D21);

    public static final Codec<DyeColor> CODEC = Codec.STRING.comapFlatMap(name -> Arrays.stream(values())
            .filter(c -> c.getName().equals(name)).findFirst().map(DataResult::success)
            .orElseGet(() -> DataResult.error(() -> "Unknown dye color: " + name)), DyeColor::getName);
    public static final StreamCodec<ByteBuf, DyeColor> STREAM_CODEC = ByteBufCodecs.idMapper(DyeColor::byId, DyeColor::getId);

    private final int textureDiffuseColor;

    DyeColor(int rgb) {
        this.textureDiffuseColor = 0xFF000000 | rgb;
    }

    public int getId() {
        return ordinal();
    }

    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Opaque ARGB. */
    public int getTextureDiffuseColor() {
        return textureDiffuseColor;
    }

    public static DyeColor byId(int id) {
        return id >= 0 && id < values().length ? values()[id] : WHITE;
    }
}
