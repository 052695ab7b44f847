// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {

    private final Location location;
    private Material type = Material.AIR;

    public Block(Location location){
        this.location = location;
    }

    public Material getType(){
        return type;
    }

    public void setType(Material type){
        this.type = type;
    }

    /**
     * Always a world called world here.
     */
    public World getWorld(){
        return () -> "world";
    }

    public Location getLocation(){
        return location.clone();
    }
}
