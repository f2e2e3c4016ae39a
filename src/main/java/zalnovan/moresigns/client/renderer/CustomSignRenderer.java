package zalnovan.moresigns.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.sign.SignParts;

import java.util.Optional;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.level.block.state.BlockState;

/// Draws a placed Custom Sign: the model from its parts, then the text of both faces.
public class CustomSignRenderer implements BlockEntityRenderer<CustomSignBlockEntity> {
    /** Font pixels to block units before the TEXT_SHRINK factor: 96 pixels span one block. */
    private static final float FONT_SCALE = 1.0f / 96.0f;
    /** Lines are 10 pixels apart, the font's 9 plus a pixel of spacing. */
    private static final int LINE_HEIGHT = 10;

    private final Font font;

    public CustomSignRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(CustomSignBlockEntity sign, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        BlockState state = sign.getBlockState();
        boolean standing = state.getBlock() instanceof StandingSignBlock;
        SignParts parts = sign.parts();
        pose.pushPose();
        // Turn about the block centre: 16 steps of 22.5 degrees standing, the facing on a wall.
        pose.translate(0.5f, 0.5f, 0.5f);
        float yaw = standing ? -state.getValue(StandingSignBlock.ROTATION) * 22.5f
                : -state.getValue(WallSignBlock.FACING).toYRot();
        pose.mulPose(Axis.YP.rotationDegrees(yaw));
        if (!standing) {
            // A wall sign hangs lower and sits against the wall behind it.
            pose.translate(0.0f, CustomSignModel.WALL_OFFSET_Y, CustomSignModel.WALL_OFFSET_Z);
        }
        pose.translate(-0.5f, -0.5f, -0.5f);
        CustomSignModel.render(buffer.getBuffer(CustomSignModel.RENDER_TYPE), pose.last(),
            Optional.of(parts.frame()), Optional.of(parts.board()), standing, light, overlay);
        renderText(sign.getFrontText(), false, pose, buffer, light);
        renderText(sign.getBackText(), true, pose, buffer, light);
        pose.popPose();
    }

    /// Draws one face's four lines centred on the plate, just in front of the board.
    private void renderText(SignText text, boolean back, PoseStack pose, MultiBufferSource buffer, int light) {
        pose.pushPose();
        pose.translate(0.5f, 0.0f, 0.5f);
        if (back) {
            // The back face is the front turned half a circle about the board's centre.
            pose.mulPose(Axis.YP.rotationDegrees(180.0f));
        }
        pose.translate(0.0f, CustomSignModel.PLATE_CENTER_Y, CustomSignModel.TEXT_FRONT_OFFSET);
        float scale = CustomSignModel.TEXT_SHRINK * FONT_SCALE;
        // Negative Y because font y grows downward while model y grows upward.
        pose.scale(scale, -scale, scale);
        int color = text.getColor().getTextureDiffuseColor();
        for (int i = 0; i < 4; i++) {
            Component line = text.getMessage(i, false);
            // Four lines centred on the plate's middle: tops at -20, -10, 0 and 10.
            font.drawInBatch(line.getVisualOrderText(), -font.width(line) / 2.0f, i * LINE_HEIGHT - 2 * LINE_HEIGHT, color,
                false, pose.last().pose(), buffer, Font.DisplayMode.POLYGON_OFFSET, 0, light);
        }
        pose.popPose();
    }
}
