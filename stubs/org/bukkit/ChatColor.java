// Bukkit API stand-in.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor {
    GOLD;

    @Override
    public String toString(){
        return "§6";
    }

    public static String translateAlternateColorCodes(char altColorChar, String text){
        return text.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "§");
    }
}
