/*
 * Holds the fixed catalogue of canvas sign variants, built once when the class loads: the plain
 * sign, sixteen dyed signs each naming its dye and whether its background is dark, and two
 * hand-painted signs. ALL joins them in a stable order for code that must cover every variant,
 * while DYED alone feeds code that needs a dye name.
 */
package zalnovan.moresigns.common.variant;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;

/** The complete set of canvas sign variants. */
public final class CanvasVariants {
    /** The uncoloured canvas sign. */
    public static final CanvasVariant PLAIN = CanvasVariant.plain();

    /** One coloured canvas sign for each vanilla dye colour. */
    public static final List<CanvasVariant> DYED = List.of(
            CanvasVariant.dyed("white", false),
            CanvasVariant.dyed("orange", false),
            CanvasVariant.dyed("magenta", false),
            CanvasVariant.dyed("light_blue", false),
            CanvasVariant.dyed("yellow", false),
            CanvasVariant.dyed("lime", false),
            CanvasVariant.dyed("pink", false),
            CanvasVariant.dyed("gray", true),
            CanvasVariant.dyed("light_gray", false),
            CanvasVariant.dyed("cyan", false),
            CanvasVariant.dyed("purple", true),
            CanvasVariant.dyed("blue", true),
            CanvasVariant.dyed("brown", true),
            CanvasVariant.dyed("green", true),
            CanvasVariant.dyed("red", true),
            CanvasVariant.dyed("black", true));

    /** Hand-painted canvas variants. */
    public static final CanvasVariant ORANGE_PURPLE = CanvasVariant.painted("orange_purple", "Purple-Orange Canvas Sign", false);
    /**
     * Painted variants carry no dye, so dye() is null for them; they belong in ALL but not in
     * DYED.
     */
    public static final CanvasVariant GREEN_GRADIENT = CanvasVariant.painted("green_gradient", "Green-shade Canvas Sign", false);

    /**
     * The order is PLAIN, then the sixteen DYED entries in list order, then the two painted ones,
     * giving nineteen entries.
     */
    public static final List<CanvasVariant> ALL = Stream.of(
                    Stream.of(PLAIN), DYED.stream(),
                    Stream.of(ORANGE_PURPLE, GREEN_GRADIENT))
            .flatMap(Function.identity())
            .toList();

    private CanvasVariants() {
    }
}
