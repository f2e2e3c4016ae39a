// Plain stand-in for Minecraft: the client, with a fixed 427x240 GUI.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Screen screen;
    public final Font font = new Font();
    public final MultiPlayerGameMode gameMode = new MultiPlayerGameMode();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void setScreen(Screen screen) {
        this.screen = screen == null ? null : NeoForge.EVENT_BUS.post(new ScreenEvent.Opening(screen)).getNewScreen();
        if (this.screen != null) {
            this.screen.init(this, 427, 240);
        }
    }

    /**
     * Always false here; in Minecraft it depends on the signed-in account.
     */
    public boolean isTextFilteringEnabled() {
        return false;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /**
     * A new dispatcher is made on each call; Minecraft hands out one shared instance.
     */
    public BlockRenderDispatcher getBlockRenderer() {
        return new BlockRenderDispatcher();
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return new BlockEntityRenderDispatcher();
    }

    public EntityModelSet getEntityModels() {
        return new EntityModelSet();
    }
}
