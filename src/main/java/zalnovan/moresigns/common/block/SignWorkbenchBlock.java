/*
 * Defines the Sign Workbench, a horizontally facing block. Its state holds FACING, which is set at
 * placement so the front points back at the player. Using it with an empty hand opens a
 * SignWorkbenchMenu from the server side under a translated title.
 */
package zalnovan.moresigns.common.block;

import zalnovan.moresigns.common.inventory.SignWorkbenchMenu;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/// The Sign Workbench: turned to face whoever places it, and opening its menu when used.
public class SignWorkbenchBlock extends HorizontalDirectionalBlock {
    /**
     * simpleCodec rebuilds the block from its Properties alone, which matches the single
     * constructor.
     */
    public static final MapCodec<SignWorkbenchBlock> CODEC = simpleCodec(SignWorkbenchBlock::new);
    private static final Component TITLE = Component.translatable("container.moresigns.sign_workbench");

    public SignWorkbenchBlock(Properties properties) {
        super(properties);
    }

    @Override
    public MapCodec<SignWorkbenchBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Without FACING in the definition, the setValue at placement would fail because the state
        // would lack that property.
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Example: placed by a player looking north, the workbench gets FACING south, so its front
        // faces them.
        return defaultBlockState().setValue(FACING, context.getHorizontalDirection().getOpposite());
    }

    /// The server opens the menu; its access lets the menu check the block and hand inputs back.
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        if (level.isClientSide()) {
            // The client only reports success so the hand swings; opening the menu is left to the
            // server.
            return InteractionResult.SUCCESS;
        }
        player.openMenu(new SimpleMenuProvider((id, inventory, owner) ->
                new SignWorkbenchMenu(id, inventory, ContainerLevelAccess.create(level, pos)), TITLE));
        return InteractionResult.CONSUME;
    }
}
