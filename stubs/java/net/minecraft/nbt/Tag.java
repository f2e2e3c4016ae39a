// Plain stand-in for Minecraft: one NBT value.
package net.minecraft.nbt;

public interface Tag {
    /** 1 byte, 8 string, 10 compound, as the game numbers them. */
    byte getId();
}
