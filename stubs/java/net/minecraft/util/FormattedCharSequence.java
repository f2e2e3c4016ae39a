// Plain stand-in for Minecraft: text laid out for drawing.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();
}
