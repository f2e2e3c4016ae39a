// Plain stand-in for Minecraft: GUI drawing; blits, strings and tooltips are kept.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();
    public final List<Blit> blits = new ArrayList<>();
    /** Blitted ids with no png on the classpath. */
    public final Set<ResourceLocation> missing = new LinkedHashSet<>();
    public final List<String> strings = new ArrayList<>();
    public final List<List<String>> tooltips = new ArrayList<>();

    public record Blit(ResourceLocation id, int x, int y, int width, int height) {}

    public GuiGraphics(Minecraft minecraft) {}

    public PoseStack pose() {
        return pose;
    }

    public MultiBufferSource.BufferSource bufferSource() {
        return bufferSource;
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        blit(sprite, "textures/gui/sprites/" + sprite.getPath() + ".png", x, y, width, height);
    }

    /**
     * The UV and texture size arguments are ignored and only the target rectangle is recorded;
     * Minecraft draws that region of the texture.
     */
    public void blit(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth,
            int vHeight, int textureWidth, int textureHeight) {
        blit(texture, texture.getPath(), x, y, width, height);
    }

    private void blit(ResourceLocation id, String path, int x, int y, int width, int height) {
        blits.add(new Blit(id, x, y, width, height));
        if (!TextureAtlasSprite.exists(id.getNamespace(), path)) {
            missing.add(id);
        }
    }

    /**
     * setColor, fillGradient, the scissor calls and flush do nothing here; Minecraft tints, fills,
     * clips and flushes buffered drawing.
     */
    public void setColor(float red, float green, float blue, float alpha) {}

    public void fillGradient(int x1, int y1, int x2, int y2, int from, int to) {}

    public void enableScissor(int x1, int y1, int x2, int y2) {}

    public void disableScissor() {}

    public void flush() {}

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        strings.add(text);
        return font.drawInBatch(text, x, y, color, shadow, pose.last().pose(), bufferSource, Font.DisplayMode.NORMAL, 0, 0xF000F0);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.text(), x, y, color, shadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), x, y, color, shadow);
    }

    public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
        tooltips.add(lines.stream().map(Component::getString).toList());
    }

    /**
     * Lines are built with an empty tooltip context and the normal flag; Minecraft uses the
     * level's context and the advanced flag when that option is on.
     */
    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
        List<Component> lines = new ArrayList<>(List.of(stack.getHoverName()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        renderComponentTooltip(font, lines, x, y);
    }
}
