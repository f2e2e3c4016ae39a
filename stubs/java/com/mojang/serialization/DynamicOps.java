// Plain stand-in for DataFixerUpper: the format a codec reads and writes.
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);

    T emptyMap();

    DataResult<T> mergeToMap(T map, T key, T value);

    DataResult<T> get(T input, String key);
}
