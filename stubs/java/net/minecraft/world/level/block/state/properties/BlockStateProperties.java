// Plain stand-in for Minecraft: the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

import java.util.List;

public final class BlockStateProperties {
    public static final DirectionProperty HORIZONTAL_FACING =
            new DirectionProperty("facing", List.of(Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST));
    public static final IntegerProperty ROTATION_16 = new IntegerProperty("rotation", 0, 15);

    private BlockStateProperties() {}
}
