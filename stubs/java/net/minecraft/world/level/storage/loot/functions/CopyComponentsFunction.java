// Plain stand-in for Minecraft: a loot function copying components onto the dropped item.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

import java.util.Locale;

/**
 * Builds the function's JSON directly with Gson, unlike Minecraft, whose builder yields a loot
 * function object that codecs serialize.
 */
public final class CopyComponentsFunction {
    public static Builder copyComponents(Source source) {
        return new Builder(source);
    }

    public enum Source {
        BLOCK_ENTITY
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();
        private final JsonArray include = new JsonArray();

        Builder(Source source) {
            json.addProperty("function", "minecraft:copy_components");
            json.addProperty("source", source.name().toLowerCase(Locale.ROOT));
        }

        public Builder include(DataComponentType<?> type) {
            include.add(BuiltInRegistries.DATA_COMPONENT_TYPE.getKey(type).toString());
            json.add("include", include);
            return this;
        }

        public JsonObject toJson() {
            return json;
        }
    }
}
