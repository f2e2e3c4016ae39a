// Plain stand-in for Minecraft: draws blocks.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
    public BlockModelShaper getBlockModelShaper() {
        return new BlockModelShaper();
    }
}
