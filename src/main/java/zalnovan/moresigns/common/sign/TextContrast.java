package zalnovan.moresigns.common.sign;

/**
 * Colour maths for picking readable sign text.
 */
public final class TextContrast {
    private TextContrast() {
    }

    /** Each channel multiplied as a tint colours a texture, so 0xFFFFFF changes nothing. */
    public static int tinted(int rgb, int tintRgb) {
        int r = ((rgb >> 16) & 0xFF) * ((tintRgb >> 16) & 0xFF) / 255;
        int g = ((rgb >> 8) & 0xFF) * ((tintRgb >> 8) & 0xFF) / 255;
        int b = (rgb & 0xFF) * (tintRgb & 0xFF) / 255;
        return (r << 16) | (g << 8) | b;
    }

    /** True when white text has the higher WCAG contrast ratio against the colour than black. */
    public static boolean prefersWhiteText(int rgb) {
        double luminance = 0.2126 * linear((rgb >> 16) & 0xFF) + 0.7152 * linear((rgb >> 8) & 0xFF)
                + 0.0722 * linear(rgb & 0xFF);
        // White is luminance 1 and black 0; each ratio adds 0.05 to both sides.
        return 1.05 / (luminance + 0.05) > (luminance + 0.05) / 0.05;
    }

    /** An sRGB channel as linear light. */
    private static double linear(int channel) {
        double c = channel / 255.0;
        return c <= 0.04045 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
