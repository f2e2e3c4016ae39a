// Plain stand-in for Minecraft: the few vanilla blocks the mod and its tests name, with the game's map colours.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;

/**
 * Registers each block with only a map colour, whereas the game's blocks also set strength, sound
 * and other settings; every block except air gets its block item here, which the game registers in
 * Items instead, and oak_sign is a plain Block, not a standing sign.
 */
public final class Blocks {
    public static final Block AIR = register("air", MapColor.NONE);
    public static final Block OAK_PLANKS = register("oak_planks", MapColor.WOOD);
    public static final Block SPRUCE_PLANKS = register("spruce_planks", MapColor.PODZOL);
    public static final Block BIRCH_PLANKS = register("birch_planks", MapColor.SAND);
    public static final Block WHITE_WOOL = register("white_wool", MapColor.SNOW);
    public static final Block TERRACOTTA = register("terracotta", MapColor.COLOR_ORANGE);
    public static final Block STONE = register("stone", MapColor.STONE);
    public static final Block COBBLESTONE = register("cobblestone", MapColor.STONE);
    public static final Block SMOOTH_STONE = register("smooth_stone", MapColor.STONE);
    public static final Block STONE_BRICKS = register("stone_bricks", MapColor.STONE);
    public static final Block BRICKS = register("bricks", MapColor.COLOR_RED);
    public static final Block NETHER_BRICKS = register("nether_bricks", MapColor.NETHER);
    public static final Block QUARTZ_BLOCK = register("quartz_block", MapColor.QUARTZ);
    public static final Block BONE_BLOCK = register("bone_block", MapColor.SAND);
    public static final Block PRISMARINE = register("prismarine", MapColor.COLOR_CYAN);
    public static final Block CUT_COPPER = register("cut_copper", MapColor.COLOR_ORANGE);
    public static final Block IRON_BLOCK = register("iron_block", MapColor.METAL);
    public static final Block GOLD_BLOCK = register("gold_block", MapColor.GOLD);
    public static final Block COPPER_BLOCK = register("copper_block", MapColor.COLOR_ORANGE);
    public static final Block DIAMOND_BLOCK = register("diamond_block", MapColor.DIAMOND);
    public static final Block EMERALD_BLOCK = register("emerald_block", MapColor.EMERALD);
    public static final Block NETHERITE_BLOCK = register("netherite_block", MapColor.COLOR_BLACK);
    public static final Block GLASS = register("glass", MapColor.NONE);
    public static final Block WHITE_CONCRETE = register("white_concrete", MapColor.SNOW);
    public static final Block OBSIDIAN = register("obsidian", MapColor.COLOR_BLACK);
    public static final Block CRAFTING_TABLE = register("crafting_table", MapColor.WOOD);
    /** The oak sign's settings; the stand-in keeps no vanilla sign block of its own. */
    public static final Block OAK_SIGN = register("oak_sign", MapColor.WOOD);

    private Blocks() {}

    public static void bootstrap() {}

    /** Each block but air gets its block item. */
    private static Block register(String name, MapColor color) {
        ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
        Block block = Registry.register(BuiltInRegistries.BLOCK, id, new Block(Properties.of().mapColor(color)));
        if (!name.equals("air")) {
            Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties()));
        }
        return block;
    }
}
