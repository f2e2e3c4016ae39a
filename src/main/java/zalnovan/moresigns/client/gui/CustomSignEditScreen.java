/*
 * Edits a custom sign's text with the vanilla sign editor's logic. It draws the sign's own frame
 * and board model behind the text instead of the vanilla sign background. The model is turned
 * around when the back side is edited.
 */
package zalnovan.moresigns.client.gui;

import com.mojang.math.Axis;

import zalnovan.moresigns.client.renderer.CustomSignModel;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;

import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Vector3f;

public class CustomSignEditScreen extends SignEditScreen {

    /**
     * Size, in screen units, of one model unit when the sign model is drawn in the editor.
     */
    private static final float SCALE = 93.75f;

    private final CustomSignBlockEntity customSign;
    /**
     * Kept because renderSignBackground turns the model around when the back side is edited.
     */
    private final boolean front;

    public CustomSignEditScreen(CustomSignBlockEntity sign, boolean front, boolean filteringEnabled) {
        super(sign, front, filteringEnabled);
        this.customSign = sign;
        this.front = front;
    }

    @Override
    protected Vector3f getSignTextScale() {
        // One uniform factor on all three axes, so the edited text keeps its proportions.
        float textScale = 0.8789065f;
        return new Vector3f(textScale, textScale, textScale);
    }

    @Override
    protected void renderSignBackground(GuiGraphics graphics, BlockState state) {
        graphics.pose().translate(0, 31, 0);
        // The negative Y factor flips the model upright, because screen Y grows downward while
        // model Y grows upward.
        graphics.pose().scale(SCALE, -SCALE, SCALE);
        if (!this.front) {
            // Turns the model 180 degrees about Y so its back face points at the viewer.
            graphics.pose().mulPose(Axis.YP.rotationDegrees(180));
        }
        // Moves the 0 to 1 block space model so its centre sits on the pivot set up above.
        graphics.pose().translate(-0.5F, -0.49999997F, -0.5F);
        // Draws the entity's frame and board parts, and picks the standing or wall shape from the
        // sign's block type.
        CustomSignModel.render(graphics.bufferSource().getBuffer(CustomSignModel.RENDER_TYPE), graphics.pose().last(),
                Optional.of(this.customSign.parts().frame()),
                Optional.of(this.customSign.parts().board()), state.getBlock() instanceof StandingSignBlock,
                15728880, OverlayTexture.NO_OVERLAY);
    }

}
