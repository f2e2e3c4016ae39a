/*
 * Registers the two item data components: a single part, used by part items, and a frame-and-board
 * pair, used by the combined sign. Both are persistent through their codecs, so they are saved
 * with the stack, and they are synced to clients through their stream codecs.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.sign.Part;
import zalnovan.moresigns.common.sign.SignParts;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponentType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS =
            DeferredRegister.createDataComponents("moresigns");

    public static final Supplier<DataComponentType<Part>> PART = DATA_COMPONENTS.registerComponentType(
            "part",
            builder -> builder.persistent(Part.CODEC).networkSynchronized(Part.STREAM_CODEC));

    public static final Supplier<DataComponentType<SignParts>> SIGN_PARTS = DATA_COMPONENTS.registerComponentType(
            "sign_parts",
            builder -> builder.persistent(SignParts.CODEC).networkSynchronized(SignParts.STREAM_CODEC));

    private ModDataComponents() {}
}
