// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(String name) {

    /**
     * Skips Bukkit's key character check.
     */
    public NamespacedKey(JavaPlugin plugin, String key){
        this((plugin.getName() + ":" + key).toLowerCase());
    }

    @Override
    public String toString(){
        return name;
    }
}
