// Plain stand-in for Minecraft: shared helpers.
package net.minecraft;

public final class Util {
    private Util() {}

    public static long getMillis() {
        return System.nanoTime() / 1_000_000L;
    }
}
