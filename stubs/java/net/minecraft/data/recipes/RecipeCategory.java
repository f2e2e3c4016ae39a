// Plain stand-in for Minecraft: the recipe categories the mod uses.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    MISC, DECORATIONS
}
