// Plain stand-in for Minecraft: an advancement criterion, kept as the item id or #tag the player must have.
package net.minecraft.advancements;

public record Criterion(String items) {
}
