// Plain stand-in for Minecraft: a piece of chat text, literal or translated.
package net.minecraft.network.chat;

import net.minecraft.util.FormattedCharSequence;

public interface Component {
    /** The text as shown, translation keys resolved through the English lang files. */
    String getString();

    default FormattedCharSequence getVisualOrderText() {
        String text = getString();
        return () -> text;
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0], null);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args, null);
    }
}
