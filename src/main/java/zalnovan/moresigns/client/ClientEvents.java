/*
 * Swaps the vanilla sign editor for CustomSignEditScreen on the client whenever the sign being
 * opened is a CustomSignBlockEntity, keeping every other screen unchanged.
 */
package zalnovan.moresigns.client;

import zalnovan.moresigns.client.gui.CustomSignEditScreen;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Shows the {@link CustomSignEditScreen} in place of the vanilla sign editor whenever a
 * custom sign is opened for editing.
 */
@EventBusSubscriber(modid = "moresigns", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // The exact class comparison, unlike instanceof, lets any subclass of SignEditScreen open
        // as it is; only the plain vanilla editor is replaced.
        if (event.getNewScreen() == null || event.getNewScreen().getClass() != SignEditScreen.class)
            return;
        SignEditScreen vanillaScreen = (SignEditScreen) event.getNewScreen();
        if (vanillaScreen.sign instanceof CustomSignBlockEntity sign) {
            // The replacement keeps the side being edited and the client's text filtering setting.
            event.setNewScreen(new CustomSignEditScreen(sign, vanillaScreen.isFrontText,
                    Minecraft.getInstance().isTextFilteringEnabled()));
        }
    }
}
