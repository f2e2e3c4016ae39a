package zalnovan.moresigns.common.variant;

import java.util.Arrays;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * One canvas sign variant: its registry key prefix (none for the plain sign), English display
 * name, baked-in dye (if any) and whether it has a dark background.
 */
public record CanvasVariant(String key, String displayName, String dye, boolean darkBackground) {
    private static final String SIGN_SUFFIX = "canvas_sign";
    private static final String WALL_SIGN_SUFFIX = "canvas_wall_sign";

    /** The uncoloured canvas sign. */
    public static CanvasVariant plain() {
        // A null key marks the plain sign. prefixed and woodTypeName rely on it to leave out the
        // prefix.
        return new CanvasVariant(null, "Canvas Sign", null, false);
    }

    /** A canvas sign that a {@code dye} (a vanilla dye name, e.g. {@code "light_blue"}) is baked to. */
    public static CanvasVariant dyed(String dye, boolean darkBackground) {
        // This title-cases each underscore-separated word, so "light_blue" becomes "Light Blue".
        // Each segment needs at least one character, because substring(0, 1) throws on an empty
        // one.
        String name = Arrays.stream(dye.split("_"))
                .map(w -> w.substring(0, 1).toUpperCase(Locale.ROOT) + w.substring(1))
                .collect(Collectors.joining(" "));
        // The dye name serves as both the registry key prefix and the baked-in dye.
        return new CanvasVariant(dye, name + " Canvas Sign", dye, darkBackground);
    }

    /** A hand-painted canvas sign with no dye baked in. */
    public static CanvasVariant painted(String key, String displayName, boolean darkBackground) {
        return new CanvasVariant(key, displayName, null, darkBackground);
    }

    /** The registry name of the standing sign block/item. */
    public String standingName() {
        return prefixed(SIGN_SUFFIX);
    }

    /** The registry name of the wall sign block/item. */
    public String wallName() {
        return prefixed(WALL_SIGN_SUFFIX);
    }

    /**
     * The sign-type name of this variant: {@code canvas} for the uncoloured canvas, or
     * {@code canvas_<key>} for any other.
     */
    public String woodTypeName() {
        // For example, "light_blue" gives "canvas_light_blue" and the plain sign gives "canvas".
        return key == null ? "canvas" : "canvas_" + key;
    }

    private String prefixed(String suffix) {
        // For example, "light_blue" gives "light_blue_canvas_sign" and the plain sign gives
        // "canvas_sign".
        return key == null ? suffix : key + "_" + suffix;
    }
}
