/*
 * Exercises the custom sign block and its block entity through the Game test helper. The tests
 * cover placing from an item carrying sign parts and the automatic choice of a readable text
 * colour from the board part. They also cover saving and loading parts through NBT, pick-block and
 * the components that feed drops, item names and tooltips, and the canvas sign blocks. Most checks
 * place a sign at Game.POS and cast the block entity found there back to the expected type.
 */
package zalnovan.moresigns.common.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zalnovan.moresigns.Game;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;
import zalnovan.moresigns.common.variant.CanvasVariants;

import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;

import org.junit.jupiter.api.Test;

class CustomSignTest {
    /**
     * Every placement in this class targets this one position, and place() reads the block entity
     * back from it.
     */
    private static final BlockPos POS = Game.POS;

    /**
     * Builds an untinted part from a block's registry key; part(Blocks.OBSIDIAN) wraps the key of
     * obsidian.
     */
    private static Part part(Block block) {
        return Part.of(BuiltInRegistries.BLOCK.getKey(block));
    }

    /** Places a custom sign at POS and ticks once. */
    private static CustomSignBlockEntity place(Player player, SignParts parts, Direction face) {
        Game.place(player, Game.customSign(parts), face);
        // Ticking once lets the level process the placement before the caller inspects the sign;
        // the colour assertions read the state after this tick.
        player.level().tick();
        // The cast holds for both standing and wall placements, since both forms create a
        // CustomSignBlockEntity.
        return (CustomSignBlockEntity) player.level().getBlockEntity(POS);
    }

    /**
     * Places a sign with the default frame and the given board, requires front and back to share a
     * colour, and returns that colour; a white wool board gives BLACK.
     */
    private static DyeColor textOn(Part board) {
        CustomSignBlockEntity sign = place(Game.player(), new SignParts(Part.DEFAULT, board), Direction.UP);
        assertEquals(sign.getFrontText().getColor(), sign.getBackText().getColor());
        return sign.getFrontText().getColor();
    }

    @Test
    void placedSignKeepsItsPartsAndPicksReadableText() {
        SignParts parts = new SignParts(Part.DEFAULT, part(Blocks.OBSIDIAN));
        CustomSignBlockEntity sign = place(Game.player(), parts, Direction.UP);
        assertEquals(parts, sign.parts());
        assertEquals(DyeColor.WHITE, sign.getFrontText().getColor());
        // A null parts argument still yields a placed sign whose parts equal SignParts.DEFAULT.
        assertEquals(SignParts.DEFAULT, place(Game.player(), null, Direction.UP).parts());
        assertEquals(DyeColor.BLACK, textOn(part(Blocks.WHITE_WOOL)));
        assertEquals(DyeColor.BLACK, textOn(part(Blocks.GLASS)));
        // The tint counts, not just the block: an oak board tinted black reads as dark and so gets
        // WHITE text.
        assertEquals(DyeColor.WHITE, textOn(Part.DEFAULT.withTint(Optional.of(DyeColor.BLACK))));

        // The colour is chosen once; new parts choose again.
        sign.updateText(text -> text.setColor(DyeColor.RED), true);
        // After the manual RED, this tick must leave the colour alone, because the choice was
        // already made.
        sign.getLevel().tick();
        assertEquals(DyeColor.RED, sign.getFrontText().getColor());
        // Setting new parts, here a white wool board, clears that choice, so the next tick
        // replaces RED with BLACK.
        sign.setParts(new SignParts(Part.DEFAULT, part(Blocks.WHITE_WOOL)));
        sign.getLevel().tick();
        assertEquals(DyeColor.BLACK, sign.getFrontText().getColor());

        // Placing against the north face gives the wall form, which applies the same rule to its
        // back text as well.
        CustomSignBlockEntity wall = place(Game.player(), parts, Direction.NORTH);
        assertTrue(wall.getBlockState().is(ModBlocks.CUSTOM_WALL_SIGN.get()));
        assertEquals(DyeColor.WHITE, wall.getBackText().getColor());
    }

    @Test
    void savedPartsLoadBackWithoutChoosingAgain() {
        Player player = Game.player();
        SignParts parts = new SignParts(part(Blocks.IRON_BLOCK), part(Blocks.OBSIDIAN).withTint(Optional.of(DyeColor.LIME)));
        CustomSignBlockEntity sign = place(player, parts, Direction.UP);
        // The saved tag records under text_color_set that the colour was already chosen.
        CompoundTag tag = sign.saveWithoutMetadata(player.level().registryAccess());
        assertTrue(tag.getBoolean("text_color_set"));

        // A fresh level holding the same block state supplies an untouched block entity to load
        // the tag into.
        Level other = new Level(false);
        other.setBlock(POS, sign.getBlockState(), Block.UPDATE_ALL);
        CustomSignBlockEntity loaded = (CustomSignBlockEntity) other.getBlockEntity(POS);
        loaded.loadWithComponents(tag, other.registryAccess());
        assertEquals(parts, loaded.parts());
        // Because the loaded flag says the colour is set, the tick after a manual RED keeps RED.
        loaded.updateText(text -> text.setColor(DyeColor.RED), true);
        other.tick();
        assertEquals(DyeColor.RED, loaded.getFrontText().getColor());

        // A parts entry that is a plain string cannot be decoded, and loading falls back to
        // SignParts.DEFAULT instead of failing.
        tag.put("parts", StringTag.valueOf("not parts"));
        loaded.loadWithComponents(tag, other.registryAccess());
        assertEquals(SignParts.DEFAULT, loaded.parts());
        loaded.setParts(parts);
        // Loading an empty tag also resets parts to the default, even though setParts had just
        // restored them.
        loaded.loadWithComponents(new CompoundTag(), other.registryAccess());
        assertEquals(SignParts.DEFAULT, loaded.parts());
    }

    @Test
    void pickBlockAndDropsCarryTheParts() {
        Player player = Game.player();
        SignParts parts = new SignParts(part(Blocks.GOLD_BLOCK), part(Blocks.GLASS));
        CustomSignBlockEntity sign = place(player, parts, Direction.UP);
        // Pick-block returns the custom sign item, with the parts copied from the block entity.
        ItemStack picked = sign.getBlockState().getBlock().getCloneItemStack(player.level(), POS, sign.getBlockState());
        assertTrue(picked.is(ModItems.CUSTOM_SIGN.get()));
        assertEquals(parts, picked.get(ModDataComponents.SIGN_PARTS.get()));
        // The block entity also exports the parts as a component, which is what the block-entity
        // copy in the custom_sign loot table includes.
        assertEquals(parts, sign.collectComponents().get(ModDataComponents.SIGN_PARTS.get()));
        // Both block forms share one loot table, which matches no custom_wall_sign loot file being
        // generated.
        assertEquals(ModBlocks.CUSTOM_SIGN.get().getLootTable(), ModBlocks.CUSTOM_WALL_SIGN.get().getLootTable());
    }

    @Test
    void namesAndTooltipsNameMaterialAndPaint() {
        Game.load();
        ItemStack board = new ItemStack(ModItems.SIGN_BOARD.get());
        board.set(ModDataComponents.PART.get(), Part.DEFAULT.withTint(Optional.of(DyeColor.RED)));
        // A tinted part's name puts the colour before the material: a red tint on default oak
        // gives "Red Oak Planks Sign Board".
        assertEquals("Red Oak Planks Sign Board", board.getHoverName().getString());
        ItemStack frame = new ItemStack(ModItems.SIGN_FRAME.get());
        frame.set(ModDataComponents.PART.get(), part(Blocks.IRON_BLOCK));
        assertEquals("Block of Iron Sign Frame", frame.getHoverName().getString());

        ItemStack sign = new ItemStack(ModItems.CUSTOM_SIGN.get());
        sign.set(ModDataComponents.SIGN_PARTS.get(), new SignParts(part(Blocks.STONE), part(Blocks.BRICKS)));
        assertEquals(List.of("Frame: Stone", "Board: Bricks"), tooltip(sign));
        sign.remove(ModDataComponents.SIGN_PARTS.get());
        // With the component removed, the tooltip falls back to the default parts and shows Oak
        // Planks for both lines.
        assertEquals(List.of("Frame: Oak Planks", "Board: Oak Planks"), tooltip(sign));
    }

    /**
     * Collects an item's tooltip lines as plain strings, after checking the style of every line.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<Component> lines = new java.util.ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertTrue(lines.stream().allMatch(line -> ((MutableComponent) line).getStyle() == ChatFormatting.GRAY));
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void canvasSignsGetTheirTextColourTypeAndDrops() {
        // The first DYED variant gives BLACK text on both faces, and the sixteenth, placed against
        // a wall, gives WHITE.
        SignBlockEntity white = (SignBlockEntity) Game.place(Game.player(), new ItemStack(ModItems.sign(CanvasVariants.DYED.get(0)).get()), Direction.UP);
        assertEquals(DyeColor.BLACK, white.getFrontText().getColor());
        assertEquals(DyeColor.BLACK, white.getBackText().getColor());
        SignBlockEntity black = (SignBlockEntity) Game.place(Game.player(), new ItemStack(ModItems.sign(CanvasVariants.DYED.get(15)).get()), Direction.NORTH);
        assertTrue(black.getBlockState().getBlock() instanceof WallCanvasSignBlock);
        assertEquals(DyeColor.WHITE, black.getFrontText().getColor());

        // Each standing and wall canvas sign, each in its own fresh level, must create the shared
        // moresigns:canvas_sign block entity, carry a wood type named after its variant, and use
        // its standing form's loot table.
        Stream.concat(ModBlocks.standingSigns().stream(), ModBlocks.wallSigns().stream()).forEach(holder -> {
            Level level = new Level(false);
            level.setBlock(POS, holder.get().defaultBlockState(), Block.UPDATE_ALL);
            assertEquals("moresigns:canvas_sign", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(level.getBlockEntity(POS).getType()).toString());
            CanvasSign canvas = (CanvasSign) holder.get();
            assertEquals("moresigns:" + canvas.variant().woodTypeName(), ((SignBlock) canvas).type().name());
            assertEquals(ModBlocks.standingSign(canvas.variant()).get().getLootTable(), holder.get().getLootTable());
        });
    }
}
