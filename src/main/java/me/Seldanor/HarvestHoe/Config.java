/*
 * Reads plugin settings from the M0-HarvestHoe section of the plugin configuration into static
 * fields, which the command and listener read directly. load must run before either of them uses
 * these fields, and run again after a config reload for changes to take effect.
 */
package me.Seldanor.HarvestHoe;

import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    public static List<String> WORLDS;
    public static String NO_PERMISSION;
    public static String WRONG_SYNTAX;
    public static String USES_FORMAT;
    public static boolean ENABLED;
    public static boolean USE_DURABILITY;
    public static boolean USE_USES;

    public static void load(Main plugin) {
        FileConfiguration cfg = plugin.getConfig();

        WORLDS = cfg.getStringList("M0-HarvestHoe.EnabledWorlds");
        WRONG_SYNTAX = format(cfg.getString("M0-HarvestHoe.WrongSyntax"));
        NO_PERMISSION = format(cfg.getString("M0-HarvestHoe.NoPermission"));
        USES_FORMAT = format(cfg.getString("M0-HarvestHoe.Uses.Format"));
        ENABLED = cfg.getBoolean("M0-HarvestHoe.Enabled");
        USE_DURABILITY = cfg.getBoolean("M0-HarvestHoe.UseDurability");
        USE_USES = cfg.getBoolean("M0-HarvestHoe.Uses.Enabled");
    }

    /**
     * Turns '&' colour codes in configured message text into chat colour codes, so messages in the
     * config can use &-prefixed colours.
     */
    private static String format(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }
}
