// Plain stand-in for Minecraft: a sign's front and back text.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import java.util.function.UnaryOperator;

public class SignBlockEntity extends BlockEntity {
    private SignText frontText = new SignText();
    private SignText backText = new SignText();

    public SignBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** The game clears a departed editor here; the stand-in keeps no editor. */
    public static void tick(Level level, BlockPos pos, BlockState state, SignBlockEntity sign) {}

    public SignText getFrontText() {
        return frontText;
    }

    public SignText getBackText() {
        return backText;
    }

    public SignText getText(boolean front) {
        return front ? frontText : backText;
    }

    /**
     * Always reports a change; the game returns false when the updater gives back the same
     * SignText, and otherwise also sends a block update.
     */
    public boolean updateText(UnaryOperator<SignText> updater, boolean front) {
        if (front) {
            frontText = updater.apply(frontText);
        } else {
            backText = updater.apply(backText);
        }
        setChanged();
        return true;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("front_text", frontText.save());
        tag.put("back_text", backText.save());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        frontText = tag.contains("front_text") ? SignText.load(tag.getCompound("front_text")) : new SignText();
        backText = tag.contains("back_text") ? SignText.load(tag.getCompound("back_text")) : new SignText();
    }
}
