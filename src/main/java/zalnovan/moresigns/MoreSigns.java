/*
 * Runs when the loader constructs the mod with its event bus: each deferred register is attached
 * to the bus, and ModWoodTypes.init() runs after all of them.
 */
package zalnovan.moresigns;

import zalnovan.moresigns.common.registry.ModBlockEntityTypes;
import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.registry.ModCreativeTabs;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.registry.ModMenuTypes;
import zalnovan.moresigns.common.registry.ModWoodTypes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The mod's entry point: hands every register to the mod bus and registers the wood types.
 */
@Mod("moresigns")
public class MoreSigns {
    public MoreSigns(IEventBus modBus) {
        // Attaching only queues a register; its suppliers run later, when the bus fires
        // registration, which is why ModItems and ModBlockEntityTypes can fetch blocks inside
        // their suppliers.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModBlockEntityTypes.BLOCK_ENTITY_TYPES.register(modBus);
        ModMenuTypes.MENU_TYPES.register(modBus);
        ModDataComponents.DATA_COMPONENTS.register(modBus);
        ModCreativeTabs.CREATIVE_TABS.register(modBus);
        ModWoodTypes.init();
    }
}
