// Plain stand-in for Minecraft: the renderer provider of each block entity type.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.HashMap;
import java.util.Map;

public final class BlockEntityRenderers {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends BlockEntity> void register(BlockEntityType<? extends T> type, BlockEntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    /**
     * Stub-only lookup; the game instead builds every renderer at once through
     * createEntityRenderers.
     */
    public static BlockEntityRendererProvider<?> get(BlockEntityType<?> type) {
        return PROVIDERS.get(type);
    }
}
