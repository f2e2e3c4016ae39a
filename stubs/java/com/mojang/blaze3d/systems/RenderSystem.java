// Plain stand-in for Minecraft: render state switches; no-ops here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() {}
}
