package zalnovan.moresigns.client.gui;

import net.minecraft.resources.ResourceLocation;

/**
 * Pixel positions of the sprites on {@code textures/gui/sign_workbench.png}.
 */
public final class WorkbenchSprites {
	/** The single sheet every sprite below is drawn from. */
	public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("moresigns",
			"textures/gui/sign_workbench.png");

	/** The sheet's side length, the texture-size arguments of the draw calls. */
	public static final int SHEET_SIZE = 256;

	/** A rectangle on the sheet, top-left corner plus size. */
	public record Sprite(int u, int v, int width, int height) {
	}

	/** The 16x16 panel background. */
	public static final Sprite PANEL = new Sprite(0, 0, 16, 16);

	/** Section tab background. */
	public static final Sprite TAB_NORMAL = new Sprite(17, 0, 30, 28);

	/** Section tab background, hovered. */
	public static final Sprite TAB_HOVER = new Sprite(48, 0, 30, 28);

	/** Section tab background, selected. */
	public static final Sprite TAB_SELECTED = new Sprite(79, 0, 30, 28);

	/** Button background. */
	public static final Sprite BUTTON_NORMAL = new Sprite(110, 0, 22, 22);

	/** Button background, hovered. */
	public static final Sprite BUTTON_HOVER = new Sprite(133, 0, 22, 22);

	/** Button background, selected. */
	public static final Sprite BUTTON_SELECTED = new Sprite(156, 0, 22, 22);

	/** Preview card body. */
	public static final Sprite PREVIEW = new Sprite(179, 0, 12, 12);

	/** The 26x26 output well. */
	public static final Sprite OUTPUT = new Sprite(192, 0, 26, 26);

	/** The 18x18 input slot. */
	public static final Sprite SLOT = new Sprite(219, 0, 18, 18);

	/** The 22x15 operation arrow. */
	public static final Sprite ARROW = new Sprite(0, 29, 22, 15);

	/** The 22x15 operation arrow, ready. */
	public static final Sprite ARROW_READY = new Sprite(23, 29, 22, 15);

	/** The 16x16 material hint glyph. */
	public static final Sprite HINT_MATERIAL = new Sprite(46, 29, 16, 16);

	/** The 16x16 dye hint glyph. */
	public static final Sprite HINT_DYE = new Sprite(63, 29, 16, 16);

	/** The 16x16 frame hint glyph. */
	public static final Sprite HINT_FRAME = new Sprite(80, 29, 16, 16);

	/** The 16x16 board hint glyph. */
	public static final Sprite HINT_BOARD = new Sprite(97, 29, 16, 16);

	/** The 16x16 sign hint glyph. */
	public static final Sprite HINT_SIGN = new Sprite(114, 29, 16, 16);

	/** The 16x16 wash glyph. */
	public static final Sprite ICON_WASH = new Sprite(131, 29, 16, 16);

	/** The 16x16 make glyph. */
	public static final Sprite ICON_MAKE = new Sprite(148, 29, 16, 16);

	/** The 16x16 paint glyph. */
	public static final Sprite ICON_PAINT = new Sprite(165, 29, 16, 16);

	/** The 16x16 assemble glyph. */
	public static final Sprite ICON_ASSEMBLE = new Sprite(182, 29, 16, 16);

	/** The 16x16 disassemble glyph. */
	public static final Sprite ICON_DISASSEMBLE = new Sprite(199, 29, 16, 16);

	/**
	 * Constants only. Sprites sit in rows with a one-pixel gap. TAB_NORMAL starts at u 17, one
	 * past PANEL's 16-pixel width, and the second row starts at v 29, one below the 28-pixel tabs.
	 * Resizing a sprite means shifting the u of those after it. Every right edge must stay within
	 * SHEET_SIZE; the first row ends at 219 + 18 = 237.
	 */
	private WorkbenchSprites() {
	}
}
