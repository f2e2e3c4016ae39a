// Plain stand-in for Minecraft: the block models.
package net.minecraft.client.renderer.block;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.state.BlockState;

public class BlockModelShaper {
    public TextureAtlasSprite getParticleIcon(BlockState state) {
        // The block's registry id picks the sprite, not the model's particle texture as in
        // Minecraft.
        return TextureAtlasSprite.get(BuiltInRegistries.BLOCK.getKey(state.getBlock()).withPrefix("block/"));
    }
}
