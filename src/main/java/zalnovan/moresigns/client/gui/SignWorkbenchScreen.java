/*
 * Draws and drives a workbench container screen with four modes picked from tabs on its left edge.
 * renderBg layers the tabs around the panel, draws slots with faded hint icons, an arrow that
 * lights up when the menu has a result, a 3D preview of that result and the buttons for the
 * current mode. renderLabels adds the result message, and render adds item, tab, button and
 * empty-slot tooltips. Clicks on tabs and buttons play a sound and send a button id to the server.
 * Mode, selected kind, wash flag and result are read from the menu on every frame, and the screen
 * itself keeps only the timer for the preview's pop animation.
 */
package zalnovan.moresigns.client.gui;

import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import zalnovan.moresigns.client.renderer.CustomSignModel;
import zalnovan.moresigns.common.inventory.SignWorkbenchLogic;
import zalnovan.moresigns.common.inventory.SignWorkbenchMenu;
import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.sign.Part;

import java.util.List;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

/** Workbench UI: side mode tabs, input slots with hints and a live sign preview. */
public class SignWorkbenchScreen extends AbstractContainerScreen<SignWorkbenchMenu> {
	/**
	 * SLOT is the vanilla slot sprite; every other sprite is resolved by sprite() under the
	 * moresigns workbench folder.
	 */
	private static final ResourceLocation SLOT = ResourceLocation.withDefaultNamespace("container/slot");
	private static final ResourceLocation PANEL = sprite("panel");
	private static final ResourceLocation PREVIEW = sprite("preview");
	private static final ResourceLocation OUTPUT = sprite("output");
	private static final ResourceLocation ARROW = sprite("arrow");
	private static final ResourceLocation ARROW_READY = sprite("arrow_ready");
	private static final ResourceLocation HINT_MATERIAL = sprite("hint_material");
	private static final ResourceLocation HINT_DYE = sprite("hint_dye");
	private static final ResourceLocation HINT_FRAME = sprite("hint_frame");
	private static final ResourceLocation HINT_BOARD = sprite("hint_board");
	private static final ResourceLocation HINT_SIGN = sprite("hint_sign");
	private static final ResourceLocation ICON_WASH = sprite("icon_wash");

	/**
	 * renderBg blits PANEL at exactly this size, so the panel sprite and the screen's image bounds
	 * stay in step.
	 */
	private static final int WIDTH = 176;
	private static final int HEIGHT = 174;
	private static final int TAB_WIDTH = 30;
	private static final int TAB_HEIGHT = 28;
	/**
	 * Tabs are 30 wide but drawn from leftPos - 26, so 4 pixels tuck under the panel; isOverTab
	 * tests only the 26 visible pixels.
	 */
	private static final int TAB_VISIBLE = 26;
	private static final int TAB_GAP = 2;
	/**
	 * With TAB_GAP the tabs sit 30 pixels apart: tabY(2) is topPos + 8 + 2 * 30 = topPos + 68.
	 */
	private static final int TAB_TOP = 8;

	private static final int PREVIEW_X = 56;
	private static final int PREVIEW_Y = 16;
	private static final int PREVIEW_SIZE = 52;

	private static final int ARROW_X = 110;
	private static final int ARROW_Y = 35;

	private static final int BUTTON_SIZE = 22;
	private static final int MAKE_FRAME_X = 8;
	private static final int MAKE_BOARD_X = 31;
	private static final int MAKE_BUTTONS_Y = 40;
	private static final int WASH_X = 84;
	private static final int WASH_Y = 44;

	/**
	 * HINT_Y is measured from the panel's top, like every coordinate in renderLabels.
	 */
	private static final int HINT_Y = 71;
	private static final int LABEL_COLOR = 0x404040;
	private static final int READY_COLOR = 0x2F6B2F;

	/**
	 * key is used to build the translation keys moresigns.workbench.tab.<key> and <key>.tooltip.
	 */
	private record Tab(SignWorkbenchLogic.Mode mode, ResourceLocation icon, String key) {}

	/**
	 * List order sets each tab's vertical slot, and mouseClicked sends the list index as the
	 * button id.
	 */
	private static final List<Tab> TABS = List.of(
			new Tab(SignWorkbenchLogic.Mode.MAKE, sprite("icon_make"), "make"),
			new Tab(SignWorkbenchLogic.Mode.PAINT, sprite("icon_paint"), "paint"),
			new Tab(SignWorkbenchLogic.Mode.ASSEMBLE, sprite("icon_assemble"), "assemble"),
			new Tab(SignWorkbenchLogic.Mode.DISASSEMBLE, sprite("icon_disassemble"), "disassemble")
	);

	/**
	 * renderPreview compares the result with lastOutput on each frame and restarts the pop timer
	 * in outputChangedAt when they differ.
	 */
	private ItemStack lastOutput = ItemStack.EMPTY;
	private long outputChangedAt;

	public SignWorkbenchScreen(SignWorkbenchMenu menu, Inventory inventory, Component title) {
		super(menu, inventory, title);
		this.imageWidth = WIDTH;
		this.imageHeight = HEIGHT;
		// 174 - 92 = 82, which keeps the inventory label the usual 92 pixels above the bottom
		// edge.
		this.inventoryLabelY = HEIGHT - 92;
	}

	/**
	 * For example, sprite("tab", "hover") resolves to moresigns:workbench/tab_hover.
	 */
	private static ResourceLocation sprite(String name) {
		return ResourceLocation.fromNamespaceAndPath("moresigns", "workbench/" + name);
	}

	private static ResourceLocation sprite(String prefix, String state) {
		return sprite(prefix + "_" + state);
	}

	@Override
	protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
		SignWorkbenchLogic.Mode mode = this.menu.mode();

		// Unselected tabs are drawn before the panel so that the panel covers their inner edge.
		for (int i = 0; i < TABS.size(); i++) {
			if (TABS.get(i).mode() != mode) {
				boolean hover = isOverTab(i, mouseX, mouseY);
				graphics.blitSprite(sprite("tab", hover ? "hover" : "normal"),
						this.leftPos - TAB_VISIBLE, tabY(i), TAB_WIDTH, TAB_HEIGHT);
			}
		}

		graphics.blitSprite(PANEL, this.leftPos, this.topPos, WIDTH, HEIGHT);

		// The selected tab is drawn after the panel, 3 pixels further right, so it overlaps the
		// panel's edge. Its icon sits at leftPos - 27 + 9 = leftPos - 18, against leftPos - 20 for
		// the other tabs.
		for (int i = 0; i < TABS.size(); i++) {
			boolean selected = TABS.get(i).mode() == mode;
			if (selected) {
				graphics.blitSprite(sprite("tab", "selected"),
						this.leftPos - TAB_WIDTH + 3, tabY(i), TAB_WIDTH, TAB_HEIGHT);
			}
			graphics.blitSprite(TABS.get(i).icon(),
					this.leftPos - (selected ? TAB_VISIBLE + 1 : TAB_VISIBLE) + (selected ? 9 : 6), tabY(i) + 6, 16, 16);
		}

		for (Slot slot : this.menu.slots) {
			// The result slot gets a 26x26 output frame 5 pixels outside it in place of the 18x18
			// slot sprite. Inactive slots draw nothing at all.
			if (slot.index == SignWorkbenchMenu.RESULT_SLOT) {
				if (slot.isActive()) {
					graphics.blitSprite(OUTPUT, this.leftPos + slot.x - 5, this.topPos + slot.y - 5, 26, 26);
				}
				continue;
			}
			if (slot.isActive()) {
				graphics.blitSprite(SLOT, this.leftPos + slot.x - 1, this.topPos + slot.y - 1, 18, 18);
				// Hint icons appear only on empty menu slots, never on player inventory slots, at
				// 55% opacity.
				if (!slot.hasItem() && slot.index < SignWorkbenchMenu.INVENTORY_START) {
					drawGhost(graphics, hintFor(slot.index), this.leftPos + slot.x, this.topPos + slot.y, 16, 0.55F);
				}
			}
		}

		SignWorkbenchLogic.Result result = this.menu.currentResult();
		// The arrow turns to ARROW_READY as soon as the menu's result is not empty.
		graphics.blitSprite(result.isEmpty() ? ARROW : ARROW_READY, this.leftPos + ARROW_X, this.topPos + ARROW_Y, 22, 15);

		renderPreview(graphics, mode, result);
		if (mode == SignWorkbenchLogic.Mode.MAKE) {
			renderMakeButtons(graphics, mouseX, mouseY);
		} else if (mode == SignWorkbenchLogic.Mode.PAINT) {
			renderWashButton(graphics, mouseX, mouseY);
		}
	}

	/**
	 * Picks the hint icon for a menu slot from the slot index and the current mode.
	 */
	private ResourceLocation hintFor(int slotIndex) {
		SignWorkbenchLogic.Mode mode = this.menu.mode();
		return switch (slotIndex) {
			case SignWorkbenchMenu.FIRST_SLOT -> switch (mode) {
				case MAKE -> HINT_MATERIAL;
				case PAINT, ASSEMBLE -> HINT_FRAME;
				case DISASSEMBLE -> HINT_SIGN;
			};
			case SignWorkbenchMenu.SECOND_SLOT -> mode == SignWorkbenchLogic.Mode.PAINT ? HINT_DYE : HINT_BOARD;
			case SignWorkbenchMenu.FRAME_RESULT_SLOT -> HINT_FRAME;
			case SignWorkbenchMenu.BOARD_RESULT_SLOT -> HINT_BOARD;
			// Any other slot shows the board hint only in MAKE mode with BOARD selected, and the
			// frame hint otherwise.
			default -> mode == SignWorkbenchLogic.Mode.MAKE
					&& this.menu.selectedKind() == PartItem.Kind.BOARD ? HINT_BOARD : HINT_FRAME;
		};
	}

	/**
	 * Blend is enabled for the alpha to take effect, and the colour is reset to opaque afterwards
	 * so later sprites are not faded.
	 */
	private static void drawGhost(GuiGraphics graphics, ResourceLocation sprite, int x, int y, int size, float alpha) {
		RenderSystem.enableBlend();
		graphics.setColor(1.0F, 1.0F, 1.0F, alpha);
		graphics.blitSprite(sprite, x, y, size, size);
		graphics.setColor(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void renderPreview(GuiGraphics graphics, SignWorkbenchLogic.Mode mode, SignWorkbenchLogic.Result result) {
		int x = this.leftPos + PREVIEW_X;
		int y = this.topPos + PREVIEW_Y;
		graphics.blitSprite(PREVIEW, x, y, PREVIEW_SIZE, PREVIEW_SIZE);
		// Adds a white sheen, inset 3 pixels, that fades from a light alpha at the top to clear at
		// the bottom.
		graphics.fillGradient(x + 3, y + 3, x + PREVIEW_SIZE - 3, y + PREVIEW_SIZE - 3, 0x2EFFFFFF, 0);

		// A copy is stored so the comparison on the next frame is against this frame's output, not
		// against a stack that might change. Any change restarts the pop timer.
		if (!ItemStack.matches(this.lastOutput, result.output())) {
			this.lastOutput = result.output().copy();
			this.outputChangedAt = Util.getMillis();
		}

		// With no frame and no board there is nothing to model, so a 32-pixel hint is centred at x
		// + 26 - 16 = x + 10, at 30% opacity.
		if (result.frame().isEmpty() && result.board().isEmpty()) {
			ResourceLocation ghost = mode == SignWorkbenchLogic.Mode.MAKE
					&& this.menu.selectedKind() == PartItem.Kind.BOARD ? HINT_BOARD
					: mode == SignWorkbenchLogic.Mode.DISASSEMBLE ? HINT_SIGN : HINT_FRAME;
			drawGhost(graphics, ghost, x + PREVIEW_SIZE / 2 - 16, y + PREVIEW_SIZE / 2 - 16, 32, 0.3F);
			return;
		}

		// The pop adds 14% to the scale and fades linearly over 220 ms. At age 0 the scale is 40 *
		// 1.14 = 45.6, at 110 ms it is 42.8, and from 220 ms on it is 40.
		long age = Util.getMillis() - this.outputChangedAt;
		float pop = 1.0F + 0.14F * Math.max(0.0F, 1.0F - age / 220.0F);
		// Yaw swings between -40 and -8 degrees around -24, completing one swing about every 4.7
		// seconds (2π * 750 ms).
		float yaw = -24.0F + 16.0F * (float) Math.sin(Util.getMillis() / 750.0D);

		// The scissor clips the model to the preview's inner area, so a popped or rotated sign
		// cannot spill over the panel.
		graphics.enableScissor(x + 3, y + 3, x + PREVIEW_SIZE - 3, y + PREVIEW_SIZE - 3);
		// Only DISASSEMBLE mode shows the frame and board pulled apart.
		drawSign(graphics, result.frame(), result.board(), mode == SignWorkbenchLogic.Mode.DISASSEMBLE,
				x + PREVIEW_SIZE / 2.0F, y + PREVIEW_SIZE / 2.0F + 1.0F, 40.0F * pop, yaw);
		graphics.disableScissor();
	}

	/** Renders a sign model centered on the given screen point; when apart, the board is drawn offset from the frame. */
	private static void drawSign(GuiGraphics graphics, Optional<Part> frame, Optional<Part> board,
								 boolean apart, float centerX, float centerY, float scale, float yawDegrees) {
		// Builds a model transform around the given screen point and renders the parts into the
		// GUI buffer.
		PoseStack pose = graphics.pose();
		pose.pushPose();
		// z = 100 lifts the model above the panel sprites. The y scale is negated because screen y
		// grows downward while model y grows upward.
		pose.translate(centerX, centerY, 100.0F);
		pose.scale(scale, -scale, scale);
		pose.mulPose(Axis.YP.rotationDegrees(yawDegrees));
		// The last translate moves the model's unit-block origin so its visible centre lands on
		// the pivot. That centre is 0.54 of a block high with a frame, or 20/24 high for a board
		// on its own.
		float centerHeight = frame.isEmpty() ? 20.0F / 24.0F : 0.54F;
		pose.translate(-0.5F, -centerHeight, -0.5F);

		Lighting.setupFor3DItems();
		VertexConsumer consumer = graphics.bufferSource().getBuffer(CustomSignModel.RENDER_TYPE);
		if (apart) {
			// When apart, the frame is rendered alone, and the board is then shifted 0.1 up and
			// 0.4 toward the viewer in model units.
			CustomSignModel.render(consumer, pose.last(), frame, Optional.empty(), true, 0xF000F0, OverlayTexture.NO_OVERLAY);
			pose.translate(0.0F, 0.1F, 0.4F);
			CustomSignModel.render(consumer, pose.last(), Optional.empty(), board, true, 0xF000F0, OverlayTexture.NO_OVERLAY);
		} else {
			CustomSignModel.render(consumer, pose.last(), frame, board, true, 0xF000F0, OverlayTexture.NO_OVERLAY);
		}
		// flush draws the buffered geometry now, while the current scissor and pose still apply,
		// before popPose removes the transform.
		graphics.flush();
		Lighting.setupFor3DItems();
		pose.popPose();
	}

	/**
	 * Both buttons preview the block in the first slot if isMaterial accepts it, and Part.DEFAULT
	 * otherwise. The cast assumes that any stack passing isMaterial holds a BlockItem.
	 */
	private void renderMakeButtons(GuiGraphics graphics, int mouseX, int mouseY) {
		Part shown = Optional.of(this.menu.getSlot(SignWorkbenchMenu.FIRST_SLOT).getItem())
				.filter(SignWorkbenchLogic::isMaterial)
				.map(stack -> Part.of(BuiltInRegistries.BLOCK.getKey(((BlockItem) stack.getItem()).getBlock())))
				.orElse(Part.DEFAULT);

		drawIconButton(graphics, MAKE_FRAME_X, MAKE_BUTTONS_Y, this.menu.selectedKind() == PartItem.Kind.FRAME, mouseX, mouseY);
		// The frame icon is drawn 1 pixel lower than the board icon, matching the +1 offset used
		// in the main preview.
		drawSign(graphics, Optional.of(shown), Optional.empty(), false,
				this.leftPos + MAKE_FRAME_X + BUTTON_SIZE / 2.0F, this.topPos + MAKE_BUTTONS_Y + BUTTON_SIZE / 2.0F + 1.0F, 12.0F, -24.0F);

		drawIconButton(graphics, MAKE_BOARD_X, MAKE_BUTTONS_Y, this.menu.selectedKind() == PartItem.Kind.BOARD, mouseX, mouseY);
		drawSign(graphics, Optional.empty(), Optional.of(shown), false,
				this.leftPos + MAKE_BOARD_X + BUTTON_SIZE / 2.0F, this.topPos + MAKE_BUTTONS_Y + BUTTON_SIZE / 2.0F, 12.0F, -24.0F);
	}

	private void renderWashButton(GuiGraphics graphics, int mouseX, int mouseY) {
		// The wash button overlaps the preview area, so it is lifted to z 200 to stay in front of
		// the sign model drawn at z 100.
		graphics.pose().pushPose();
		graphics.pose().translate(0.0F, 0.0F, 200.0F);
		drawIconButton(graphics, WASH_X, WASH_Y, this.menu.washing(), mouseX, mouseY);
		graphics.blitSprite(ICON_WASH, this.leftPos + WASH_X + 3, this.topPos + WASH_Y + 3, 16, 16);
		graphics.pose().popPose();
	}

	private void drawIconButton(GuiGraphics graphics, int x, int y, boolean selected, int mouseX, int mouseY) {
		boolean hover = isOver(this.leftPos + x, this.topPos + y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY);
		// The selected state wins over hover, so a selected button does not change when the mouse
		// passes over it.
		String state = selected ? "selected" : hover ? "hover" : "normal";
		graphics.blitSprite(sprite("button", state), this.leftPos + x, this.topPos + y, BUTTON_SIZE, BUTTON_SIZE);
	}

	@Override
	protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
		super.renderLabels(graphics, mouseX, mouseY);
		SignWorkbenchLogic.Result result = this.menu.currentResult();
		FormattedCharSequence line = result.message().getVisualOrderText();
		// Long messages are shrunk to fit 164 pixels: a 205-pixel line gets scale 0.8. Math.max(1,
		// …) avoids dividing by zero for an empty message.
		float scale = Math.min(1.0F, 164.0F / Math.max(1, this.font.width(line)));
		graphics.pose().pushPose();
		// The text is centred on imageWidth / 2 = 88 by translating there and drawing from minus
		// half the line's width.
		graphics.pose().translate(this.imageWidth / 2.0F, HINT_Y, 0.0F);
		graphics.pose().scale(scale, scale, 1.0F);
		graphics.drawString(this.font, line, -this.font.width(line) / 2, 0,
				result.isEmpty() ? LABEL_COLOR : READY_COLOR, false);
		graphics.pose().popPose();
	}

	@Override
	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Control tooltips are drawn last so they paint over the slots, items and item tooltips.
		super.render(graphics, mouseX, mouseY, partialTick);
		this.renderTooltip(graphics, mouseX, mouseY);
		renderControlTooltips(graphics, mouseX, mouseY);
	}

	private void renderControlTooltips(GuiGraphics graphics, int mouseX, int mouseY) {
		for (int i = 0; i < TABS.size(); i++) {
			if (isOverTab(i, mouseX, mouseY)) {
				String key = "moresigns.workbench.tab." + TABS.get(i).key();
				tooltip(graphics, mouseX, mouseY, Component.translatable(key).withStyle(ChatFormatting.WHITE),
						Component.translatable(key + ".tooltip").withStyle(ChatFormatting.GRAY));
				// A tab tooltip returns early, so no button or slot tooltip is drawn on the same
				// frame.
				return;
			}
		}

		SignWorkbenchLogic.Mode mode = this.menu.mode();
		if (mode == SignWorkbenchLogic.Mode.MAKE) {
			if (isOver(this.leftPos + MAKE_FRAME_X, this.topPos + MAKE_BUTTONS_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
				makeTooltip(graphics, mouseX, mouseY, "frame", SignWorkbenchLogic.FRAME_YIELD, SignWorkbenchLogic.FRAME_COST);
			} else if (isOver(this.leftPos + MAKE_BOARD_X, this.topPos + MAKE_BUTTONS_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
				makeTooltip(graphics, mouseX, mouseY, "board", SignWorkbenchLogic.BOARD_YIELD, SignWorkbenchLogic.BOARD_COST);
			}
		} else if (mode == SignWorkbenchLogic.Mode.PAINT
				&& isOver(this.leftPos + WASH_X, this.topPos + WASH_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
			tooltip(graphics, mouseX, mouseY, Component.translatable(
					this.menu.washing() ? "moresigns.workbench.button.wash.on" : "moresigns.workbench.button.wash")
					.withStyle(ChatFormatting.WHITE));
		}

		// Empty-slot tooltips are limited to active menu slots, the same slots that get hint
		// icons.
		if (this.hoveredSlot != null && !this.hoveredSlot.hasItem()
				&& this.hoveredSlot.isActive() && this.hoveredSlot.index < SignWorkbenchMenu.INVENTORY_START) {
			slotTooltip(graphics, mouseX, mouseY, this.hoveredSlot.index);
		}
	}

	private void slotTooltip(GuiGraphics graphics, int mouseX, int mouseY, int slotIndex) {
		SignWorkbenchLogic.Mode mode = this.menu.mode();
		// The keys follow the same slot and mode mapping as hintFor, except that PAINT uses "part"
		// for the first slot.
		String key = switch (slotIndex) {
			case SignWorkbenchMenu.FIRST_SLOT -> switch (mode) {
				case MAKE -> "material";
				case PAINT -> "part";
				case ASSEMBLE -> "frame";
				case DISASSEMBLE -> "sign";
			};
			case SignWorkbenchMenu.FRAME_RESULT_SLOT -> "frame";
			case SignWorkbenchMenu.BOARD_RESULT_SLOT -> "board";
			case SignWorkbenchMenu.SECOND_SLOT -> mode == SignWorkbenchLogic.Mode.PAINT ? "dye" : "board";
			// Any other slot gets a null key and therefore no tooltip.
			default -> null;
		};
		if (key == null) {
			return;
		}
		// Only the dye slot gets a second, grey line of explanation.
		if (key.equals("dye")) {
			tooltip(graphics, mouseX, mouseY, Component.translatable("moresigns.workbench.slot.dye").withStyle(ChatFormatting.WHITE),
					Component.translatable("moresigns.workbench.slot.dye.tooltip").withStyle(ChatFormatting.GRAY));
		} else {
			tooltip(graphics, mouseX, mouseY, Component.translatable("moresigns.workbench.slot." + key).withStyle(ChatFormatting.WHITE));
		}
	}

	/**
	 * yield and cost are passed as arguments to the moresigns.workbench.button.cost translation.
	 */
	private void makeTooltip(GuiGraphics graphics, int mouseX, int mouseY, String kind, int yield, int cost) {
		tooltip(graphics, mouseX, mouseY,
				Component.translatable("moresigns.workbench.button." + kind).withStyle(ChatFormatting.WHITE),
				Component.translatable("moresigns.workbench.button.cost", yield, cost).withStyle(ChatFormatting.GRAY));
	}

	private void tooltip(GuiGraphics graphics, int mouseX, int mouseY, Component... lines) {
		graphics.renderComponentTooltip(this.font, List.of(lines), mouseX, mouseY);
	}

	@Override
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		// Only left clicks are handled here. A click on a tab is always consumed, but the sound
		// plays and the packet is sent only when the tab's mode differs from the current one.
		if (button == 0) {
			for (int i = 0; i < TABS.size(); i++) {
				if (isOverTab(i, mouseX, mouseY)) {
					if (TABS.get(i).mode() != this.menu.mode()) {
						press(i, SoundEvents.UI_BUTTON_CLICK.value());
					}
					return true;
				}
			}

			SignWorkbenchLogic.Mode mode = this.menu.mode();
			if (mode == SignWorkbenchLogic.Mode.MAKE) {
				if (isOver(this.leftPos + MAKE_FRAME_X, this.topPos + MAKE_BUTTONS_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
					press(SignWorkbenchMenu.BUTTON_MAKE_FRAME, SoundEvents.UI_STONECUTTER_SELECT_RECIPE);
					return true;
				}
				if (isOver(this.leftPos + MAKE_BOARD_X, this.topPos + MAKE_BUTTONS_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
					press(SignWorkbenchMenu.BUTTON_MAKE_BOARD, SoundEvents.UI_STONECUTTER_SELECT_RECIPE);
					return true;
				}
			} else if (mode == SignWorkbenchLogic.Mode.PAINT
					&& isOver(this.leftPos + WASH_X, this.topPos + WASH_Y, BUTTON_SIZE, BUTTON_SIZE, mouseX, mouseY)) {
				press(SignWorkbenchMenu.BUTTON_TOGGLE_WASH, SoundEvents.UI_LOOM_SELECT_PATTERN);
				return true;
			}
		}
		// Clicks outside every tab and button fall through to the normal slot handling.
		return super.mouseClicked(mouseX, mouseY, button);
	}

	/**
	 * The sound plays only on this client, while handleInventoryButtonClick sends the id to the
	 * server for the menu to act on.
	 */
	private void press(int buttonId, SoundEvent sound) {
		this.minecraft.getSoundManager().play(SimpleSoundInstance.forUI(sound, 1.0F));
		this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, buttonId);
	}

	private int tabY(int index) {
		return this.topPos + TAB_TOP + index * (TAB_HEIGHT + TAB_GAP);
	}

	private boolean isOverTab(int index, double mouseX, double mouseY) {
		return isOver(this.leftPos - TAB_VISIBLE, tabY(index), TAB_VISIBLE, TAB_HEIGHT, mouseX, mouseY);
	}

	/**
	 * Bounds are half-open: a point on the right or bottom edge is outside, so tabs that touch do
	 * not both count as hovered.
	 */
	private static boolean isOver(int x, int y, int width, int height, double mouseX, double mouseY) {
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}
}
