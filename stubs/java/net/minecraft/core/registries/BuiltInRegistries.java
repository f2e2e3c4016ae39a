// Plain stand-in for Minecraft: the global registries, filled with the stand-in's vanilla blocks and items.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntityType;

import java.util.List;

public final class BuiltInRegistries {
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = new Registry<>(Registries.DATA_COMPONENT_TYPE, null);
    public static final Registry<Block> BLOCK = new Registry<>(Registries.BLOCK, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<Item> ITEM = new Registry<>(Registries.ITEM, ResourceLocation.withDefaultNamespace("air"));
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new Registry<>(Registries.BLOCK_ENTITY_TYPE, null);
    public static final Registry<MenuType<?>> MENU = new Registry<>(Registries.MENU, null);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = new Registry<>(Registries.CREATIVE_MODE_TAB, null);

    /** In the order their register events are posted: components before the items that carry them. */
    public static final List<Registry<?>> REGISTRIES =
            List.of(DATA_COMPONENT_TYPE, BLOCK, ITEM, BLOCK_ENTITY_TYPE, MENU, CREATIVE_MODE_TAB);

    static {
        // Vanilla entries are added at class load and the registries are never frozen, while
        // Minecraft fills them during bootstrap and then freezes them.
        Blocks.bootstrap();
        Items.bootstrap();
    }

    private BuiltInRegistries() {}
}
