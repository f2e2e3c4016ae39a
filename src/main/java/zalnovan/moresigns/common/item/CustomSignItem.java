/*
 * Gives the combined sign item a sign-parts data component and shows its frame and board materials
 * as two gray tooltip lines. The constructor and the tooltip both fall back to SignParts.DEFAULT,
 * so a stack whose component was removed still gets both lines.
 */
package zalnovan.moresigns.common.item;

import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.sign.PartNames;
import zalnovan.moresigns.common.sign.SignParts;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SignItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;

/**
 * The combined sign item showing both parts in its tooltip.
 */
public class CustomSignItem extends SignItem {
    public CustomSignItem(Item.Properties properties, Block standingSign, Block wallSign) {
        // The component is set on the properties before they reach SignItem, so every new stack of
        // this item starts with SignParts.DEFAULT until other parts are set on it.
        super(properties.component(ModDataComponents.SIGN_PARTS.get(), SignParts.DEFAULT), standingSign, wallSign);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        SignParts parts = stack.getOrDefault(ModDataComponents.SIGN_PARTS.get(), SignParts.DEFAULT);
        // The frame line comes first, then the board line. Each is a translation key that takes
        // the part's described name as its one argument.
        tooltip.add(Component.translatable("moresigns.tooltip.frame", PartNames.describe(parts.frame()))
                .withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("moresigns.tooltip.board", PartNames.describe(parts.board()))
                .withStyle(ChatFormatting.GRAY));
    }
}
