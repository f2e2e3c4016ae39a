/*
 * One item class serves both frame and board parts. The Kind chosen at construction says which one
 * it is, and the material lives in a per-stack part component. So one registered item can stand
 * for any material, and its display name is built from that component.
 */
package zalnovan.moresigns.common.item;

import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.PartNames;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** A frame or board part item named after its material. */
public class PartItem extends Item {
    /**
     * Kind is fixed for each item instance and never read from the stack.
     */
    public enum Kind { FRAME, BOARD }

    private final Kind kind;

    public PartItem(Properties properties, Kind kind) {
        super(properties.component(ModDataComponents.PART.get(), Part.DEFAULT));
        this.kind = kind;
    }

    public Kind kind() {
        return kind;
    }

    @Override
    public Component getName(ItemStack stack) {
        Part part = stack.getOrDefault(ModDataComponents.PART.get(), Part.DEFAULT);
        // The key is the item's own description id with ".named" appended, and the described part
        // fills its argument, so a new material needs no new item or key.
        return Component.translatable(getDescriptionId() + ".named", PartNames.describe(part));
    }
}
