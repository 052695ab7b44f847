// Bukkit API stand-in.
package org.bukkit;

public enum Material {
    AIR, SUGAR_CANE, DIAMOND_HOE
}
