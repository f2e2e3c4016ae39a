// Plain stand-in for Minecraft: an NBT byte, which also carries booleans.
package net.minecraft.nbt;

public record ByteTag(byte value) implements Tag {
    @Override
    public byte getId() {
        return 1;
    }
}
