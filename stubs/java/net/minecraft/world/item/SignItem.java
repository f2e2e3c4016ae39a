// Plain stand-in for Minecraft: places the standing sign on top of a block, the wall sign on its side.
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class SignItem extends BlockItem {
    private final Block wallBlock;

    public SignItem(Properties properties, Block standingBlock, Block wallBlock) {
        super(standingBlock, properties);
        this.wallBlock = wallBlock;
        BY_BLOCK.put(wallBlock, this);
    }

    @Override
    protected BlockState getPlacementState(BlockPlaceContext context) {
        int step = context.getClickedFace().getStepY();
        return step == 0 ? wallBlock.getStateForPlacement(context) : step > 0 ? super.getPlacementState(context) : null;
    }
}
