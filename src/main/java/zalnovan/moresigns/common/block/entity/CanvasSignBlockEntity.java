/*
 * Block entity for canvas signs that keeps vanilla sign behaviour and differs only in using the
 * mod's canvas sign block entity type.
 */
package zalnovan.moresigns.common.block.entity;

import zalnovan.moresigns.common.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class CanvasSignBlockEntity extends SignBlockEntity {
    public CanvasSignBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.CANVAS_SIGN.get(), pos, state);
    }
}
