// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    GOLD;

    @Override
    public String toString(){
        return "§6";
    }

    public static String translateAlternateColorCodes(char altColorChar, String text){
        // Code letter case kept; Bukkit lowercases it.
        return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
