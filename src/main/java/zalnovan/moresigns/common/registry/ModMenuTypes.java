/*
 * Registers the sign workbench menu type. Its factory is the SignWorkbenchMenu constructor, and it
 * is enabled under the default feature flags.
 */
package zalnovan.moresigns.common.registry;

import zalnovan.moresigns.common.inventory.SignWorkbenchMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES =
            DeferredRegister.create(Registries.MENU, "moresigns");

    public static final Supplier<MenuType<SignWorkbenchMenu>> SIGN_WORKBENCH = MENU_TYPES.register(
            "sign_workbench",
            () -> new MenuType<>(SignWorkbenchMenu::new, FeatureFlags.DEFAULT_FLAGS));

    private ModMenuTypes() {}
}
