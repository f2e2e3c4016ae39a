package zalnovan.moresigns.common.inventory;

import zalnovan.moresigns.common.item.PartItem;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;
import zalnovan.moresigns.common.tag.ModTags;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;

/**
 * The workbench's rules as a pure function: given the mode, the selected part kind, the wash toggle
 * and the two inputs, compute the outputs, how much of each input is used and a hint message.
 */
public final class SignWorkbenchLogic {
	/** Material items used and parts produced by one {@link Mode#MAKE} craft, per part kind. */
	public static final int FRAME_COST = 1;
	/**
	 * One material item makes one frame but two boards, so boards cost half as much per part.
	 */
	public static final int FRAME_YIELD = 1;
	public static final int BOARD_COST = 1;
	public static final int BOARD_YIELD = 2;

	/** What the workbench currently does with its inputs. */
	public enum Mode {
		/** A sign material -> frames or boards of that material, as selected. */
		MAKE,
		/** Part + dye, or a part with washing on -> the same kind of part with/without a tint. */
		PAINT,
		/** One frame + one board -> a custom sign. */
		ASSEMBLE,
		/** A custom sign -> its frame and board back. */
		DISASSEMBLE;

		/**
		 * Wraps any int into range, negatives included: with four modes, -1 gives DISASSEMBLE and
		 * 5 gives PAINT.
		 */
		public static Mode byId(int id) {
			Mode[] values = values();
			return values[Math.floorMod(id, values.length)];
		}
	}

	/** The main output, a second output (only when disassembling), the amounts taken from each
	 *  input, a hint message and the frame/board to preview. */
	public record Result(ItemStack output, ItemStack extra, int useFirst, int useSecond, Component message,
			Optional<Part> frame, Optional<Part> board) {
		/**
		 * Only the main output counts; every result that sets the second output also sets the main
		 * one.
		 */
		public boolean isEmpty() {
			return output.isEmpty();
		}
	}

	private SignWorkbenchLogic() {}

	public static boolean isMaterial(ItemStack stack) {
		// Only block items qualify, judged by whether their block's default state is in the
		// sign-materials tag.
		return stack.getItem() instanceof BlockItem block && block.getBlock().defaultBlockState().is(ModTags.SIGN_MATERIALS);
	}

	public static Optional<DyeColor> dyeOf(ItemStack stack) {
		return stack.getItem() instanceof DyeItem dye ? Optional.of(dye.getDyeColor()) : Optional.empty();
	}

	/** Frame/board kind of a {@link PartItem} stack, or {@link Optional#empty()} for anything else. */
	public static Optional<PartItem.Kind> kindOf(ItemStack stack) {
		return stack.getItem() instanceof PartItem part ? Optional.of(part.kind()) : Optional.empty();
	}

	/** A part stack's material/tint — {@link Part#DEFAULT} when the stack has no component set. */
	public static Part partOf(ItemStack stack) {
		return stack.getOrDefault(ModDataComponents.PART.get(), Part.DEFAULT);
	}

	/** A fresh frame or board stack carrying {@code part} — the inverse of {@link #partOf}. */
	public static ItemStack makePart(PartItem.Kind kind, Part part, int count) {
		ItemStack stack = new ItemStack(kind == PartItem.Kind.FRAME ? ModItems.SIGN_FRAME.get() : ModItems.SIGN_BOARD.get(), count);
		stack.set(ModDataComponents.PART.get(), part);
		return stack;
	}

	/**
	 * @param selected which kind the {@link Mode#MAKE} crafting produces; ignored by every other mode.
	 * @param washing clears the part's tint instead of applying the second slot's dye; ignored by every
	 *        other mode.
	 */
	public static Result compute(Mode mode, PartItem.Kind selected, boolean washing, ItemStack first, ItemStack second) {
		// No default branch, so adding a Mode value forces a new case here.
		return switch (mode) {
			case MAKE -> make(selected, first);
			case PAINT -> paint(washing, first, second);
			case ASSEMBLE -> assemble(first, second);
			case DISASSEMBLE -> disassemble(first);
		};
	}

	private static Result make(PartItem.Kind kind, ItemStack material) {
		if (!isMaterial(material)) {
			return nothing("moresigns.workbench.hint.make.insert", Optional.empty(), Optional.empty());
		}
		// The cast holds because isMaterial accepted only BlockItems; the part is keyed by the
		// block's registry id.
		Part part = Part.of(BuiltInRegistries.BLOCK.getKey(((BlockItem) material.getItem()).getBlock()));
		int cost = kind == PartItem.Kind.FRAME ? FRAME_COST : BOARD_COST;
		int yield = kind == PartItem.Kind.FRAME ? FRAME_YIELD : BOARD_YIELD;
		Optional<Part> shown = Optional.of(part);
		Optional<Part> frame = kind == PartItem.Kind.FRAME ? shown : Optional.empty();
		Optional<Part> board = kind == PartItem.Kind.BOARD ? shown : Optional.empty();
		// The preview part is set before this count check, so the hint still shows the material
		// when there is too little of it.
		if (material.getCount() < cost) {
			return nothing("moresigns.workbench.hint.make.more", frame, board);
		}
		// Message arguments in order are yield, part name and cost, e.g. 2, boards, 1 for a board
		// craft.
		Component what = Component.translatable(kind == PartItem.Kind.FRAME ? "moresigns.workbench.frame" : "moresigns.workbench.board");
		return new Result(makePart(kind, part, yield), ItemStack.EMPTY, cost, 0,
				Component.translatable("moresigns.workbench.hint.make.ready", yield, what, cost), frame, board);
	}

	private static Result paint(boolean washing, ItemStack part, ItemStack dye) {
		Optional<PartItem.Kind> kind = kindOf(part);
		if (kind.isEmpty()) {
			return nothing("moresigns.workbench.hint.paint.insert", Optional.empty(), Optional.empty());
		}
		Part current = partOf(part);
		Optional<Part> frame = kind.get() == PartItem.Kind.FRAME ? Optional.of(current) : Optional.empty();
		Optional<Part> board = kind.get() == PartItem.Kind.BOARD ? Optional.of(current) : Optional.empty();
		// Washing never looks at the second slot, so a dye left there is ignored.
		if (washing) {
			if (current.tint().isEmpty()) {
				return nothing("moresigns.workbench.hint.wash.clean", frame, board);
			}
			Part washed = current.withTint(Optional.empty());
			// One part in, one washed part out.
			return new Result(makePart(kind.get(), washed, 1), ItemStack.EMPTY, 1, 0,
					Component.translatable("moresigns.workbench.hint.wash.ready"),
					kind.get() == PartItem.Kind.FRAME ? Optional.of(washed) : Optional.empty(),
					kind.get() == PartItem.Kind.BOARD ? Optional.of(washed) : Optional.empty());
		}
		Optional<DyeColor> color = dyeOf(dye);
		if (color.isEmpty()) {
			return nothing("moresigns.workbench.hint.paint.dye", frame, board);
		}
		// Repainting in the part's current colour gives no output, so the craft cannot run for
		// nothing.
		if (color.equals(current.tint())) {
			return nothing("moresigns.workbench.hint.paint.same", frame, board);
		}
		Part painted = current.withTint(color);
		return new Result(makePart(kind.get(), painted, 1), ItemStack.EMPTY, 1, 0,
				Component.translatable("moresigns.workbench.hint.paint.ready"),
				kind.get() == PartItem.Kind.FRAME ? Optional.of(painted) : Optional.empty(),
				kind.get() == PartItem.Kind.BOARD ? Optional.of(painted) : Optional.empty());
	}

	private static Result assemble(ItemStack frameStack, ItemStack boardStack) {
		// A part only counts in its own slot: a board in the first slot leaves the frame empty.
		Optional<Part> frame = kindOf(frameStack).filter(kind -> kind == PartItem.Kind.FRAME).map(kind -> partOf(frameStack));
		Optional<Part> board = kindOf(boardStack).filter(kind -> kind == PartItem.Kind.BOARD).map(kind -> partOf(boardStack));
		// Hint at whichever part is still missing.
		if (frame.isEmpty() && board.isEmpty()) {
			return nothing("moresigns.workbench.hint.assemble.insert", frame, board);
		}
		if (frame.isEmpty()) {
			return nothing("moresigns.workbench.hint.assemble.frame", frame, board);
		}
		if (board.isEmpty()) {
			return nothing("moresigns.workbench.hint.assemble.board", frame, board);
		}
		ItemStack sign = new ItemStack(ModItems.CUSTOM_SIGN.get());
		sign.set(ModDataComponents.SIGN_PARTS.get(), new SignParts(frame.get(), board.get()));
		// Uses exactly one frame and one board.
		return new Result(sign, ItemStack.EMPTY, 1, 1, Component.translatable("moresigns.workbench.hint.assemble.ready"), frame, board);
	}

	private static Result disassemble(ItemStack sign) {
		if (!sign.is(ModItems.CUSTOM_SIGN.get())) {
			return nothing("moresigns.workbench.hint.disassemble.insert", Optional.empty(), Optional.empty());
		}
		// A sign with no parts component falls back to SignParts.DEFAULT, so it still yields a
		// frame and a board.
		SignParts parts = sign.getOrDefault(ModDataComponents.SIGN_PARTS.get(), SignParts.DEFAULT);
		// The main output is the frame and the extra output is the board; only the sign in the
		// first slot is used.
		return new Result(makePart(PartItem.Kind.FRAME, parts.frame(), 1), makePart(PartItem.Kind.BOARD, parts.board(), 1), 1, 0,
				Component.translatable("moresigns.workbench.hint.disassemble.ready"), Optional.of(parts.frame()),
				Optional.of(parts.board()));
	}

	/**
	 * Nothing is produced or used, but the preview parts are kept so the screen can still show
	 * what was inserted.
	 */
	private static Result nothing(String messageKey, Optional<Part> frame, Optional<Part> board) {
		return new Result(ItemStack.EMPTY, ItemStack.EMPTY, 0, 0, Component.translatable(messageKey), frame, board);
	}
}
