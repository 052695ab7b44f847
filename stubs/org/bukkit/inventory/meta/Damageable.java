// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class Damageable extends ItemMeta {
}
