package zalnovan.moresigns.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;

/** The handful of {@link GuiGraphics#blit} conventions the workbench draws with. */
final class SpriteDrawer {
	private SpriteDrawer() {
	}

	/** Draws a sprite at its natural size. */
	static void draw(final GuiGraphics graphics, final WorkbenchSprites.Sprite sprite, final int x, final int y) {
		draw(graphics, sprite, x, y, sprite.width(), sprite.height());
	}

	/** Draws a sprite scaled to the given destination size. */
	static void draw(final GuiGraphics graphics, final WorkbenchSprites.Sprite sprite, final int x, final int y,
			final int width, final int height) {
		graphics.blit(WorkbenchSprites.TEXTURE, x, y, width, height, sprite.u(), sprite.v(), sprite.width(),
				sprite.height(), WorkbenchSprites.SHEET_SIZE, WorkbenchSprites.SHEET_SIZE);
	}

	/** Draws a sprite scaled to {@code size}, blended at the given opacity. */
	static void drawFaint(final GuiGraphics graphics, final WorkbenchSprites.Sprite sprite, final int x, final int y,
			final int size, final float alpha) {
		// Blending is switched on so the alpha below has a visible effect.
		RenderSystem.enableBlend();
		graphics.setColor(1, 1, 1, alpha);
		draw(graphics, sprite, x, y, size, size);
		// Opacity goes back to 1 after the draw so later draws on the same graphics are not left
		// faint.
		graphics.setColor(1, 1, 1, 1);
	}

	/**
	 * Draws the sprite as a nine-patch of the given border size: corners stay crisp, the
	 * centre and edges stretch.
	 */
	static void drawNineSlice(final GuiGraphics graphics, final WorkbenchSprites.Sprite sprite, final int border,
			final int x, final int y, final int width, final int height) {
		// Width, height and both sprite sides must be at least 2 * border, or the inner sizes go
		// negative. Example: PANEL (16x16 at 0,0), border 4, drawn at 40x30 gives inner 32x22 from
		// a source inner of 8x8, with sourceRight = sourceBottom = 0 + 16 - 4 = 12.
		final int innerWidth = width - 2 * border;
		final int innerHeight = height - 2 * border;
		final int sourceInnerWidth = sprite.width() - 2 * border;
		final int sourceInnerHeight = sprite.height() - 2 * border;

		final int sourceU = sprite.u();
		final int sourceV = sprite.v();
		final int sourceRight = sprite.u() + sprite.width() - border;
		final int sourceBottom = sprite.v() + sprite.height() - border;
		// Corners at their natural size.
		piece(graphics, x, y, border, border, sourceU, sourceV, border, border);
		piece(graphics, x + width - border, y, border, border, sourceRight, sourceV, border, border);
		piece(graphics, x, y + height - border, border, border, sourceU, sourceBottom, border, border);
		piece(graphics, x + width - border, y + height - border, border, border, sourceRight, sourceBottom, border,
				border);

		// The top and bottom edges stretch only horizontally and keep the border's height.
		piece(graphics, x + border, y, innerWidth, border, sourceU + border, sourceV, sourceInnerWidth, border);
		piece(graphics, x + border, y + height - border, innerWidth, border, sourceU + border, sourceBottom,
				sourceInnerWidth, border);
		// The left and right edges stretch only vertically and keep the border's width.
		piece(graphics, x, y + border, border, innerHeight, sourceU, sourceV + border, border, sourceInnerHeight);
		piece(graphics, x + width - border, y + border, border, innerHeight, sourceRight, sourceV + border, border,
				sourceInnerHeight);

		// The centre is the only piece stretched in both directions.
		piece(graphics, x + border, y + border, innerWidth, innerHeight, sourceU + border, sourceV + border,
				sourceInnerWidth, sourceInnerHeight);
	}

	private static void piece(final GuiGraphics graphics, final int x, final int y, final int width, final int height,
			final int u, final int v, final int uWidth, final int vHeight) {
		graphics.blit(WorkbenchSprites.TEXTURE, x, y, width, height, u, v, uWidth, vHeight,
				WorkbenchSprites.SHEET_SIZE, WorkbenchSprites.SHEET_SIZE);
	}
}
