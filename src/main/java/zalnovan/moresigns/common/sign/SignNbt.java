package zalnovan.moresigns.common.sign;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/**
 * NBT keys and accessors for custom-sign item stacks: the {@linkplain Part part} and the
 * {@linkplain SignParts assembly}, each under its own key.
 */
public final class SignNbt {
    /** Item stack tag key for the part. */
    public static final String PART = "Part";

    /** Item stack tag key for the saved assembly (a {@link SignParts} tag). */
    public static final String SIGN_PARTS = "SignParts";

    /** Block entity tag key for the parts. */
    public static final String BLOCK_ENTITY_PARTS = "parts";

    /**
     * Holds keys and static helpers only.
     */
    private SignNbt() { }

    /** The part stored on a sign item stack, {@link Part#DEFAULT} when absent. */
    public static Part getPart(ItemStack stack) {
        // A missing tag, or a PART entry of a type other than compound, falls back to Part.DEFAULT
        // instead of failing.
        CompoundTag tag = stack.m_41783_();
        // 10 is the compound tag type
        return tag != null && tag.m_128425_(PART, 10)
                ? Part.fromTag(tag.m_128469_(PART)) : Part.DEFAULT;
    }

    /** Writes the part onto a sign item stack. */
    public static void setPart(ItemStack stack, Part part) {
        // Writes only the PART entry; the assembly under SIGN_PARTS is stored separately.
        stack.m_41784_().m_128365_(PART, part.toTag());
    }

    /** The saved assembly stored on a sign item stack, {@link SignParts#DEFAULT} when absent. */
    public static SignParts getSignParts(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        // The same fallback as getPart, this time to SignParts.DEFAULT.
        return tag != null && tag.m_128425_(SIGN_PARTS, 10)
                ? SignParts.fromTag(tag.m_128469_(SIGN_PARTS)) : SignParts.DEFAULT;
    }

    /** Writes the assembly onto a sign item stack. */
    public static void setSignParts(ItemStack stack, SignParts parts) {
        stack.m_41784_().m_128365_(SIGN_PARTS, parts.toTag());
    }
}
