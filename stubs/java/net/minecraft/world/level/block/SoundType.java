// Plain stand-in for Minecraft: the sounds of a block.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType WOOD = new SoundType("wood");
    public static final SoundType STONE = new SoundType("stone");
}
