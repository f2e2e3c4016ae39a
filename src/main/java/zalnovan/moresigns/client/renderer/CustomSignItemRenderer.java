/*
 * Draws a sign item stack, in hand or in an inventory, by choosing which materials to show and
 * passing them to the shared sign model. A part item yields only its frame or only its board, read
 * from its part component. Any other stack yields both, read from its sign-parts component, and a
 * missing component falls back to the default. The pose is pushed, lowered by a drop for that
 * case, drawn with the post enabled, then popped so later rendering sees the original pose.
 */
package zalnovan.moresigns.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/** Renders a Custom Sign item or part item with the frame/board material its stack carries. */
public class CustomSignItemRenderer extends BlockEntityWithoutLevelRenderer {
    /**
     * Downward shift in block units for whole signs and frame items; 0.04 of a block is 0.64 model
     * texels.
     */
    private static final float SIGN_DROP = 0.04f;
    /**
     * Larger drop used only for board items: a third of a block, about 5.33 texels.
     */
    private static final float BOARD_DROP = 0.3333333f;

    public CustomSignItemRenderer() {
        super(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource bufferSource, int light, int overlay) {
        Optional<Part> frame;
        Optional<Part> board;
        float drop = SIGN_DROP;
        if (stack.getItem() instanceof PartItem part) {
            // A part item (frame or board) renders as the single part it carries.
            Part material = stack.getOrDefault(ModDataComponents.PART.get(), Part.DEFAULT);
            boolean isFrame = part.kind() == PartItem.Kind.FRAME;
            frame = isFrame ? Optional.of(material) : Optional.empty();
            board = isFrame ? Optional.empty() : Optional.of(material);
            // Only board items take the larger drop; frame items keep SIGN_DROP.
            if (!isFrame) drop = BOARD_DROP;
        } else {
            // The assembled sign renders as its frame and board together.
            SignParts parts = stack.getOrDefault(ModDataComponents.SIGN_PARTS.get(), SignParts.DEFAULT);
            frame = Optional.of(parts.frame());
            board = Optional.of(parts.board());
        }
        poseStack.pushPose();
        // A negative y lowers the model before drawing, and popPose below undoes the shift.
        poseStack.translate(0.0f, -drop, 0.0f);
        // post is always true here, but the model draws the post inside its frame branch, so a
        // board-only item still gets no post.
        CustomSignModel.render(bufferSource.getBuffer(CustomSignModel.RENDER_TYPE), poseStack.last(), frame, board, true, light, overlay);
        poseStack.popPose();
    }
}
