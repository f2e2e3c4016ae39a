// Plain stand-in for Minecraft: a world of blocks and block entities, ticked by hand; sounds are recorded.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Level implements LevelReader {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    /** Every sound played, in order. */
    public final List<SoundEvent> playedSounds = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public HolderLookup.Provider registryAccess() {
        return new HolderLookup.Provider() {};
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** A new block drops the old block entity and makes its own. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock entityBlock) {
                BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        // Always true; the game's level gives false when the state did not change or the position
        // is out of range.
        return true;
    }

    public boolean removeBlock(BlockPos pos, boolean isMoving) {
        // Always leaves air; the game's level leaves the fluid's block, so a waterlogged block
        // turns to water.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}

    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        // Only recorded; nothing is heard.
        playedSounds.add(sound);
    }

    /** One game tick: each block entity's ticker runs. */
    public void tick() {
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            tickOne(blockEntity);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends BlockEntity> void tickOne(T blockEntity) {
        BlockState state = blockEntity.getBlockState();
        BlockEntityTicker<T> ticker = ((EntityBlock) state.getBlock())
                .getTicker(this, state, (net.minecraft.world.level.block.entity.BlockEntityType<T>) blockEntity.getType());
        if (ticker != null) {
            ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
        }
    }
}
