// Plain stand-in for Minecraft: a literal or translated text with an optional style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

import java.util.Arrays;
import java.util.Objects;

public final class MutableComponent implements Component {
    private final String literal;
    private final String key;
    private final Object[] args;
    private final ChatFormatting style;

    MutableComponent(String literal, String key, Object[] args, ChatFormatting style) {
        this.literal = literal;
        this.key = key;
        this.args = args;
        this.style = style;
    }

    /**
     * Returns a new component that keeps only this one formatting, while Minecraft changes the
     * component in place and merges the formatting into its style.
     */
    public MutableComponent withStyle(ChatFormatting style) {
        return new MutableComponent(literal, key, args, style);
    }

    public ChatFormatting getStyle() {
        return style;
    }

    @Override
    public String getString() {
        if (key == null) {
            return literal;
        }
        Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(Language.getInstance().getOrDefault(key), shown);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MutableComponent c && Objects.equals(literal, c.literal) && Objects.equals(key, c.key)
                && Arrays.equals(args, c.args) && style == c.style;
    }

    @Override
    public int hashCode() {
        return Objects.hash(literal, key, Arrays.hashCode(args), style);
    }

    @Override
    public String toString() {
        return key == null ? literal : key + Arrays.toString(args);
    }
}
