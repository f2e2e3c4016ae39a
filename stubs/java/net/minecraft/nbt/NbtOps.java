// Plain stand-in for Minecraft: codecs reading and writing NBT.
package net.minecraft.nbt;

import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {}

    @Override
    public Tag createString(String value) {
        return StringTag.valueOf(value);
    }

    @Override
    public DataResult<String> getStringValue(Tag input) {
        return input instanceof StringTag string ? DataResult.success(string.value())
                : DataResult.error(() -> "Not a string: " + input);
    }

    @Override
    public Tag emptyMap() {
        return new CompoundTag();
    }

    @Override
    public DataResult<Tag> mergeToMap(Tag map, Tag key, Tag value) {
        // A key that is not a string gets the same not-a-compound error here, while Minecraft
        // reports the bad key.
        if (!(map instanceof CompoundTag compound) || !(key instanceof StringTag name)) {
            return DataResult.error(() -> "Not a compound: " + map);
        }
        CompoundTag merged = new CompoundTag();
        compound.getAllKeys().forEach(k -> merged.put(k, compound.get(k)));
        merged.put(name.value(), value);
        return DataResult.success(merged);
    }

    @Override
    public DataResult<Tag> get(Tag input, String key) {
        Tag value = input instanceof CompoundTag compound ? compound.get(key) : null;
        return value != null ? DataResult.success(value) : DataResult.error(() -> "No key " + key + " in " + input);
    }
}
