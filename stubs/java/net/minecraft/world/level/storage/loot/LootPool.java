// Plain stand-in for Minecraft: one pool of a loot table.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public final class LootPool {
    public static Builder lootPool() {
        return new Builder();
    }

    /** Parts are kept by reference, so later changes to them still show. */
    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        Builder() {
            json.addProperty("bonus_rolls", 0.0F);
            json.add("entries", entries);
            json.addProperty("rolls", 1.0F);
        }

        public Builder setRolls(ConstantValue rolls) {
            json.addProperty("rolls", rolls.value());
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        /** Adds the condition with this type id. */
        public Builder when(String condition) {
            JsonObject json = new JsonObject();
            json.addProperty("condition", condition);
            conditions.add(json);
            this.json.add("conditions", conditions);
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
