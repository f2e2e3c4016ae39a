package zalnovan.moresigns.client;

import zalnovan.moresigns.client.gui.CustomSignEditScreen;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Shows the {@link CustomSignEditScreen} in place of the vanilla sign editor whenever a
 * custom sign is opened for editing.
 */
@Mod.EventBusSubscriber(modid = "moresigns", value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // The exact class comparison, not instanceof, lets subclasses of SignEditScreen open
        // unchanged, and a null screen is passed over before the cast.
        if (event.getNewScreen() == null || event.getNewScreen().getClass() != SignEditScreen.class)
            return;
        SignEditScreen vanillaScreen = (SignEditScreen) event.getNewScreen();
        // Only custom sign block entities get the replacement screen; any other sign keeps the
        // vanilla editor.
        if (vanillaScreen.f_244140_ instanceof CustomSignBlockEntity sign) {
            event.setNewScreen(new CustomSignEditScreen(sign, vanillaScreen.f_276451_,
                    Minecraft.m_91087_().m_167974_()));
        }
    }
}
