/*
 * Runs the sign workbench menu. The two input slots feed SignWorkbenchLogic.compute, and its
 * result is copied into a three-slot result container. That container shows either one main slot
 * or the frame and board slots used when disassembling. Any input change, and any mode, kind or
 * wash button, goes through refreshResult, which recomputes the outputs. Taking an output
 * recomputes the same result, removes useFirst and useSecond from the inputs, and so triggers
 * another refresh that refills the outputs. Mode, selected kind and wash live in data slots, so
 * the client's screen sees the server's values.
 */
package zalnovan.moresigns.common.inventory;

import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.registry.ModBlocks;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.registry.ModMenuTypes;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The sign workbench: two input slots and up to three output slots, used according to the
 * selected {@link SignWorkbenchLogic.Mode}:
 *
 * <ol>
 *   <li>{@link SignWorkbenchLogic.Mode#MAKE}: a sign material -> frames or boards, as selected.</li>
 *   <li>{@link SignWorkbenchLogic.Mode#PAINT}: a part + a dye (or a part with washing on) -> the same
 *       kind of part with/without a tint.</li>
 *   <li>{@link SignWorkbenchLogic.Mode#ASSEMBLE}: a frame + a board -> a custom sign.</li>
 *   <li>{@link SignWorkbenchLogic.Mode#DISASSEMBLE}: a custom sign -> its frame and board back.</li>
 * </ol>
 *
 * <p>Only {@link SignWorkbenchLogic.Mode#DISASSEMBLE} uses the frame and board output slots; every
 * other mode uses {@link #RESULT_SLOT}.</p>
 */
public class SignWorkbenchMenu extends AbstractContainerMenu {
	/**
	 * Menu slot indices follow the addSlot order in the constructor: inputs 0 and 1, results 2 to
	 * 4, then 27 main-inventory slots and 9 hotbar slots.
	 */
	public static final int FIRST_SLOT = 0;
	/** Second input: the dye when painting, the board when assembling. */
	public static final int SECOND_SLOT = 1;
	/** The output slot for every mode except disassembling. */
	public static final int RESULT_SLOT = 2;
	/** The disassembled frame output (and only used in that mode). */
	public static final int FRAME_RESULT_SLOT = 3;
	/** The disassembled board output (and only used in that mode). */
	public static final int BOARD_RESULT_SLOT = 4;
	public static final int INVENTORY_START = 5;
	/**
	 * Exclusive end of the player slots: 5 + 36 = 41.
	 */
	private static final int INVENTORY_END = INVENTORY_START + 36;
	// Menu-button ids (clickMenuButton). 0..N-1 are Mode.values() indices, so other actions use
	// higher ids.
	public static final int BUTTON_MAKE_FRAME = 10;
	public static final int BUTTON_MAKE_BOARD = 11;
	public static final int BUTTON_TOGGLE_WASH = 20;

	/**
	 * Is ContainerLevelAccess.NULL when built through the two-argument constructor, so the calls
	 * made through it (returning inputs on close, the take sound) do nothing there.
	 */
	private final ContainerLevelAccess access;
	private final DataSlot mode = DataSlot.standalone();
	/** {@code 0} = {@link PartItem.Kind#FRAME}, anything else = {@link PartItem.Kind#BOARD}. */
	private final DataSlot selectedKind = DataSlot.standalone();
	private final DataSlot washing = DataSlot.standalone();
	/**
	 * Overriding setChanged makes every input change, including the removeItem calls in
	 * ResultSlot.onTake, reach slotsChanged and recompute the outputs.
	 */
	private final Container inputs = new SimpleContainer(2) {
		@Override
		public void setChanged() {
			super.setChanged();
			SignWorkbenchMenu.this.slotsChanged(this);
		}
	};
	/** Holds the computed outputs; nothing can be placed into it. */
	private final Container result = new SimpleContainer(3);

	public SignWorkbenchMenu(final int id, final Inventory playerInventory) {
		this(id, playerInventory, ContainerLevelAccess.NULL);
	}

	public SignWorkbenchMenu(final int id, final Inventory playerInventory, final ContainerLevelAccess access) {
		super(ModMenuTypes.SIGN_WORKBENCH.get(), id);
		this.access = access;
		this.addSlot(new InputSlot(FIRST_SLOT, 20, 17));
		this.addSlot(new InputSlot(SECOND_SLOT, 20, 51));
		this.addSlot(new ResultSlot(0, 139, 34, Output.MAIN));
		this.addSlot(new ResultSlot(1, 139, 22, Output.FRAME));
		this.addSlot(new ResultSlot(2, 139, 46, Output.BOARD));
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 9; column++) {
				// Player inventory indices 9 to 35 are the main grid, because indices 0 to 8 are
				// the hotbar; for example, row 1, column 2 maps to 2 + 9 + 9 = 20.
				this.addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 93 + row * 18));
			}
		}
		for (int column = 0; column < 9; column++) {
			this.addSlot(new Slot(playerInventory, column, 8 + column * 18, 151));
		}
		// Data slots are matched between the two sides by registration order, so this order has to
		// stay the same in both constructors.
		this.addDataSlot(this.mode);
		this.addDataSlot(this.selectedKind);
		this.addDataSlot(this.washing);
	}

	public SignWorkbenchLogic.Mode mode() {
		return SignWorkbenchLogic.Mode.byId(this.mode.get());
	}

	public PartItem.Kind selectedKind() {
		return this.selectedKind.get() == 0 ? PartItem.Kind.FRAME : PartItem.Kind.BOARD;
	}

	public boolean washing() {
		return this.washing.get() != 0;
	}

	public SignWorkbenchLogic.Result currentResult() {
		return SignWorkbenchLogic.compute(this.mode(), this.selectedKind(), this.washing(), this.inputs.getItem(FIRST_SLOT), this.inputs.getItem(SECOND_SLOT));
	}

	@Override
	public boolean clickMenuButton(final Player player, final int id) {
		// Ids 0 to 3 select the mode whose ordinal they equal, which is why the other buttons use
		// 10 and above.
		if (id >= 0 && id < SignWorkbenchLogic.Mode.values().length) {
			if (this.mode.get() != id) {
				// Inputs go back to the player before the mode changes, so no item is left in a
				// slot that the new mode hides or would not accept through mayPlace.
				this.returnInputs(player);
				this.mode.set(id);
				this.washing.set(0);
				this.refreshResult();
			}
			return true;
		}
		if (id == BUTTON_MAKE_FRAME || id == BUTTON_MAKE_BOARD) {
			this.selectedKind.set(id == BUTTON_MAKE_FRAME ? 0 : 1);
			this.refreshResult();
			return true;
		}
		if (id == BUTTON_TOGGLE_WASH) {
			this.washing.set(this.washing() ? 0 : 1);
			this.refreshResult();
			return true;
		}
		return false;
	}

	@Override
	public void slotsChanged(Container container) {
		if (container == this.inputs) {
			this.refreshResult();
		}
	}

	/**
	 * Result container indices are the menu index minus RESULT_SLOT: 0 is the main output, 1 the
	 * frame and 2 the board. Disassembly puts output into the frame slot and extra into the board
	 * slot; every other mode fills only the main slot.
	 */
	private void refreshResult() {
		SignWorkbenchLogic.Result crafted = this.currentResult();
		boolean takingApart = this.mode() == SignWorkbenchLogic.Mode.DISASSEMBLE;
		this.result.setItem(0, takingApart ? ItemStack.EMPTY : crafted.output().copy());
		this.result.setItem(FRAME_RESULT_SLOT - RESULT_SLOT, takingApart ? crafted.output().copy() : ItemStack.EMPTY);
		this.result.setItem(BOARD_RESULT_SLOT - RESULT_SLOT, takingApart ? crafted.extra().copy() : ItemStack.EMPTY);
		this.broadcastChanges();
	}

	private void returnInputs(Player player) {
		for (int slot = 0; slot < this.inputs.getContainerSize(); slot++) {
			// removeItemNoUpdate skips setChanged, so the outputs are not recomputed halfway
			// through the loop.
			ItemStack stack = this.inputs.removeItemNoUpdate(slot);
			if (!stack.isEmpty()) {
				player.getInventory().placeItemBackInInventory(stack);
			}
		}
	}

	@Override
	public void removed(Player player) {
		super.removed(player);
		// Only the inputs are handed back; the outputs are always derived from them and would be
		// recomputed anyway.
		this.access.execute((level, pos) -> this.clearContainer(player, this.inputs));
	}

	@Override
	public boolean stillValid(Player player) {
		return stillValid(this.access, player, ModBlocks.SIGN_WORKBENCH.get());
	}

	@Override
	public ItemStack quickMoveStack(final Player player, final int index) {
		Slot slot = this.slots.get(index);
		if (!slot.hasItem()) {
			return ItemStack.EMPTY;
		}
		ItemStack stack = slot.getItem();
		ItemStack original = stack.copy();
		// Shift-clicking any of the three output slots crafts repeatedly instead of moving a
		// single stack.
		if (index >= RESULT_SLOT && index < INVENTORY_START) {
			return this.quickCraft(player, slot);
		}
		if (index < RESULT_SLOT) {
			// Items from the inputs go into the player slots, searching from the end, so the
			// hotbar is tried first.
			if (!this.moveItemStackTo(stack, INVENTORY_START, INVENTORY_END, true)) {
				return ItemStack.EMPTY;
			}
		} else if (!this.moveToInputs(stack)) {
			if (index < INVENTORY_START + 27) {
				if (!this.moveItemStackTo(stack, INVENTORY_START + 27, INVENTORY_END, false)) {
					return ItemStack.EMPTY;
				}
			} else if (!this.moveItemStackTo(stack, INVENTORY_START, INVENTORY_START + 27, false)) {
				return ItemStack.EMPTY;
			}
		}
		if (stack.isEmpty()) {
			slot.setByPlayer(ItemStack.EMPTY);
		} else {
			slot.setChanged();
		}
		// Returning EMPTY when nothing moved stops the caller from repeating the shift-click.
		if (stack.getCount() == original.getCount()) {
			return ItemStack.EMPTY;
		}
		slot.onTake(player, stack);
		return original;
	}

	private boolean moveToInputs(ItemStack stack) {
		for (int slot = FIRST_SLOT; slot <= SECOND_SLOT; slot++) {
			if (this.slots.get(slot).mayPlace(stack) && this.moveItemStackTo(stack, slot, slot + 1, false)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each pass copies the current output, stops if the player slots lack room, moves the copy
	 * into them, and calls onTake. onTake consumes the inputs, and the refresh either refills the
	 * slot or empties it. For example, MAKE boards from 5 planks gives 2 boards per pass and uses
	 * 1 plank, so it ends after 5 passes with 10 boards. Returns a copy of the first output, or
	 * EMPTY if nothing was crafted.
	 */
	private ItemStack quickCraft(Player player, Slot resultSlot) {
		ItemStack first = ItemStack.EMPTY;
		for (int crafts = 0; crafts < 64 && resultSlot.hasItem(); crafts++) {
			ItemStack output = resultSlot.getItem().copy();
			if (!this.fitsInInventory(output)) {
				break;
			}
			if (first.isEmpty()) {
				first = output.copy();
			}
			this.moveItemStackTo(output, INVENTORY_START, INVENTORY_END, true);
			resultSlot.onTake(player, resultSlot.getItem());
		}
		return first;
	}

	/**
	 * Totals the free space: an empty slot counts min(item max, slot max), and a matching stack
	 * counts its remaining room. For example, 60 of a 64-stack item counts as 4.
	 */
	private boolean fitsInInventory(ItemStack stack) {
		int room = 0;
		for (int i = INVENTORY_START; i < INVENTORY_END; i++) {
			ItemStack existing = this.slots.get(i).getItem();
			if (existing.isEmpty()) {
				room += Math.min(stack.getMaxStackSize(), this.slots.get(i).getMaxStackSize());
			} else if (ItemStack.isSameItemSameComponents(existing, stack)) {
				room += Math.max(0, Math.min(existing.getMaxStackSize(), this.slots.get(i).getMaxStackSize()) - existing.getCount());
			}
		}
		return room >= stack.getCount();
	}

	@Override
	public boolean canTakeItemForPickAll(ItemStack stack, Slot slot) {
		// Double-click collecting never pulls from the output slots.
		return slot.container != this.result && super.canTakeItemForPickAll(stack, slot);
	}

	private class InputSlot extends Slot {
		private final int index;

		InputSlot(int index, int x, int y) {
			super(SignWorkbenchMenu.this.inputs, index, x, y);
			this.index = index;
		}

		/**
		 * The second input is active only in PAINT and ASSEMBLE, the modes whose computation reads
		 * it.
		 */
		@Override
		public boolean isActive() {
			// Hide the second input when the current mode never looks at it.
			return SignWorkbenchMenu.this.mode() != SignWorkbenchLogic.Mode.MAKE && SignWorkbenchMenu.this.mode() != SignWorkbenchLogic.Mode.DISASSEMBLE
					|| this.index == FIRST_SLOT;
		}

		@Override
		public boolean mayPlace(ItemStack stack) {
			// Each mode accepts only what its computation can use. In ASSEMBLE the first slot
			// takes frames and the second takes boards.
			return switch (SignWorkbenchMenu.this.mode()) {
				case MAKE -> this.index == FIRST_SLOT && SignWorkbenchLogic.isMaterial(stack);
				case PAINT -> this.index == FIRST_SLOT ? SignWorkbenchLogic.kindOf(stack).isPresent() : SignWorkbenchLogic.dyeOf(stack).isPresent();
				case ASSEMBLE -> SignWorkbenchLogic.kindOf(stack).filter(kind -> kind == (this.index == FIRST_SLOT ? PartItem.Kind.FRAME : PartItem.Kind.BOARD)).isPresent();
				case DISASSEMBLE -> this.index == FIRST_SLOT && stack.is(ModItems.CUSTOM_SIGN.get());
			};
		}
	}

	private enum Output {
		MAIN,
		FRAME,
		BOARD
	}

	private class ResultSlot extends Slot {
		private final Output output;

		ResultSlot(int index, int x, int y, Output output) {
			super(SignWorkbenchMenu.this.result, index, x, y);
			this.output = output;
		}

		@Override
		public boolean isActive() {
			// The main slot is active in every mode except DISASSEMBLE, and the frame and board
			// slots only in DISASSEMBLE.
			return (this.output == Output.MAIN) == (SignWorkbenchMenu.this.mode() != SignWorkbenchLogic.Mode.DISASSEMBLE);
		}

		@Override
		public boolean mayPlace(ItemStack stack) {
			return false;
		}

		@Override
		public void onTake(final Player player, final ItemStack stack) {
			ItemStack other = ItemStack.EMPTY;
			// When disassembling, the other half is copied before the sign is removed, because the
			// refresh after removal empties both disassembly slots; the copy is then placed into
			// the player's inventory, so the player gets both parts.
			if (SignWorkbenchMenu.this.mode() == SignWorkbenchLogic.Mode.DISASSEMBLE) {
				other = SignWorkbenchMenu.this.result.getItem(this.output == Output.FRAME ? BOARD_RESULT_SLOT - RESULT_SLOT : FRAME_RESULT_SLOT - RESULT_SLOT)
						.copy();
			}
			// The cost is recomputed from the current inputs rather than stored, so it matches
			// what refreshResult last displayed as long as the inputs are unchanged.
			SignWorkbenchLogic.Result crafted = SignWorkbenchMenu.this.currentResult();
			if (!crafted.isEmpty()) {
				SignWorkbenchMenu.this.inputs.removeItem(FIRST_SLOT, crafted.useFirst());
				if (crafted.useSecond() > 0) {
					SignWorkbenchMenu.this.inputs.removeItem(SECOND_SLOT, crafted.useSecond());
				}
				// A null player makes the sound audible to everyone nearby, including the player
				// taking the output.
				SignWorkbenchMenu.this.access.execute((level, pos) -> level.playSound(null, pos, SoundEvents.UI_STONECUTTER_TAKE_RESULT, SoundSource.BLOCKS, 1,
						1));
			}
			if (!other.isEmpty()) {
				player.getInventory().placeItemBackInInventory(other);
			}
			super.onTake(player, stack);
		}
	}
}
