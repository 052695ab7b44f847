/*
 * Handles the give subcommand, which creates marked diamond hoes and puts them into a named online
 * player's inventory. Each hoe carries a HarvestHoe flag in its persistent item data, which the
 * block-break listener checks. The four-argument form also stores a uses counter and a lore line
 * showing it, and it works only while uses are enabled in the config.
 */
package me.Seldanor.HarvestHoe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

public class HarvestHoeCommand implements CommandExecutor {

    public final Main plugin;

    public HarvestHoeCommand(Main plugin){
        this.plugin = plugin;
    }


    /**
     * Always returns true, so the server never prints the command's usage text. Senders that are
     * not players, or that lack the give permission, get no reply.
     */
    @Override
    public boolean onCommand(@Nonnull CommandSender sender, @Nonnull Command command, @Nonnull String label, @Nonnull String[] args) {

        if(sender instanceof Player){
            Player p = (Player) sender;

            if(p.hasPermission("m0harvesthoe.command.give")){
                if(args.length == 0){
                    p.sendMessage(Config.WRONG_SYNTAX);
                }else{
                    if(args[0].equalsIgnoreCase("give")){
                        // Form give <player> <amount>: args[2] must parse as an int, and an amount
                        // of zero or less adds no hoes.
                        if(args.length == 3){
                            Player target = Bukkit.getPlayer(args[1]);
                            int amount = Integer.parseInt(args[2]);

                            if(target != null && target.isOnline()){
                                for(int i = 0; i < amount; i++){
                                    target.getInventory().addItem(getHoe());
                                }
                            }
                        }

                        // Form give <player> <amount> <uses>: while uses are disabled in the
                        // config, this form silently does nothing.
                        if(args.length == 4 && Config.USE_USES){
                            Player target = Bukkit.getPlayer(args[1]);
                            int amount = Integer.parseInt(args[2]);
                            int uses = Integer.parseInt(args[3]);

                            if(target != null && target.isOnline()){
                                for(int i = 0; i < amount; i++){
                                    target.getInventory().addItem(getHoe(uses));
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    public ItemStack getHoe(){
        ItemStack item = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "Harvest Hoe");

        meta.setLore(new ArrayList<>());

        meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "HarvestHoe"), PersistentDataType.STRING, "true");

        item.setItemMeta(meta);

        return item;
    }

    /**
     * The uses value goes into the lore, in place of %uses% in the configured format, and into the
     * Uses integer key that the listener counts down. For example, uses 50 gives a lore line
     * showing 50.
     */
    public ItemStack getHoe(int uses){
        ItemStack item = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(ChatColor.GOLD + "Harvest Hoe");

        List<String> lore = new ArrayList<>();
        lore.add(Config.USES_FORMAT.replaceAll("%uses%", String.valueOf(uses)));
        meta.setLore(lore);

        meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "HarvestHoe"), PersistentDataType.STRING, "true");
        meta.getPersistentDataContainer().set(new NamespacedKey(plugin, "Uses"), PersistentDataType.INTEGER, uses);

        item.setItemMeta(meta);

        return item;
    }
}
