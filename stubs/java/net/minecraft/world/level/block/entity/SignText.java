// Plain stand-in for Minecraft: one face of a sign: four lines and a dye colour.
package net.minecraft.world.level.block.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeColor;

import java.util.Arrays;

public final class SignText {
    private final String[] messages;
    private final DyeColor color;

    public SignText() {
        this(new String[] {"", "", "", ""}, DyeColor.BLACK);
    }

    private SignText(String[] messages, DyeColor color) {
        this.messages = messages;
        this.color = color;
    }

    /**
     * Ignores filtered; the game picks the filtered or raw lines by it.
     */
    public Component getMessage(int line, boolean filtered) {
        return Component.literal(messages[line]);
    }

    public DyeColor getColor() {
        return color;
    }

    /**
     * Always a new object; the game returns this when the colour is unchanged.
     */
    public SignText setColor(DyeColor color) {
        return new SignText(messages, color);
    }

    CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.putString("color", color.getName());
        for (int i = 0; i < messages.length; i++) {
            tag.putString("message" + i, messages[i]);
        }
        return tag;
    }

    static SignText load(CompoundTag tag) {
        String[] messages = new String[4];
        Arrays.setAll(messages, i -> tag.getString("message" + i));
        DyeColor color = Arrays.stream(DyeColor.values()).filter(c -> c.getName().equals(tag.getString("color")))
                .findFirst().orElse(DyeColor.BLACK);
        return new SignText(messages, color);
    }
}
