// Plain stand-in for Minecraft: the sign editor, showing one side's lines.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class SignEditScreen extends Screen {
    public final SignBlockEntity sign;
    public final boolean isFrontText;
    private final boolean filtered;

    public SignEditScreen(SignBlockEntity sign, boolean isFrontText, boolean filtered) {
        super(Component.translatable("sign.edit"));
        this.sign = sign;
        this.isFrontText = isFrontText;
        this.filtered = filtered;
    }

    protected Vector3f getSignTextScale() {
        return new Vector3f(1, 1, 1);
    }

    protected void renderSignBackground(GuiGraphics graphics, BlockState state) {}

    /**
     * Draws the four stored lines at fixed 10 px steps, with no scaling, cursor or Done button;
     * Minecraft renders editable lines using the sign's scale.
     */
    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.pose().pushPose();
        renderSignBackground(graphics, sign.getBlockState());
        graphics.pose().popPose();
        SignText text = sign.getText(isFrontText);
        for (int i = 0; i < 4; i++) {
            Component line = text.getMessage(i, filtered);
            graphics.drawString(font, line, -font.width(line) / 2, i * 10 - 20, text.getColor().getTextureDiffuseColor(), false);
        }
    }
}
