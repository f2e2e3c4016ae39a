// Plain stand-in for Minecraft: a sign on a post, turned in 16 steps toward the placer.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.WoodType;

public abstract class StandingSignBlock extends SignBlock {
    public static final IntegerProperty ROTATION = BlockStateProperties.ROTATION_16;

    protected StandingSignBlock(WoodType type, Properties properties) {
        super(type, properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Only ROTATION is declared; the game's standing sign also declares WATERLOGGED.
        builder.add(ROTATION);
    }

    /** The sign's face turns toward the placer. */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        int rotation = Math.floorMod(Math.round((context.getRotation() + 180.0F) * 16.0F / 360.0F), 16);
        return defaultBlockState().setValue(ROTATION, rotation);
    }
}
