/*
 * Supplies one shared item render properties object for custom signs, whose item-stack renderer is
 * built on first request and reused afterwards.
 */
package zalnovan.moresigns.client;

import zalnovan.moresigns.client.renderer.CustomSignItemRenderer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraftforge.client.IItemRenderProperties;

/** Holds client-only item render properties for custom signs. */
public final class ClientItemProperties {
    private ClientItemProperties() {}

    private static final IItemRenderProperties CUSTOM_SIGN = new IItemRenderProperties() {
        private BlockEntityWithoutLevelRenderer renderer;

        @Override
        public BlockEntityWithoutLevelRenderer getItemStackRenderer() {
            // The renderer is built on the first call rather than when the class loads, so every
            // later call returns that same CustomSignItemRenderer.
            if (renderer == null) {
                renderer = new CustomSignItemRenderer();
            }
            return renderer;
        }
    };

    public static IItemRenderProperties customSignRenderer() {
        return CUSTOM_SIGN;
    }
}
