// Plain stand-in for Minecraft: a player with an inventory and an open menu; on the client its screen opens.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    /** Items dropped on the ground, in order. */
    public final List<ItemStack> dropped = new ArrayList<>();
    public AbstractContainerMenu containerMenu;
    private int containerCounter;

    public Player(Level level) {
        super(level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /**
     * Only appends to the list here, while Minecraft spawns an item entity in the world.
     */
    public void drop(ItemStack stack) {
        dropped.add(stack);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, inventory, this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        if (Minecraft.getInstance().player == this) {
            MenuScreens.create(menu, Minecraft.getInstance(), provider.getDisplayName());
        }
        return OptionalInt.of(containerCounter);
    }

    public void closeContainer() {
        if (containerMenu != null) {
            containerMenu.removed(this);
            // Minecraft falls back to the player's own inventory menu here instead of null.
            containerMenu = null;
        }
    }
}
