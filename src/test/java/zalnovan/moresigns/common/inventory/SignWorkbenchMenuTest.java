/*
 * Drives the sign workbench menu as a player would. The block is placed and opened through Game,
 * mode buttons use the Mode ordinal, and other buttons choose frame or board or toggle washing.
 * Inputs go in slots 0 and 1, and a preview appears in slot 2, or in separate frame and board
 * slots when disassembling. The preview refreshes as soon as an input slot is set, so each
 * assertion reads it right after a set or click. Pickup and shift-click takes consume inputs, and
 * inputs go back to the player on a mode change or close.
 */
package zalnovan.moresigns.common.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import zalnovan.moresigns.Game;
import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;

import org.junit.jupiter.api.Test;

class SignWorkbenchMenuTest {
    /**
     * The default oak part with a red tint, used as both a painted frame and a painted board.
     */
    private static final Part RED_OAK = Part.DEFAULT.withTint(Optional.of(DyeColor.RED));

    private static SignWorkbenchMenu open(Player player) {
        return (SignWorkbenchMenu) Game.openWorkbench(player);
    }

    /**
     * Sums one item over every slot of the player's inventory, to see where taken or returned
     * items ended up.
     */
    private static int count(Player player, Item item) {
        int total = 0;
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stack = player.getInventory().getItem(i);
            total += stack.is(item) ? stack.getCount() : 0;
        }
        return total;
    }

    private static String hint(SignWorkbenchMenu menu) {
        return menu.currentResult().message().getString();
    }

    @Test
    void placingFacesThePlayerAndUsingOpensTheMenu() {
        Player player = Game.player();
        // Game.openWorkbench runs with this player as the client player; the field is cleared
        // again once the menu is open.
        Minecraft.getInstance().player = player;
        // Looking west, the player places it facing east, toward them.
        player.setYRot(90);
        SignWorkbenchMenu menu = open(player);
        Minecraft.getInstance().player = null;
        assertEquals(Direction.EAST, player.level().getBlockState(Game.POS).getValue(HorizontalDirectionalBlock.FACING));
        assertEquals("Sign Workbench", Minecraft.getInstance().screen.getTitle().getString());
        assertTrue(menu.stillValid(player));
        // Moving to z 9, far from the block, invalidates the menu, and so does removing the block
        // itself.
        player.setPos(0.5, 1, 9);
        assertFalse(menu.stillValid(player));
        player.setPos(0.5, 1, 0.5);
        player.level().removeBlock(Game.POS, false);
        assertFalse(menu.stillValid(player));
    }

    @Test
    void makeTurnsPlanksIntoFramesOrBoards() {
        Player player = Game.player();
        SignWorkbenchMenu menu = open(player);
        assertEquals("Place a block to start", hint(menu));
        // In MAKE mode, slot 0 accepts only material blocks, so a stick is refused.
        assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.STICK)));
        assertTrue(menu.getSlot(0).mayPlace(new ItemStack(Blocks.OAK_PLANKS)));
        menu.getSlot(0).set(new ItemStack(Blocks.OAK_PLANKS, 3));
        // Three planks with MAKE_FRAME preview a single frame.
        menu.clickMenuButton(player, SignWorkbenchMenu.BUTTON_MAKE_FRAME);
        assertTrue(ItemStack.matches(SignWorkbenchLogic.makePart(PartItem.Kind.FRAME, Part.DEFAULT, 1), menu.getSlot(2).getItem()));
        menu.clickMenuButton(player, SignWorkbenchMenu.BUTTON_MAKE_BOARD);
        // Board mode turns one block into two boards.
        assertEquals("Board ×2 for 1 block", hint(menu));
        // One pickup is one craft: 2 boards carried, the planks go from 3 to 2, and slot 2 still
        // previews 2 boards for the next block.
        menu.clicked(SignWorkbenchMenu.RESULT_SLOT, 0, ClickType.PICKUP, player);
        assertEquals(2, menu.getCarried().getCount());
        assertEquals(2, menu.getSlot(0).getItem().getCount());
        assertEquals(2, menu.getSlot(2).getItem().getCount());
        // Shift-click crafts from both remaining planks straight into the inventory (2 × 2 = 4
        // boards) and empties slot 0; the carried stack is not counted.
        menu.clicked(SignWorkbenchMenu.RESULT_SLOT, 0, ClickType.QUICK_MOVE, player);
        assertEquals(4, count(player, ModItems.SIGN_BOARD.get()));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }

    @Test
    void paintKeepsTheDyeAndWashTakesThePaintOff() {
        Player player = Game.player();
        SignWorkbenchMenu menu = open(player);
        menu.clickMenuButton(player, SignWorkbenchLogic.Mode.PAINT.ordinal());
        menu.getSlot(0).set(SignWorkbenchLogic.makePart(PartItem.Kind.FRAME, Part.DEFAULT, 1));
        menu.getSlot(1).set(new ItemStack(DyeItem.byColor(DyeColor.RED)));
        // A red dye on a default frame previews that frame with a red tint.
        assertEquals(RED_OAK, SignWorkbenchLogic.partOf(menu.getSlot(2).getItem()));
        menu.clicked(SignWorkbenchMenu.RESULT_SLOT, 0, ClickType.PICKUP, player);
        // Taking the painted frame uses up the frame but leaves the single dye in place.
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertEquals(1, menu.getSlot(1).getItem().getCount());

        // Putting the red frame back gives no result, because it already has that colour.
        menu.getSlot(0).set(menu.getCarried());
        menu.setCarried(ItemStack.EMPTY);
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        assertEquals("It is already this color", hint(menu));
        // Washing previews the frame with its tint removed, which equals Part.DEFAULT.
        menu.clickMenuButton(player, SignWorkbenchMenu.BUTTON_TOGGLE_WASH);
        assertEquals(Part.DEFAULT, SignWorkbenchLogic.partOf(menu.getSlot(2).getItem()));
        // A frame without paint has nothing to wash off, so the preview empties again.
        menu.getSlot(0).set(SignWorkbenchLogic.makePart(PartItem.Kind.FRAME, Part.DEFAULT, 1));
        assertEquals("No paint to wash off", hint(menu));
        // Changing mode to MAKE also turns washing off.
        menu.clickMenuButton(player, SignWorkbenchLogic.Mode.MAKE.ordinal());
        assertFalse(menu.washing());
    }

    @Test
    void assembleJoinsAFrameAndABoard() {
        Player player = Game.player();
        SignWorkbenchMenu menu = open(player);
        menu.clickMenuButton(player, SignWorkbenchLogic.Mode.ASSEMBLE.ordinal());
        ItemStack frame = SignWorkbenchLogic.makePart(PartItem.Kind.FRAME, Part.of(BuiltInRegistries.BLOCK.getKey(Blocks.IRON_BLOCK)), 2);
        ItemStack board = SignWorkbenchLogic.makePart(PartItem.Kind.BOARD, RED_OAK, 2);
        // Each input slot accepts only its own part kind: boards are refused in slot 0 and frames
        // in slot 1.
        assertFalse(menu.getSlot(0).mayPlace(board));
        assertFalse(menu.getSlot(1).mayPlace(frame));
        menu.getSlot(0).set(frame);
        assertEquals("Add a board", hint(menu));
        menu.getSlot(1).set(board);
        ItemStack sign = menu.getSlot(2).getItem();
        // The sign combines the parts in order: frame first, then board.
        assertEquals(new SignParts(SignWorkbenchLogic.partOf(frame), RED_OAK), sign.get(ModDataComponents.SIGN_PARTS.get()));
        menu.clicked(SignWorkbenchMenu.RESULT_SLOT, 0, ClickType.PICKUP, player);
        assertTrue(menu.getCarried().is(ModItems.CUSTOM_SIGN.get()));
        // One take uses one of each two-item input, leaving 1 in each slot.
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertEquals(1, menu.getSlot(1).getItem().getCount());
    }

    @Test
    void takingApartGivesBothPartsBack() {
        Player player = Game.player();
        SignWorkbenchMenu menu = open(player);
        menu.clickMenuButton(player, SignWorkbenchLogic.Mode.DISASSEMBLE.ordinal());
        ItemStack sign = new ItemStack(ModItems.CUSTOM_SIGN.get(), 2);
        sign.set(ModDataComponents.SIGN_PARTS.get(), new SignParts(Part.of(BuiltInRegistries.BLOCK.getKey(Blocks.OBSIDIAN)), RED_OAK));
        menu.getSlot(0).set(sign);
        // Disassembly previews the frame and the board in two result slots at the same time.
        assertEquals(RED_OAK, SignWorkbenchLogic.partOf(menu.getSlot(SignWorkbenchMenu.BOARD_RESULT_SLOT).getItem()));
        // Taking the frame uses one sign, and the matching board lands in the inventory at the
        // same time.
        menu.clicked(SignWorkbenchMenu.FRAME_RESULT_SLOT, 0, ClickType.PICKUP, player);
        assertEquals(BuiltInRegistries.BLOCK.getKey(Blocks.OBSIDIAN), SignWorkbenchLogic.partOf(menu.getCarried()).block());
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertEquals(1, count(player, ModItems.SIGN_BOARD.get()));

        ItemStack bare = new ItemStack(ModItems.CUSTOM_SIGN.get());
        // A sign without the parts component splits into two default parts.
        bare.remove(ModDataComponents.SIGN_PARTS.get());
        menu.getSlot(0).set(bare);
        assertEquals(Part.DEFAULT, SignWorkbenchLogic.partOf(menu.getSlot(SignWorkbenchMenu.FRAME_RESULT_SLOT).getItem()));
        assertEquals(Part.DEFAULT, SignWorkbenchLogic.partOf(menu.getSlot(SignWorkbenchMenu.BOARD_RESULT_SLOT).getItem()));
    }

    @Test
    void inputsGoBackToThePlayerAndResultsTakeNothingIn() {
        Player player = Game.player();
        SignWorkbenchMenu menu = open(player);
        menu.getSlot(0).set(new ItemStack(Blocks.OAK_PLANKS, 5));
        ItemStack result = menu.getSlot(2).getItem();
        // The result slot refuses placed items and is skipped when a double-click gathers matching
        // stacks.
        assertFalse(menu.getSlot(2).mayPlace(result));
        assertFalse(menu.canTakeItemForPickAll(result, menu.getSlot(2)));
        // Changing mode returns the 5 planks in slot 0 to the player's inventory.
        menu.clickMenuButton(player, SignWorkbenchLogic.Mode.PAINT.ordinal());
        assertEquals(5, count(player, Blocks.OAK_PLANKS.asItem()));
        menu.getSlot(0).set(SignWorkbenchLogic.makePart(PartItem.Kind.BOARD, RED_OAK, 1));
        // Closing the container also returns whatever is still in the input slot.
        player.closeContainer();
        assertEquals(1, count(player, ModItems.SIGN_BOARD.get()));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
    }
}
