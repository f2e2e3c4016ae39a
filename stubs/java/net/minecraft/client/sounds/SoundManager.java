// Plain stand-in for Minecraft: plays sounds; they are kept in order.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SoundInstance;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    public final List<SoundInstance> played = new ArrayList<>();

    public void play(SoundInstance sound) {
        played.add(sound);
    }
}
