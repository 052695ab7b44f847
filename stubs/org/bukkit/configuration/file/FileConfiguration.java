// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Object root;

    public FileConfiguration(String yaml){
        root = new Yaml().load(yaml);
    }

    private Object get(String path){
        Object node = root;
        for(String part : path.split("\\.")){
            node = node instanceof Map<?, ?> map ? map.get(part) : null;
        }
        return node;
    }

    public String getString(String path){
        // Casts, so non-text values throw here; Bukkit returns their text.
        return (String) get(path);
    }

    public List<String> getStringList(String path){
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public boolean getBoolean(String path){
        return Boolean.TRUE.equals(get(path));
    }
}
