/*
 * Stores a sign's frame and board materials next to the vanilla sign text and keeps them in step
 * across item components, saved NBT and clients. setParts and applyImplicitComponents replace the
 * parts and send a block update from the server. setParts also clears textColorSet, so the next
 * server tick picks a readable default text colour from the board's map colour and tint and writes
 * it to both faces. The parts and the flag are both saved and loaded, so a colour already chosen
 * is not applied again after a reload.
 */
package zalnovan.moresigns.common.block.entity;

import zalnovan.moresigns.common.registry.ModBlockEntityTypes;
import zalnovan.moresigns.common.registry.ModDataComponents;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.sign.SignParts;
import zalnovan.moresigns.common.sign.TextContrast;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/// Holds the frame and board that make up a sign and runs the vanilla sign text logic.
public class CustomSignBlockEntity extends SignBlockEntity {
    /// Colour used in place of a board material whose map colour is zero.
    private static final int TRANSPARENT_BOARD_RGB = 0xD8E6EC;

    /**
     * NBT keys; PARTS_TAG also names the entry stripped by removeComponentsFromTag.
     */
    private static final String PARTS_TAG = "parts";
    private static final String TEXT_COLOR_SET_TAG = "text_color_set";

    private SignParts parts = SignParts.DEFAULT;
    /// Whether the default text colour has been chosen for the current parts.
    private boolean textColorSet;

    public CustomSignBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntityTypes.CUSTOM_SIGN.get(), pos, state);
    }

    public SignParts parts() {
        return parts;
    }

    public void setParts(SignParts parts) {
        this.parts = parts;
        // New parts get a fresh default text colour.
        this.textColorSet = false;
        markPartsChanged();
    }

    /// Marks the entity changed and, on the server, sends a block update so clients see the new parts.
    private void markPartsChanged() {
        setChanged();
        // On the client, or before the entity is in a level, the entity is only marked changed;
        // only the server broadcasts, with UPDATE_ALL.
        if (level != null && !level.isClientSide()) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    /// Creative middle-click pick: the sign item carrying this sign's parts.
    public static ItemStack pickStack(LevelReader level, BlockPos pos) {
        ItemStack stack = new ItemStack(ModItems.CUSTOM_SIGN.get());
        // If the position holds no custom sign, the stack gets no parts component and so renders
        // with the defaults.
        if (level.getBlockEntity(pos) instanceof CustomSignBlockEntity sign) {
            stack.set(ModDataComponents.SIGN_PARTS.get(), sign.parts);
        }
        return stack;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, CustomSignBlockEntity sign) {
        SignBlockEntity.tick(level, pos, state, sign);
        // Runs only on the server and only while the flag is clear; chooseDefaultTextColor sets
        // it, so this happens once per set of parts.
        if (!level.isClientSide() && !sign.textColorSet) {
            sign.chooseDefaultTextColor();
        }
    }

    private void chooseDefaultTextColor() {
        // A map colour of zero is swapped for TRANSPARENT_BOARD_RGB before the board tint is
        // applied.
        int mapColor = BuiltInRegistries.BLOCK.get(parts.board().block()).defaultMapColor().col;
        if (mapColor == 0) {
            mapColor = TRANSPARENT_BOARD_RGB;
        }
        int boardRgb = TextContrast.tinted(mapColor, parts.board().tintRgb());
        DyeColor color = TextContrast.prefersWhiteText(boardRgb) ? DyeColor.WHITE : DyeColor.BLACK;
        // true updates the front text and false the back, so both faces get the same colour.
        updateText(text -> text.setColor(color), true);
        updateText(text -> text.setColor(color), false);
        this.textColorSet = true;
        setChanged();
    }

    @Override
    protected void applyImplicitComponents(BlockEntity.DataComponentInput components) {
        super.applyImplicitComponents(components);
        // Unlike setParts, this leaves textColorSet as it was.
        this.parts = components.getOrDefault(ModDataComponents.SIGN_PARTS.get(), SignParts.DEFAULT);
        markPartsChanged();
    }

    @Override
    protected void collectImplicitComponents(DataComponentMap.Builder components) {
        super.collectImplicitComponents(components);
        components.set(ModDataComponents.SIGN_PARTS.get(), parts);
    }

    @Override
    public void removeComponentsFromTag(CompoundTag tag) {
        super.removeComponentsFromTag(tag);
        // The parts entry is dropped from the tag because collectImplicitComponents already
        // carries the parts as the SIGN_PARTS component.
        tag.remove(PARTS_TAG);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // If encoding fails, no parts entry is written, and loading then falls back to DEFAULT.
        SignParts.CODEC.encodeStart(registries.createSerializationContext(NbtOps.INSTANCE), parts)
            .result()
            .ifPresent(encoded -> tag.put(PARTS_TAG, encoded));
        tag.putBoolean(TEXT_COLOR_SET_TAG, textColorSet);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Missing or unparseable parts become DEFAULT; a tag without the flag reads as false, so
        // the colour is chosen again on the next tick.
        this.parts = tag.contains(PARTS_TAG)
            ? SignParts.CODEC.parse(registries.createSerializationContext(NbtOps.INSTANCE), tag.get(PARTS_TAG)).result().orElse(SignParts.DEFAULT)
            : SignParts.DEFAULT;
        this.textColorSet = tag.getBoolean(TEXT_COLOR_SET_TAG);
    }
}
