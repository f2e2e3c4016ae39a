/*
 * Checks the workbench logic without a menu. compute() takes a mode, a part kind, a washing flag
 * and the two input stacks, and here always returns an empty result that carries a hint for what
 * is missing or wrong. Mode ids wrap around, and isMaterial answers from the generated
 * sign_materials tag.
 */
package zalnovan.moresigns.common.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zalnovan.moresigns.Game;
import zalnovan.moresigns.common.inventory.SignWorkbenchLogic.Mode;
import zalnovan.moresigns.common.item.PartItem.Kind;
import zalnovan.moresigns.common.sign.Part;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class SignWorkbenchLogicTest {
    /**
     * Requires an empty result and returns its message text; every case passes Kind.FRAME, yet
     * board inputs are still recognised, as the paint and assemble hints show.
     */
    private static String hint(Mode mode, boolean washing, ItemStack first, ItemStack second) {
        SignWorkbenchLogic.Result result = SignWorkbenchLogic.compute(mode, Kind.FRAME, washing, first, second);
        assertTrue(result.isEmpty());
        return result.message().getString();
    }

    @Test
    void eachMissingInputHasItsHint() {
        Game.load();
        ItemStack frame = SignWorkbenchLogic.makePart(Kind.FRAME, Part.DEFAULT, 1);
        ItemStack board = SignWorkbenchLogic.makePart(Kind.BOARD, Part.DEFAULT, 1);
        ItemStack dye = new ItemStack(DyeItem.byColor(DyeColor.BLUE));
        assertEquals("Place a block to start", hint(Mode.MAKE, false, new ItemStack(Items.STICK), ItemStack.EMPTY));
        assertEquals("Place a frame or a board", hint(Mode.PAINT, false, new ItemStack(Blocks.OAK_PLANKS), dye));
        assertEquals("Add a dye. It is not used up", hint(Mode.PAINT, false, board, new ItemStack(Items.STICK)));
        // A part counts only in its own slot.
        assertEquals("Place a frame and a board", hint(Mode.ASSEMBLE, false, board, frame));
        // With the first slot empty, the hint names only the missing frame.
        assertEquals("Add a frame", hint(Mode.ASSEMBLE, false, ItemStack.EMPTY, board));
        assertEquals("Place a custom sign", hint(Mode.DISASSEMBLE, false, frame, ItemStack.EMPTY));
        // Washing ignores the dye slot.
        assertEquals("No paint to wash off", hint(Mode.PAINT, true, frame, dye));
    }

    @Test
    void modeIdsWrapAndMaterialsComeFromTheGeneratedTag() {
        Game.load();
        // Ids wrap around the mode list: -1 gives the last mode, DISASSEMBLE, and 5, past the end,
        // gives PAINT.
        assertEquals(Mode.DISASSEMBLE, Mode.byId(-1));
        assertEquals(Mode.PAINT, Mode.byId(5));
        // Obsidian qualifies through the #c:obsidians entry and bone block by name; a crafting
        // table is in neither.
        assertTrue(SignWorkbenchLogic.isMaterial(new ItemStack(Blocks.OBSIDIAN)));
        assertTrue(SignWorkbenchLogic.isMaterial(new ItemStack(Blocks.BONE_BLOCK)));
        assertTrue(!SignWorkbenchLogic.isMaterial(new ItemStack(Blocks.CRAFTING_TABLE)));
    }
}
