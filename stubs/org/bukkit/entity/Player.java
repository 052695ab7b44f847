// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String name, List<String> permissions, PlayerInventory inventory) implements CommandSender {

    @Override
    public boolean hasPermission(String name){
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message){
        System.out.println("[" + name + "] " + message);
    }

    public boolean isOnline(){
        // Fixed true here, unlike Bukkit.
        return true;
    }

    public PlayerInventory getInventory(){
        return inventory;
    }
}
