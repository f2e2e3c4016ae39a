// Plain stand-in for Minecraft: light setup; nothing is lit here.
package com.mojang.blaze3d.platform;

public final class Lighting {
    public static void setupFor3DItems() {}
}
