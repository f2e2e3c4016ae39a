/*
 * Declares the mod's two block entity types in one deferred register. CANVAS_SIGN is shared by
 * every canvas sign block, and CUSTOM_SIGN by the standing and wall Custom Sign. Both suppliers
 * fetch blocks from ModBlocks, which works because block entity types are registered after blocks.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.block.entity.CanvasSignBlockEntity;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "moresigns");

    /**
     * Every standing and wall canvas sign. allSigns() is only called here when the type is
     * registered, after the blocks.
     */
    public static final Supplier<BlockEntityType<CanvasSignBlockEntity>> CANVAS_SIGN = BLOCK_ENTITY_TYPES.register(
            "canvas_sign",
            () -> BlockEntityType.Builder.of(CanvasSignBlockEntity::new, ModBlocks.allSigns().toArray(Block[]::new))
                    .build(null));

    /**
     * A single type for both blocks lets their getTicker calls check against the same CUSTOM_SIGN;
     * build(null) passes no data-fixer type.
     */
    public static final Supplier<BlockEntityType<CustomSignBlockEntity>> CUSTOM_SIGN = BLOCK_ENTITY_TYPES.register(
            "custom_sign",
            () -> BlockEntityType.Builder.of(CustomSignBlockEntity::new, ModBlocks.CUSTOM_SIGN.get(),
                    ModBlocks.CUSTOM_WALL_SIGN.get()).build(null));

    private ModBlockEntityTypes() {}
}
