/*
 * Wires the mod's client side into NeoForge's client event bus. It binds renderers to the two sign
 * block entity types and registers a sign material for each canvas wood type. It gives the sign
 * workbench menu its screen and attaches one shared item renderer to three items. When a plain
 * sign editor opens for a custom sign, it swaps in the custom editor.
 */
package zalnovan.moresigns.client;

import zalnovan.moresigns.client.gui.CustomSignEditScreen;
import zalnovan.moresigns.client.gui.SignWorkbenchScreen;
import zalnovan.moresigns.client.renderer.CustomSignRenderer;
import zalnovan.moresigns.common.block.entity.CustomSignBlockEntity;
import zalnovan.moresigns.common.registry.ModBlockEntityTypes;
import zalnovan.moresigns.common.registry.ModItems;
import zalnovan.moresigns.common.registry.ModMenuTypes;
import zalnovan.moresigns.common.registry.ModWoodTypes;
import zalnovan.moresigns.common.variant.CanvasVariant;
import zalnovan.moresigns.common.variant.CanvasVariants;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.SignEditScreen;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.SignRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(modid = "moresigns", value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Canvas signs reuse the vanilla sign renderer; only custom signs need their own.
        event.registerBlockEntityRenderer(ModBlockEntityTypes.CANVAS_SIGN.get(), SignRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntityTypes.CUSTOM_SIGN.get(), CustomSignRenderer::new);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the registration on the main thread rather than on the parallel
        // mod-loading threads this event fires on.
        event.enqueueWork(() -> {
            // Register sign materials for each canvas wood type.
            for (CanvasVariant variant : CanvasVariants.ALL) {
                Sheets.addWoodType(ModWoodTypes.get(variant));
            }
        });
    }

    @SubscribeEvent
    public static void onScreenOpening(ScreenEvent.Opening event) {
        // The check needs the exact class, so subclasses pass through untouched; otherwise a
        // CustomSignEditScreen being opened would be replaced again by a new one.
        if (event.getNewScreen() == null || event.getNewScreen().getClass() != SignEditScreen.class) {
            return;
        }

        SignEditScreen screen = (SignEditScreen) event.getNewScreen();
        // Vanilla signs fall through and keep the vanilla editor.
        if (screen.sign instanceof CustomSignBlockEntity sign) {
            // The replacement keeps the side chosen by the original screen and the client's
            // current text filtering setting.
            event.setNewScreen(new CustomSignEditScreen(sign, screen.isFrontText,
                    Minecraft.getInstance().isTextFilteringEnabled()));
        }
    }

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        // Ties the workbench menu type to its screen so the client can open it when the server
        // sends that menu.
        event.register(ModMenuTypes.SIGN_WORKBENCH.get(),
                (menu, inventory, title) -> new SignWorkbenchScreen(menu, inventory, title));
    }

    @SubscribeEvent
    public static void registerItemExtensions(RegisterClientExtensionsEvent event) {
        // One shared extensions instance, so all three items reuse a single renderer.
        event.registerItem(ClientItemExtensions.customSignRenderer(),
                ModItems.SIGN_FRAME.get(), ModItems.SIGN_BOARD.get(), ModItems.CUSTOM_SIGN.get());
    }

}
