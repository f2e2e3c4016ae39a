// Plain stand-in for Minecraft: builds a block entity renderer.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(Context context);

    record Context(Font font) {
        public Font getFont() {
            return font;
        }
    }
}
