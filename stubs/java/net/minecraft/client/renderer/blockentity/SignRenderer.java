// Plain stand-in for Minecraft: draws a sign as one board quad and its lines.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;

public class SignRenderer implements BlockEntityRenderer<SignBlockEntity> {
    private final Font font;

    public SignRenderer(BlockEntityRendererProvider.Context context) {
        this.font = context.getFont();
    }

    @Override
    public void render(SignBlockEntity sign, float partialTick, PoseStack pose, MultiBufferSource buffer, int light, int overlay) {
        Material material = Sheets.getSignMaterial(((SignBlock) sign.getBlockState().getBlock()).type());
        VertexConsumer consumer = buffer.getBuffer(RenderType.entityCutoutNoCull(material.atlasLocation()));
        // One flat quad replaces Minecraft's board-and-stick sign model, which Minecraft also
        // turns to the sign's rotation.
        for (float[] c : new float[][] {{0, 0.5F, 0, 1}, {1, 0.5F, 1, 1}, {1, 1, 1, 0}, {0, 1, 0, 0}}) {
            consumer.addVertex(pose.last(), c[0], c[1], 0.5F).setColor(-1)
                    .setUv(material.sprite().getU(c[2]), material.sprite().getV(c[3]));
        }
        // Both sides print at the same spot, while Minecraft puts each on its own face.
        for (SignText text : new SignText[] {sign.getFrontText(), sign.getBackText()}) {
            for (int i = 0; i < 4; i++) {
                String line = text.getMessage(i, false).getString();
                font.drawInBatch(line, -font.width(line) / 2.0F, i * 10 - 20, text.getColor().getTextureDiffuseColor(), false,
                        pose.last().pose(), buffer, Font.DisplayMode.POLYGON_OFFSET, 0, light);
            }
        }
    }
}
