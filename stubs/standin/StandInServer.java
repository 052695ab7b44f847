// Stand-in for the game server.
package standin;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements CommandSender {

    private final JavaPlugin plugin;

    public StandInServer() throws ReflectiveOperationException {
        Bukkit.pluginManager = new PluginManager();
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(description);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        Scanner in = new Scanner(System.in);
        for(String line; in.hasNextLine() && !(line = in.nextLine()).equals("stop"); ){
            try{
                server.run(line);
            }catch(Exception e){
                server.sendMessage(e.toString());
            }
        }
    }

    @Override
    public boolean hasPermission(String name){
        return true;
    }

    @Override
    public void sendMessage(String message){
        System.out.println("[console] " + message);
    }

    private static Block block(String[] words, int at){
        return new Location(Integer.parseInt(words[at]), Integer.parseInt(words[at + 1]), Integer.parseInt(words[at + 2])).getBlock();
    }

    public void run(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        switch(words[0]){
            case "join" -> Bukkit.PLAYERS.put(words[1], new Player(words[1], List.of(words).subList(2, words.length), new PlayerInventory()));
            case "set" -> block(words, 1).setType(Material.valueOf(words[4]));
            case "give" -> Bukkit.getPlayer(words[1]).getInventory().addItem(new ItemStack(Material.valueOf(words[2])));
            case "as" -> plugin.getCommand(words[2]).execute(words[1].equals("console") ? this : Bukkit.getPlayer(words[1]), words[2], Arrays.copyOfRange(words, 3, words.length));
            case "break" -> {
                BlockBreakEvent event = new BlockBreakEvent(block(words, 2), Bukkit.getPlayer(words[1]));
                // Any sixth word starts the event cancelled before listeners run.
                event.setCancelled(words.length > 5);
                Bukkit.getPluginManager().callEvent(event);
                if(event.isCancelled()){
                    sendMessage("break cancelled");
                }else{
                    // An uncancelled break only turns the block to air; a real server also drops
                    // items.
                    event.getBlock().setType(Material.AIR);
                }
            }
            case "inv" -> {
                for(ItemStack item : Bukkit.getPlayer(words[1]).getInventory().getContents()){
                    if(item != null && item.getAmount() > 0){
                        System.out.println(item.getType() + " x" + item.getAmount() + " " + item.getItemMeta());
                    }
                }
            }
            case "block" -> System.out.println(block(words, 1).getType());
        }
    }
}
