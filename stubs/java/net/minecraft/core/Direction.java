// Plain stand-in for Minecraft: the six directions with their unit steps.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0, -1),
    UP(0, 1, 0, -1),
    NORTH(0, 0, -1, 2),
    SOUTH(0, 0, 1, 0),
    WEST(-1, 0, 0, 1),
    EAST(1, 0, 0, 3);

    private final int x;
    private final int y;
    private final int z;
    /** 0 south, 1 west, 2 north, 3 east, as yaw runs; -1 for up and down. */
    private final int horizontal;

    Direction(int x, int y, int z, int horizontal) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.horizontal = horizontal;
    }

    public int getStepX() {
        return x;
    }

    public int getStepY() {
        return y;
    }

    public int getStepZ() {
        return z;
    }

    public Direction getOpposite() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public float toYRot() {
        return horizontal * 90.0F;
    }

    /** The horizontal direction a yaw faces: 0 south, 90 west, 180 north, 270 east. */
    public static Direction fromYRot(double yRot) {
        int index = Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4);
        return new Direction[] {SOUTH, WEST, NORTH, EAST}[index];
    }
}
