package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.variant.CanvasVariant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SignBlockEntity;

/// A sign whose board shows a canvas backdrop; dark backgrounds get white front text
/// automatically.
public interface CanvasSign {
    CanvasVariant variant();

    default void applyDefaultTextColor(Level level, BlockPos pos) {
        // Only the front text is recoloured. Nothing happens unless a sign block entity is at pos.
        if (variant().darkBackground() && level.getBlockEntity(pos) instanceof SignBlockEntity sign) {
            sign.updateText(text -> text.setColor(DyeColor.WHITE), true);
        }
    }
}
