// Plain stand-in for Minecraft: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public final class SoundEvents {
    /**
     * Minecraft holds this as a registered reference, not directly.
     */
    public static final Holder<SoundEvent> UI_BUTTON_CLICK = Holder.direct(SoundEvent.of("ui.button.click"));
    public static final SoundEvent UI_STONECUTTER_SELECT_RECIPE = SoundEvent.of("ui.stonecutter.select_recipe");
    public static final SoundEvent UI_STONECUTTER_TAKE_RESULT = SoundEvent.of("ui.stonecutter.take_result");
    public static final SoundEvent UI_LOOM_SELECT_PATTERN = SoundEvent.of("ui.loom.select_pattern");

    private SoundEvents() {}
}
