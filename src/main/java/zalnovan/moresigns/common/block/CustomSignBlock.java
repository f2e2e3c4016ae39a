/*
 * Defines the standing Custom Sign. It keeps the oak wood type and copies every oak sign property,
 * and it creates a CustomSignBlockEntity for each placed sign. It ticks that entity through the
 * CUSTOM_SIGN type and builds the pick-block stack from the same entity. CustomWallSignBlock
 * repeats these three overrides for walls.
 */
package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.registry.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/// The standing Custom Sign: an oak sign whose block entity holds its frame and board.
public class CustomSignBlock extends StandingSignBlock {
    public CustomSignBlock() {
        super(WoodType.OAK, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CustomSignBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper hands back CustomSignBlockEntity::tick only when the requested type
        // is CUSTOM_SIGN, and null for any other type.
        return createTickerHelper(type, ModBlockEntityTypes.CUSTOM_SIGN.get(), CustomSignBlockEntity::tick);
    }

    /// Pick-block gives the sign item with this sign's parts.
    @Override
    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        // The parts live in the block entity, not in the state, so the stack is read from the
        // entity at pos.
        return CustomSignBlockEntity.pickStack(level, pos);
    }
}
