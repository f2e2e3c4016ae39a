// Plain stand-in for Minecraft: a registry in registration order, with tags read from the classpath.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();
    private final Map<ResourceLocation, Optional<HolderSet.Named<T>>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
        this.key = key;
        this.defaultKey = defaultKey;
    }

    public static <T, V extends T> V register(Registry<T> registry, ResourceLocation id, V value) {
        if (registry.byId.putIfAbsent(id, value) != null) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.location());
        }
        registry.ids.put(value, id);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    /** The default entry (air) where the registry has one, else null. */
    public T get(ResourceLocation id) {
        T value = byId.get(id);
        return value != null || defaultKey == null ? value : byId.get(defaultKey);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public Set<ResourceLocation> keySet() {
        return byId.keySet();
    }

    /** Read from data/<ns>/tags/<registry>/<path>.json; "#ns:tag" entries include that tag. */
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
        // Not computeIfAbsent: reading a tag reads the tags it includes.
        Optional<HolderSet.Named<T>> known = tags.get(tag.location());
        if (known == null) {
            known = readTag(tag.location());
            tags.put(tag.location(), known);
        }
        return known;
    }

    private Optional<HolderSet.Named<T>> readTag(ResourceLocation tag) {
        String path = "data/" + tag.getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.getPath() + ".json";
        // Tags are read lazily from the classpath on first request, while Minecraft binds them
        // from loaded data packs.
        InputStream in = Registry.class.getClassLoader().getResourceAsStream(path);
        if (in == null) {
            return Optional.empty();
        }
        List<Holder<T>> members = new ArrayList<>();
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement element : json.getAsJsonArray("values")) {
                // Only string entries work: Minecraft's object form with id and required throws
                // here, and the replace flag is ignored.
                String entry = element.getAsString();
                if (entry.startsWith("#")) {
                    getTag(TagKey.create(key, ResourceLocation.parse(entry.substring(1))))
                            .ifPresent(included -> members.addAll(included.contents()));
                } else if (byId.containsKey(ResourceLocation.parse(entry))) {
                    ResourceLocation id = ResourceLocation.parse(entry);
                    members.add(new Holder.Reference<>(ResourceKey.create(key, id), byId.get(id)));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Couldn't read tag " + path, e);
        }
        return Optional.of(new HolderSet.Named<>(List.copyOf(members)));
    }
}
