// Bukkit API stand-in.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    public static final Map<String, Player> PLAYERS = new HashMap<>();
    public static final Map<String, Block> BLOCKS = new HashMap<>();
    public static PluginManager pluginManager;

    /**
     * Exact name match only; Bukkit's getPlayer also matches name prefixes.
     */
    public static Player getPlayer(String name){
        return PLAYERS.get(name);
    }

    public static PluginManager getPluginManager(){
        return pluginManager;
    }
}
