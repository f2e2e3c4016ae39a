// Plain stand-in for Minecraft: the sounds and behaviour shared by a wood's doors and buttons.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
}
