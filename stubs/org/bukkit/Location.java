// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {

    private int x, y, z;

    public Location(int x, int y, int z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public Location clone(){
        return new Location(x, y, z);
    }

    /**
     * Int coordinates truncate fractions here; Bukkit's Location keeps doubles.
     */
    public Location add(double x, double y, double z){
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }

    public Block getBlock(){
        return Bukkit.BLOCKS.computeIfAbsent(x + "," + y + "," + z, key -> new Block(clone()));
    }
}
