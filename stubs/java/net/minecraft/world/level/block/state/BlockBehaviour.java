// Plain stand-in for Minecraft: block settings and the use hook.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        private MapColor mapColor = MapColor.NONE;
        private Block drops;

        public static Properties of() {
            return new Properties();
        }

        public static Properties ofFullCopy(BlockBehaviour block) {
            // Copies only the map colour; the game copies every setting.
            return new Properties().mapColor(block.properties.mapColor);
        }

        public Properties mapColor(MapColor color) {
            this.mapColor = color;
            return this;
        }

        /**
         * Sound is dropped here, as is noOcclusion below; the game keeps both.
         */
        public Properties sound(SoundType sound) {
            return this;
        }

        public Properties noOcclusion() {
            return this;
        }

        /** The block drops what the given block drops: it takes that block's loot table. */
        public Properties dropsLike(Block block) {
            this.drops = block;
            return this;
        }

        public MapColor mapColor() {
            return mapColor;
        }

        public Block drops() {
            return drops;
        }
    }
}
