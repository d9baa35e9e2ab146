// Stand-in for Bukkit's Dispenser.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public record Dispenser(Inventory getInventory){
}
