// Plain stand-in for Minecraft: the text styles the mod uses.
package net.minecraft;

public enum ChatFormatting {
    GRAY,
    WHITE
}
