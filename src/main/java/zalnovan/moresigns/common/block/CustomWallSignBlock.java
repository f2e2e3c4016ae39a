/*
 * Defines the wall-mounted Custom Sign, with the same oak wood type and copied oak sign properties
 * as the standing one. It creates the same CustomSignBlockEntity, ticks it through the shared
 * CUSTOM_SIGN type and builds pick-block stacks from it. A sign therefore behaves alike on a wall
 * and on the ground.
 */
package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/// The Custom Sign on a wall. It drops like the standing sign, which has the only loot table.
public class CustomWallSignBlock extends WallSignBlock {
    public CustomWallSignBlock(Block standing) {
        // dropsLike points this block's loot at the standing block passed in, so that block must
        // be built before this one.
        super(WoodType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN).dropsLike(standing));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CustomSignBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Checked against the same CUSTOM_SIGN type as the standing block, since one type covers
        // both blocks.
        return createTickerHelper(type, ModBlockEntityTypes.CUSTOM_SIGN.get(), CustomSignBlockEntity::tick);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return CustomSignBlockEntity.pickStack(level, pos);
    }
}
