/*
 * Plugin entry point: writes the bundled config if it is missing before Config.load runs, then
 * registers the harvesthoe command executor and the event listener.
 */
package me.Seldanor.HarvestHoe;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable(){
        saveDefaultConfig();
        Config.load(this);
        getCommand("harvesthoe").setExecutor(new HarvestHoeCommand(this));
        Bukkit.getPluginManager().registerEvents(new HarvestHoeListener(this), this);
    }
}
