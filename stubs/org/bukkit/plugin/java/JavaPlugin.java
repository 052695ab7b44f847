// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private Path configFile;
    private String name;
    private final Map<Object, PluginCommand> commands = new HashMap<>();

    public void init(Map<?, ?> description){
        name = (String) description.get("name");
        configFile = Path.of("plugins", name, "config.yml");
        ((Map<?, ?>) description.get("commands")).keySet().forEach(command -> commands.put(command, new PluginCommand()));
    }

    public abstract void onEnable();

    public String getName(){
        return name;
    }

    public PluginCommand getCommand(String name){
        return commands.get(name);
    }

    /**
     * Rereads the file on every call without jar defaults; Bukkit caches it until reloadConfig.
     */
    public FileConfiguration getConfig(){
        try{
            return new FileConfiguration(Files.readString(configFile));
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig(){
        try{
            if(!Files.exists(configFile)){
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
