// Plain stand-in for Minecraft: the client's requests to the server.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class MultiPlayerGameMode {
    /**
     * Runs the click on the local menu; Minecraft sends it to the server.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        Player player = Minecraft.getInstance().player;
        if (player != null && player.containerMenu != null && player.containerMenu.containerId == containerId
                && player.containerMenu.clickMenuButton(player, buttonId)) {
            player.containerMenu.broadcastChanges();
        }
    }
}
