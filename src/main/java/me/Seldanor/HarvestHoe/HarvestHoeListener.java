/*
 * Turns breaking a sugar cane block with a tagged harvest hoe into a harvest of the whole column.
 * When the block's world is enabled and the main-hand item carries the HarvestHoe flag, the normal
 * break is cancelled. The broken block and every cane block stacked above it are then set to air,
 * and the player receives one sugar cane per removed block. Depending on the config flags, the hoe
 * also takes one point of damage and loses one use.
 */
package me.Seldanor.HarvestHoe;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class HarvestHoeListener implements Listener {

    private final Main plugin;

    public HarvestHoeListener(Main plugin){
        this.plugin = plugin;
    }

    @EventHandler
    public void onBlockBreak(BlockBreakEvent e){
        Block block = e.getBlock();

        if(block.getType() != Material.SUGAR_CANE || e.isCancelled() || !Config.ENABLED || !Config.WORLDS.contains(block.getWorld().getName()))
            return;

        Player p = e.getPlayer();
        ItemStack active = p.getInventory().getItemInMainHand();

        if(active.getType() != Material.DIAMOND_HOE)
            return;

        ItemMeta meta = active.getItemMeta();

        if(meta == null){
            return;
        }else{
            NamespacedKey key = new NamespacedKey(plugin, "HarvestHoe");
            PersistentDataContainer cont = active.getItemMeta().getPersistentDataContainer();

            if(!cont.has(key, PersistentDataType.STRING))
                return;

            String harvesthoe = cont.get(key, PersistentDataType.STRING);

            if(harvesthoe != null && harvesthoe.equalsIgnoreCase("true")){
                // Cancelling stops the normal drop, since the cane is handed out directly below.
                // For example, breaking the bottom of a three-high column removes three blocks and
                // gives three sugar cane.
                e.setCancelled(true);
                List<Block> blocks = getSugarCaneBlocks(block);
                ListIterator<Block> iterator = blocks.listIterator(blocks.size());

                //----------------------
                //Apply durability to Item
                //----------------------
                if(Config.USE_DURABILITY){
                    // The cast returns the same meta object, so the later setItemMeta(meta) in the
                    // uses step keeps this extra damage.
                    Damageable dmg = (Damageable) meta;
                    dmg.setDamage(dmg.getDamage() + 1);
                    active.setItemMeta(dmg);
                }

                //----------------------
                //Apply uses to Item
                //----------------------
                if(Config.USE_USES){
                    NamespacedKey usesKey = new NamespacedKey(plugin, "Uses");

                    try{
                        // Unboxing the Integer throws NullPointerException when the hoe has no
                        // Uses key, and the catch below then leaves such a hoe's uses unchanged.
                        int uses = cont.get(usesKey, PersistentDataType.INTEGER);
                        uses -= 1;

                        meta.getPersistentDataContainer().set(usesKey, PersistentDataType.INTEGER, uses);

                        // The lore is replaced by a single line holding the new count.
                        if(meta.getLore() != null){
                            ArrayList<String> lore = new ArrayList<>();
                            lore.add(Config.USES_FORMAT.replaceAll("%uses%", String.valueOf(uses)));

                            meta.setLore(lore);
                        }

                        active.setItemMeta(meta);

                        // At zero the hoe is removed from the hand, but the harvest below still
                        // happens, so a hoe given with 1 use works once.
                        if(uses <= 0)
                            p.getInventory().getItemInMainHand().setAmount(0);
                    }catch(NullPointerException ignored){
                        // Hoe without a uses counter
                    }
                }

                //----------------------
                //Break blocks on top of each other
                //starting from top
                //----------------------
                while (iterator.hasPrevious()){
                    // previous() walks the list from its end, so blocks turn to air from the top
                    // of the column down.
                    Block listElement = iterator.previous();
                    listElement.setType(Material.AIR);
                }

                //----------------------
                //Give player same amount of sugarcane
                //as blocks destroyed
                //----------------------
                p.getInventory().addItem(new ItemStack(Material.SUGAR_CANE, blocks.size()));
            }
        }
    }

    /**
     * Returns the broken block followed by each sugar cane block directly above it, bottom to top,
     * stopping at the first non-cane block. Cane below the broken block is not included.
     */
    private List<Block> getSugarCaneBlocks(Block block){
        ArrayList<Block> blocks = new ArrayList<>();
        blocks.add(block);

        //Origin Loc + 1 Block to the top of sugarcane
        Location checkLoc = block.getLocation().clone().add(0, 1, 0);

        while (checkLoc.getBlock().getType() == Material.SUGAR_CANE){
            blocks.add(checkLoc.getBlock());
            checkLoc.add(0, 1, 0);
        }

        return blocks;
    }
}
