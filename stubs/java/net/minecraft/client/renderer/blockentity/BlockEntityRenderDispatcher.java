// Plain stand-in for Minecraft: runs block entity renderers.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;

public class BlockEntityRenderDispatcher {
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        var provider = (BlockEntityRendererProvider<E>) BlockEntityRenderers.get(blockEntity.getType());
        // A new renderer is built on every call, while Minecraft builds them once per resource
        // reload.
        return provider == null ? null : provider.create(new BlockEntityRendererProvider.Context(Minecraft.getInstance().font));
    }

    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        if (renderer != null) {
            // The light is fixed at full bright here, while Minecraft reads it from the level.
            renderer.render(blockEntity, partialTick, poseStack, buffer, 0xF000F0, OverlayTexture.NO_OVERLAY);
        }
    }
}
