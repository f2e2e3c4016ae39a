package zalnovan.moresigns.common.tag;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModTags {
    /** The blocks a frame or board can be made of; ModBlockTags fills it. */
    public static final TagKey<Block> SIGN_MATERIALS =
            TagKey.create(Registries.BLOCK, ResourceLocation.fromNamespaceAndPath("moresigns", "sign_materials"));

    /** Every canvas sign item, the ingredient of the dyed-sign recipes. */
    public static final TagKey<Item> CANVAS_SIGNS =
            TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath("moresigns", "canvas_signs"));

    private ModTags() {}
}
