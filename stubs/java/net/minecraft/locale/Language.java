// Plain stand-in for Minecraft: English translations from assets/<ns>/lang/en_us.json on the classpath.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    private Language() {
        // The namespaces of the registered blocks and items, the vanilla one included.
        Set<String> namespaces = new TreeSet<>();
        BuiltInRegistries.BLOCK.keySet().stream().map(ResourceLocation::getNamespace).forEach(namespaces::add);
        BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::getNamespace).forEach(namespaces::add);
        for (String namespace : namespaces) {
            InputStream in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
            if (in != null) {
                try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                            .forEach(e -> table.put(e.getKey(), e.getValue().getAsString()));
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
        }
        return instance;
    }

    /** The key itself when no file has it, as the game shows it. */
    public String getOrDefault(String key) {
        return table.getOrDefault(key, key);
    }
}
