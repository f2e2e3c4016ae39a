/*
 * Defines the standing canvas sign for one CanvasVariant and wood type. It stores the variant to
 * answer the CanvasSign interface and creates a CanvasSignBlockEntity. After the normal placement
 * handling, it calls applyDefaultTextColor at the new position.
 */
package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.block.entity.CanvasSignBlockEntity;
import zalnovan.moresigns.common.variant.CanvasVariant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/// A standing canvas sign of one variant.
public class StandingCanvasSignBlock extends StandingSignBlock implements CanvasSign {
    private final CanvasVariant variant;

    public StandingCanvasSignBlock(CanvasVariant variant, WoodType type) {
        // Only the wood type differs between instances; every other property is copied from the
        // oak sign.
        super(type, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN));
        this.variant = variant;
    }

    @Override
    public CanvasVariant variant() {
        return variant;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CanvasSignBlockEntity(pos, state);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        // setPlacedBy runs once the block is in the level, so the block entity at pos exists to be
        // coloured.
        applyDefaultTextColor(level, pos);
    }
}
