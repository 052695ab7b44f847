// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private String displayName;
    private List<String> lore;
    private int damage;
    private final PersistentDataContainer data = new PersistentDataContainer();

    public ItemMeta copy(){
        // Every copy is a Damageable and shares the lore list; Bukkit copies lore.
        ItemMeta copy = new Damageable();
        copy.displayName = displayName;
        copy.lore = lore;
        copy.damage = damage;
        copy.data.putAll(data);
        return copy;
    }

    public void setDisplayName(String displayName){
        this.displayName = displayName;
    }

    public List<String> getLore(){
        return lore;
    }

    public void setLore(List<String> lore){
        this.lore = lore;
    }

    public int getDamage(){
        return damage;
    }

    public void setDamage(int damage){
        this.damage = damage;
    }

    public PersistentDataContainer getPersistentDataContainer(){
        return data;
    }

    @Override
    public String toString(){
        return "name=" + displayName + " lore=" + lore + " damage=" + damage + " data=" + data;
    }
}
