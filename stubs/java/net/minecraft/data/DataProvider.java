// Plain stand-in for Minecraft: one kind of generated file set (recipes, tags, models...).
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public abstract class DataProvider {
    /** The files gather() makes, by id. */
    protected final Map<ResourceLocation, JsonObject> files = new HashMap<>();
    private final PackOutput.PathProvider paths;

    protected DataProvider(PackOutput output, PackOutput.Target target, String kind) {
        this.paths = output.createPathProvider(target, kind);
    }

    protected abstract void gather();

    /** Writes each file pretty-printed with keys sorted ("type" first), so runs give the same bytes. */
    public void run() throws IOException {
        files.clear();
        gather();
        // Every file is rewritten on each run, while Minecraft's cached output skips unchanged
        // files and runs asynchronously.
        for (Map.Entry<ResourceLocation, JsonObject> file : files.entrySet()) {
            sort(file.getValue());
            Path path = paths.json(file.getKey());
            Files.createDirectories(path.getParent());
            String json = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(file.getValue());
            Files.writeString(path, json + "\n");
        }
    }

    private static void sort(JsonElement json) {
        if (json.isJsonArray()) {
            json.getAsJsonArray().forEach(DataProvider::sort);
        }
        if (json.isJsonObject()) {
            Map<String, JsonElement> map = json.getAsJsonObject().asMap();
            // Only "type" is moved ahead here, while Minecraft's key order also puts keys such as
            // "parent" first.
            Comparator<String> typeFirst = Comparator.comparing(key -> !key.equals("type"));
            Map<String, JsonElement> sorted = new TreeMap<>(typeFirst.thenComparing(key -> key));
            sorted.putAll(map);
            map.clear();
            map.putAll(sorted);
            sorted.values().forEach(DataProvider::sort);
        }
    }
}
