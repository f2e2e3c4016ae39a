package zalnovan.moresigns.client;

import zalnovan.moresigns.client.renderer.CustomSignItemRenderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

/**
 * Hands the shared {@link CustomSignItemRenderer} to the item forms of custom signs.
 */
public final class ClientItemExtensions {

    private ClientItemExtensions() {}

    /** Extensions for item forms of custom sign blocks. */
    public static IClientItemExtensions customSignRenderer() {
        return CUSTOM_SIGN;
    }

    /**
     * One instance is shared by every item given these extensions, so all of them reuse a single
     * renderer.
     */
    private static final IClientItemExtensions CUSTOM_SIGN = new IClientItemExtensions() {
        private BlockEntityWithoutLevelRenderer renderer;

        @Override
        public BlockEntityWithoutLevelRenderer getCustomRenderer() {
            // The renderer is built on the first request, not when this class loads, and then
            // reused.
            if (renderer == null)
                renderer = new CustomSignItemRenderer();
            return renderer;
        }
    };
}
