// Plain stand-in for Minecraft: a menu's screen on a centred panel.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int leftPos;
    protected int topPos;
    protected int inventoryLabelY = imageHeight - 94;
    protected Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    /**
     * No slot items, hover highlight or carried stack are drawn here, unlike Minecraft's render.
     */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        hoveredSlot = null;
        for (Slot slot : menu.slots) {
            int x = mouseX - leftPos - slot.x;
            int y = mouseY - topPos - slot.y;
            // Tests a 16x16 square; Minecraft's hover check widens it by one pixel on each side,
            // giving 18x18.
            if (slot.isActive() && x >= 0 && x < 16 && y >= 0 && y < 16) {
                hoveredSlot = slot;
            }
        }
        renderLabels(graphics, mouseX, mouseY);
    }

    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(font, title, 8, 6, 0x404040, false);
        graphics.drawString(font, Component.translatable("container.inventory"), 8, inventoryLabelY, 0x404040, false);
    }

    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        if (menu.getCarried().isEmpty() && hoveredSlot != null && hoveredSlot.hasItem()) {
            graphics.renderTooltip(font, hoveredSlot.getItem(), mouseX, mouseY);
        }
    }
}
