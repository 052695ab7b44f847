// Bukkit API stand-in.
package org.bukkit.persistence;

import java.util.LinkedHashMap;

import org.bukkit.NamespacedKey;

public class PersistentDataContainer extends LinkedHashMap<NamespacedKey, Object> {

    public <T> void set(NamespacedKey key, PersistentDataType<T> type, T value){
        // Stores the value as is, ignoring the type.
        put(key, value);
    }

    public <T> T get(NamespacedKey key, PersistentDataType<T> type){
        return type.type().cast(get(key));
    }

    public <T> boolean has(NamespacedKey key, PersistentDataType<T> type){
        return type.type().isInstance(get(key));
    }
}
