// Plain stand-in for Minecraft: data kept at a block position, saved to NBT and filled from item components.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    /**
     * Final here, while the game lets setBlockState replace it.
     */
    private final BlockState blockState;
    protected Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        if (!type.isValid(state)) {
            throw new IllegalStateException("Invalid block entity " + getClass().getSimpleName() + " state at " + pos + ", got " + state);
        }
        this.type = type;
        this.worldPosition = pos;
        this.blockState = state;
    }

    public BlockEntityType<?> getType() {
        return type;
    }

    public BlockPos getBlockPos() {
        return worldPosition;
    }

    public BlockState getBlockState() {
        return blockState;
    }

    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    /**
     * Does nothing here; the game marks the chunk unsaved and updates comparators once a level is
     * set.
     */
    public void setChanged() {}

    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {}

    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {}

    public final CompoundTag saveWithoutMetadata(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        saveAdditional(tag, registries);
        return tag;
    }

    /**
     * Only runs loadAdditional; the game also reads the saved components from the tag.
     */
    public final void loadWithComponents(CompoundTag tag, HolderLookup.Provider registries) {
        loadAdditional(tag, registries);
    }

    protected void applyImplicitComponents(DataComponentInput components) {}

    protected void collectImplicitComponents(DataComponentMap.Builder components) {}

    /** What a placed item hands over, as BlockItem does on placing. */
    public final void applyComponentsFromItemStack(ItemStack stack) {
        applyImplicitComponents(new DataComponentInput() {
            @Override
            public <T> T get(DataComponentType<T> type) {
                return stack.get(type);
            }
        });
    }

    /** What the block's item and its loot copy from this block entity. */
    public final DataComponentMap collectComponents() {
        DataComponentMap.Builder builder = DataComponentMap.builder();
        collectImplicitComponents(builder);
        return builder.build();
    }

    public void removeComponentsFromTag(CompoundTag tag) {}

    public interface DataComponentInput {
        <T> T get(DataComponentType<T> type);

        default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) {
            @SuppressWarnings("unchecked")
            T value = (T) get(type);
            return value != null ? value : fallback;
        }
    }
}
