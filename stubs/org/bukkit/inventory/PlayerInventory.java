// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    private final ItemStack[] contents = new ItemStack[36];

    public void addItem(ItemStack... items){
        for(ItemStack item : items){
            int slot = 0;
            while(contents[slot] != null && contents[slot].getAmount() > 0){
                slot++;
            }
            contents[slot] = item;
        }
    }

    /**
     * Always slot 0, not the selected hotbar slot.
     */
    public ItemStack getItemInMainHand(){
        return contents[0] == null || contents[0].getAmount() <= 0 ? new ItemStack(Material.AIR) : contents[0];
    }

    public ItemStack[] getContents(){
        return contents;
    }
}
