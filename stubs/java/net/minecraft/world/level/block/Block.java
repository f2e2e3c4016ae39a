// Plain stand-in for Minecraft: a block type with its states, name, map colour and drops.
package net.minecraft.world.level.block;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootTable;

import java.util.function.Function;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private final BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create(values -> new BlockState(this, values));
        // The default state stays whatever any() gives, since the field is final and no setter
        // exists; Minecraft's Block lets a subclass set it with registerDefaultState.
        this.defaultState = stateDefinition.any();
    }

    /** Properties carry nothing in a codec: it writes nothing and reads a block with default properties. */
    public static <B extends Block> MapCodec<B> simpleCodec(Function<Properties, B> factory) {
        return new MapCodec<>() {
            @Override
            public <T> DataResult<T> encode(B value, DynamicOps<T> ops, T map) {
                return DataResult.success(map);
            }

            @Override
            public <T> DataResult<B> decode(DynamicOps<T> ops, T map) {
                return DataResult.success(factory.apply(Properties.of()));
            }
        };
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    public final BlockState defaultBlockState() {
        return defaultState;
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        return defaultBlockState();
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    public ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state) {
        return new ItemStack(this);
    }

    public MapColor defaultMapColor() {
        return properties.mapColor();
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
        // A slash in the path is kept as is here, while Minecraft turns it into a dot.
        return "block." + id.getNamespace() + "." + id.getPath();
    }

    public MutableComponent getName() {
        return Component.translatable(getDescriptionId());
    }

    /** blocks/<path>, or the table of the block this one drops like. */
    public ResourceKey<LootTable> getLootTable() {
        Block source = properties.drops() != null ? properties.drops() : this;
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(source);
        return ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("blocks/"));
    }

    @Override
    public Item asItem() {
        return Item.BY_BLOCK.getOrDefault(this, Items.AIR);
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}";
    }
}
