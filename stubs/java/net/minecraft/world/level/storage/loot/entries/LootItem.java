// Plain stand-in for Minecraft: a loot entry dropping one item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.CopyComponentsFunction;

public final class LootItem {
    public static Builder lootTableItem(ItemLike item) {
        return new Builder(item);
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray functions = new JsonArray();

        Builder(ItemLike item) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        }

        /**
         * Accepts only copy-components functions; the game's builder takes any loot function
         * builder.
         */
        public Builder apply(CopyComponentsFunction.Builder function) {
            functions.add(function.toJson());
            json.add("functions", functions);
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
