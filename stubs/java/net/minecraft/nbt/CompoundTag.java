// Plain stand-in for Minecraft: an NBT compound, named tags in insertion order.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CompoundTag implements Tag {
    private final Map<String, Tag> tags = new LinkedHashMap<>();

    @Override
    public byte getId() {
        return 10;
    }

    /**
     * A null value is stored here, while Minecraft rejects it with an exception.
     */
    public Tag put(String key, Tag value) {
        return tags.put(key, value);
    }

    public Tag get(String key) {
        return tags.get(key);
    }

    public boolean contains(String key) {
        return tags.containsKey(key);
    }

    public void remove(String key) {
        tags.remove(key);
    }

    public Set<String> getAllKeys() {
        return tags.keySet();
    }

    public void putString(String key, String value) {
        tags.put(key, StringTag.valueOf(value));
    }

    public String getString(String key) {
        return tags.get(key) instanceof StringTag string ? string.value() : "";
    }

    public void putBoolean(String key, boolean value) {
        tags.put(key, new ByteTag((byte) (value ? 1 : 0)));
    }

    public boolean getBoolean(String key) {
        return tags.get(key) instanceof ByteTag b && b.value() != 0;
    }

    public CompoundTag getCompound(String key) {
        return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CompoundTag compound && tags.equals(compound.tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        // Gives Java map text such as {a=b}, not the SNBT text Minecraft prints.
        return tags.toString();
    }
}
