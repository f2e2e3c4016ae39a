// Plain stand-in for Minecraft: the font, 6 px per glyph; drawn text is kept.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

import org.joml.Matrix4f;

import java.util.ArrayList;
import java.util.List;

public class Font {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(String text, int color) {}

    public enum DisplayMode {
        NORMAL,
        POLYGON_OFFSET
    }

    public int width(String text) {
        return text.length() * 6;
    }

    public int width(FormattedCharSequence text) {
        return width(text.text());
    }

    public int width(Component text) {
        return width(text.getString());
    }

    /**
     * Every argument after color is ignored and nothing is drawn; Minecraft renders the glyphs
     * into the buffer with them.
     */
    public int drawInBatch(String text, float x, float y, int color, boolean shadow, Matrix4f pose,
            MultiBufferSource buffer, DisplayMode mode, int background, int light) {
        drawn.add(new Drawn(text, color));
        return (int) x + width(text);
    }

    public int drawInBatch(FormattedCharSequence text, float x, float y, int color, boolean shadow, Matrix4f pose,
            MultiBufferSource buffer, DisplayMode mode, int background, int light) {
        return drawInBatch(text.text(), x, y, color, shadow, pose, buffer, mode, background, light);
    }
}
