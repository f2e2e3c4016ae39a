/*
 * Defines the wall canvas sign for one CanvasVariant and wood type, paired with its standing
 * block. Like the standing sign, it answers variant() for the CanvasSign interface and creates a
 * CanvasSignBlockEntity. It also applies the default text colour after the normal placement
 * handling.
 */
package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.block.entity.CanvasSignBlockEntity;
import zalnovan.moresigns.common.variant.CanvasVariant;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.WoodType;

/// A canvas sign on a wall. It drops like its standing block, so it needs no loot table.
public class WallCanvasSignBlock extends WallSignBlock implements CanvasSign {
    private final CanvasVariant variant;

    public WallCanvasSignBlock(CanvasVariant variant, WoodType type, Block standing) {
        // dropsLike takes the standing block's loot, so the standing block must be created first
        // and handed in.
        super(type, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN).dropsLike(standing));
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
        // Same order as the standing sign: the base placement runs first, then the colour, once
        // the block entity is in place.
        applyDefaultTextColor(level, pos);
    }
}
