/*
 * Declares every item in one deferred item register: the workbench's block item, the canvas, the
 * frame and board parts, the Custom Sign item and one canvas sign item per variant. The variant
 * items are registered in a static loop and kept in a map that sign() and signs() read. Each
 * supplier fetches its blocks only when items register, after blocks.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.item.CustomSignItem;
import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.variant.CanvasVariant;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SignItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("moresigns");

    public static final DeferredItem<BlockItem> SIGN_WORKBENCH = ITEMS.register("sign_workbench",
            () -> new BlockItem(ModBlocks.SIGN_WORKBENCH.get(), new Item.Properties()));
    public static final DeferredItem<Item> CANVAS = ITEMS.register("canvas", () -> new Item(new Item.Properties()));
    /**
     * Frame and board are the same PartItem class, told apart only by Kind.
     */
    public static final DeferredItem<PartItem> SIGN_FRAME = ITEMS.register("sign_frame",
            () -> new PartItem(new Item.Properties(), PartItem.Kind.FRAME));
    public static final DeferredItem<PartItem> SIGN_BOARD = ITEMS.register("sign_board",
            () -> new PartItem(new Item.Properties(), PartItem.Kind.BOARD));
    /**
     * Gets both the standing and the wall block, as the SignItem of each variant does below.
     */
    public static final DeferredItem<CustomSignItem> CUSTOM_SIGN = ITEMS.register("custom_sign",
            () -> new CustomSignItem(new Item.Properties().stacksTo(16), ModBlocks.CUSTOM_SIGN.get(),
                    ModBlocks.CUSTOM_WALL_SIGN.get()));

    /**
     * One sign item per variant, placing its standing or wall block. LinkedHashMap keeps the order
     * of CanvasVariants.ALL, as ModBlocks does.
     */
    private static final Map<CanvasVariant, DeferredItem<SignItem>> SIGNS = new LinkedHashMap<>();

    static {
        // The loop runs during class initialisation, which starts when MoreSigns reads ITEMS, so
        // every variant is in the map before the register is attached to the bus.
        for (CanvasVariant variant : CanvasVariants.ALL) {
            SIGNS.put(variant, ITEMS.register(variant.standingName(), () -> new SignItem(
                    new Item.Properties().stacksTo(16), ModBlocks.standingSign(variant).get(), ModBlocks.wallSign(variant).get())));
        }
    }

    /**
     * Returns null for a variant that is not in CanvasVariants.ALL.
     */
    public static DeferredItem<SignItem> sign(CanvasVariant variant) {
        return SIGNS.get(variant);
    }

    public static Collection<DeferredItem<SignItem>> signs() {
        return SIGNS.values();
    }

    private ModItems() {}
}
