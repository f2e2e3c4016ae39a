// Plain stand-in for Minecraft: a block's colour on maps (the game's values).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor STONE = new MapColor(0x707070);
    public static final MapColor WOOD = new MapColor(0x8F7748);
    public static final MapColor SNOW = new MapColor(0xFFFFFF);
    public static final MapColor METAL = new MapColor(0xA7A7A7);
    public static final MapColor GOLD = new MapColor(0xFAEE4D);
    public static final MapColor DIAMOND = new MapColor(0x5CDBD5);
    public static final MapColor EMERALD = new MapColor(0x00D93A);
    public static final MapColor COLOR_BLACK = new MapColor(0x191919);
    public static final MapColor COLOR_ORANGE = new MapColor(0xD87F33);
    public static final MapColor COLOR_RED = new MapColor(0x993333);
    public static final MapColor QUARTZ = new MapColor(0xFFFCF5);
    public static final MapColor NETHER = new MapColor(0x700200);
    public static final MapColor SAND = new MapColor(0xF7E9A3);
    public static final MapColor COLOR_CYAN = new MapColor(0x4C7F99);
    public static final MapColor PODZOL = new MapColor(0x815631);

    /**
     * Only the colour is kept; the game's map colours also carry an id.
     */
    public final int col;

    private MapColor(int col) {
        this.col = col;
    }
}
