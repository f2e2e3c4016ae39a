// Plain stand-in for Minecraft: an int a menu keeps in step with the client.
package net.minecraft.world.inventory;

public class DataSlot {
    private int value;

    public static DataSlot standalone() {
        return new DataSlot();
    }

    public int get() {
        return value;
    }

    public void set(int value) {
        this.value = value;
    }
}
