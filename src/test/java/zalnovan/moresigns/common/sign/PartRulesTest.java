/*
 * Checks how Part and SignParts are stored and the colour maths built on them. Parts are
 * round-tripped through the NBT codec, through toTag/fromTag and through the network stream codec,
 * including a damaged tag. Other checks pin how a tint mixes a dye with white and how TextContrast
 * tints text and picks white or black text.
 */
package zalnovan.moresigns.common.sign;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Optional;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;

import org.junit.jupiter.api.Test;

class PartRulesTest {
    /**
     * An untinted part, whose tintRgb comes out as plain white.
     */
    private static final Part GOLD = Part.of(ResourceLocation.withDefaultNamespace("gold_block"));
    private static final Part RED_OAK = Part.DEFAULT.withTint(Optional.of(DyeColor.RED));

    @Test
    void partsRoundTripThroughNbtAndTheNetwork() {
        Tag untinted = Part.CODEC.encodeStart(NbtOps.INSTANCE, GOLD).result().orElseThrow();
        // An untinted part writes no tint key at all.
        assertFalse(((CompoundTag) untinted).contains("tint"));
        assertEquals(GOLD, Part.CODEC.parse(NbtOps.INSTANCE, untinted).result().orElseThrow());
        SignParts parts = new SignParts(GOLD, RED_OAK);
        Tag saved = SignParts.CODEC.encodeStart(NbtOps.INSTANCE, parts).result().orElseThrow();
        assertEquals(parts, SignParts.CODEC.parse(NbtOps.INSTANCE, saved).result().orElseThrow());
        ((CompoundTag) saved).remove("board");
        // Without the board, the codec fails outright, while fromTag falls back to the default
        // parts.
        assertTrue(SignParts.CODEC.parse(NbtOps.INSTANCE, saved).result().isEmpty());
        assertEquals(SignParts.DEFAULT, SignParts.fromTag((CompoundTag) saved));
        assertEquals(parts, SignParts.fromTag(parts.toTag()));
        assertEquals(RED_OAK, Part.fromTag(RED_OAK.toTag()));

        ByteBuf buffer = Unpooled.buffer();
        SignParts.STREAM_CODEC.encode(buffer, parts);
        // A copy of the bytes lets the same data be read a second way: the SignParts encoding is
        // the frame's Part encoding followed by the board's.
        ByteBuf copy = buffer.copy();
        assertEquals(parts, SignParts.STREAM_CODEC.decode(buffer));
        assertEquals(GOLD, Part.STREAM_CODEC.decode(copy));
        assertEquals(RED_OAK, Part.STREAM_CODEC.decode(copy));
    }

    @Test
    void tintMixesEightyPercentOfTheDyeIntoWhite() {
        assertEquals(0xFFFFFF, GOLD.tintRgb());
        // Black dye is 0x1D1D21; white dye 0xF9FFFE barely changes.
        assertEquals(0x4A4A4D, Part.DEFAULT.withTint(Optional.of(DyeColor.BLACK)).tintRgb());
        assertEquals(0xFAFFFE, Part.DEFAULT.withTint(Optional.of(DyeColor.WHITE)).tintRgb());
    }

    @Test
    void contrastPicksTheReadableTextColour() {
        // Each channel is scaled by the tint channel over 255: white keeps the colour, black
        // zeroes it, and grey 0x80 maps 0xFF, 0x80, 0x40 to 0x80, 0x40, 0x20.
        assertEquals(0x123456, TextContrast.tinted(0x123456, 0xFFFFFF));
        assertEquals(0, TextContrast.tinted(0x123456, 0));
        assertEquals(0x804020, TextContrast.tinted(0xFF8040, 0x808080));
        assertTrue(TextContrast.prefersWhiteText(0x000000));
        assertFalse(TextContrast.prefersWhiteText(0xFFFFFF));
        // The two ratios cross between these greys.
        assertTrue(TextContrast.prefersWhiteText(0x757575));
        assertFalse(TextContrast.prefersWhiteText(0x767676));
        // Green weighs most in luminance, blue least.
        assertTrue(TextContrast.prefersWhiteText(0x0000FF));
        assertFalse(TextContrast.prefersWhiteText(0x00FF00));
    }
}
