package zalnovan.moresigns.common.sign;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.codec.StreamCodec;

/**
 * The two independent parts of a custom sign: the {@linkplain #frame frame} and the
 * {@linkplain #board board}. Each is its own {@link Part}, so the two can be a different
 * material or a different dyed shade of the same material.
 */
public record SignParts(Part frame, Part board) {
    /** Both parts are unpainted oak planks. */
    public static final SignParts DEFAULT = new SignParts(Part.DEFAULT, Part.DEFAULT);

    /**
     * Both fields are required. Data missing either part fails to decode instead of falling back
     * to the default.
     */
    public static final Codec<SignParts> CODEC = RecordCodecBuilder.create(i -> i.group(
            Part.CODEC.fieldOf("frame").forGetter(SignParts::frame),
            Part.CODEC.fieldOf("board").forGetter(SignParts::board)).apply(i, SignParts::new));

    /**
     * The frame is written before the board, and reading follows the same order. Swapping them
     * would swap the two parts on the receiving side.
     */
    public static final StreamCodec<ByteBuf, SignParts> STREAM_CODEC = StreamCodec.composite(
            Part.STREAM_CODEC, SignParts::frame,
            Part.STREAM_CODEC, SignParts::board,
            SignParts::new);

    /** {@link #DEFAULT} when the tag does not decode. */
    public static SignParts fromTag(CompoundTag tag) {
        return CODEC.parse(NbtOps.INSTANCE, tag).result().orElse(DEFAULT);
    }

    public CompoundTag toTag() {
        return (CompoundTag) CODEC.encodeStart(NbtOps.INSTANCE, this).result().orElseThrow();
    }
}
