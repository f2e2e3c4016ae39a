package zalnovan.moresigns.common.sign;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

/**
 * A part of a sign: a block (defining its material) plus an optional dye tint.
 */
public record Part(ResourceLocation block, Optional<DyeColor> tint) {
    /** Unpainted default: oak planks. */
    public static final Part DEFAULT = new Part(ResourceLocation.withDefaultNamespace("oak_planks"), Optional.empty());

    /**
     * The block id is required. An empty tint is left out of the encoded form, and a missing
     * "tint" field decodes back to empty.
     */
    public static final Codec<Part> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.fieldOf("block").forGetter(Part::block),
            DyeColor.CODEC.optionalFieldOf("tint").forGetter(Part::tint)).apply(i, Part::new));

    /**
     * The block is written before the optional tint, and reading follows the same order. Both
     * sides must agree on it.
     */
    public static final StreamCodec<ByteBuf, Part> STREAM_CODEC = StreamCodec.composite(
            ResourceLocation.STREAM_CODEC, Part::block,
            ByteBufCodecs.optional(DyeColor.STREAM_CODEC), Part::tint,
            Part::new);

    /** How much of the dye colour goes into the tint (0 = none, 1 = pure dye). */
    private static final float TINT_STRENGTH = 0.8f;

    /** {@link #DEFAULT} when the tag does not decode. */
    public static Part fromTag(CompoundTag tag) {
        return CODEC.parse(NbtOps.INSTANCE, tag).result().orElse(DEFAULT);
    }

    public CompoundTag toTag() {
        return (CompoundTag) CODEC.encodeStart(NbtOps.INSTANCE, this).result().orElseThrow();
    }

    public static Part of(ResourceLocation block) {
        return new Part(block, Optional.empty());
    }

    /**
     * Returns a new part with the same block; this record is not changed.
     */
    public Part withTint(Optional<DyeColor> tint) {
        return new Part(block, tint);
    }

    /** The packed RGB tint of this part ({@code 0xFFFFFF} = no tint). */
    public int tintRgb() {
        if (tint.isEmpty()) return 0xFFFFFF;
        // The mask keeps only the low 24 RGB bits, so anything above them cannot reach the packed
        // result.
        int rgb = tint.get().getTextureDiffuseColor() & 0x00FFFFFF;
        int r = mix((rgb >> 16) & 0xFF);
        int g = mix((rgb >> 8) & 0xFF);
        int b = mix(rgb & 0xFF);
        return (r << 16) | (g << 8) | b;
    }

    /** Blends a dye colour channel with white according to {@link #TINT_STRENGTH}. */
    private static int mix(int channel) {
        // This moves the channel 80% of the way from white to the dye. For example, 0 gives 255 -
        // 204 = 51, 100 gives 255 - 124 = 131, and 255 stays 255.
        return Math.round(255 + (channel - 255) * TINT_STRENGTH);
    }
}
