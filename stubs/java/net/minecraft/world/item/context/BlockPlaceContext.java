// Plain stand-in for Minecraft: placing a block beside the face that was clicked.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(UseOnContext context) {
        super(context.getLevel(), context.getPlayer(), context.getItemInHand(),
                new net.minecraft.world.phys.BlockHitResult(context.getClickedPos(), context.getClickedFace()));
    }

    @Override
    public BlockPos getClickedPos() {
        return super.getClickedPos().relative(getClickedFace());
    }
}
