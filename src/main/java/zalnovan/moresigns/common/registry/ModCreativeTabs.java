/*
 * Registers one creative tab that lists, in order, the workbench, the canvas, every canvas sign
 * item, then frame parts, board parts and combined signs for each material. Materials are rebuilt
 * on each call: every block in the planks tag, followed by a fixed list of vanilla blocks. Part
 * and combined-sign stacks differ only in their data components, so one item per kind gives one
 * tab entry per material.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "moresigns");

    // Non-plank materials listed after all planks.
    private static final List<ResourceLocation> EXTRA_MATERIALS = List.of(
            ResourceLocation.withDefaultNamespace("iron_block"),
            ResourceLocation.withDefaultNamespace("gold_block"),
            ResourceLocation.withDefaultNamespace("copper_block"),
            ResourceLocation.withDefaultNamespace("diamond_block"),
            ResourceLocation.withDefaultNamespace("emerald_block"),
            ResourceLocation.withDefaultNamespace("netherite_block"),
            ResourceLocation.withDefaultNamespace("glass"),
            ResourceLocation.withDefaultNamespace("stone"),
            ResourceLocation.withDefaultNamespace("stone_bricks"),
            ResourceLocation.withDefaultNamespace("bricks"),
            ResourceLocation.withDefaultNamespace("quartz_block"),
            ResourceLocation.withDefaultNamespace("obsidian"));

    public static final Supplier<CreativeModeTab> MORE_SIGNS = CREATIVE_TABS.register(
            "moresigns",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.moresignstab"))
                    .icon(() -> new ItemStack(ModItems.sign(CanvasVariants.ORANGE_PURPLE).get()))
                    .displayItems((params, output) -> {
                        output.accept(ModItems.SIGN_WORKBENCH.get());
                        output.accept(ModItems.CANVAS.get());
                        // Canvas signs appear in the order ModItems.signs() yields them.
                        ModItems.signs().forEach(item -> output.accept(item.get()));
                        // Each loop calls materials() again and walks the whole list, so all
                        // frames form one run, then all boards, then all combined signs.
                        for (ResourceLocation material : materials()) {
                            output.accept(partStack(ModItems.SIGN_FRAME.get(), material));
                        }
                        for (ResourceLocation material : materials()) {
                            output.accept(partStack(ModItems.SIGN_BOARD.get(), material));
                        }
                        for (ResourceLocation material : materials()) {
                            // Frame and board get the same material. For example, oak planks
                            // yields a sign with an oak frame and an oak board, which sets
                            // SIGN_PARTS over the item's default.
                            ItemStack sign = new ItemStack(ModItems.CUSTOM_SIGN.get());
                            sign.set(ModDataComponents.SIGN_PARTS.get(),
                                    new SignParts(Part.of(material), Part.of(material)));
                            output.accept(sign);
                        }
                    })
                    .build());

    private static List<ResourceLocation> materials() {
        // If the planks tag is absent, the list starts with the default part's block alone; if the
        // tag is present but empty, it starts empty. The result is copied into an ArrayList
        // because toList() returns an unmodifiable list, and addAll below would otherwise fail.
        List<ResourceLocation> materials = new ArrayList<>(
                BuiltInRegistries.BLOCK.getTag(BlockTags.PLANKS).map(tag -> tag.stream()
                                .flatMap(block -> block.unwrapKey().stream())
                                .map(ResourceKey::location)
                                .toList())
                        .orElse(List.of(Part.DEFAULT.block())));
        materials.addAll(EXTRA_MATERIALS);
        return materials;
    }

    /**
     * Returns a fresh stack of one with its part component replaced by the given material.
     */
    private static ItemStack partStack(Item item, ResourceLocation material) {
        ItemStack stack = new ItemStack(item);
        stack.set(ModDataComponents.PART.get(), Part.of(material));
        return stack;
    }

    private ModCreativeTabs() {}
}
