// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.permissions.PermissionAttachmentInfo;

public record Player(boolean isOp, Set<PermissionAttachmentInfo> getEffectivePermissions, Location getLocation, Inventory getInventory) implements CommandSender{
	public void sendMessage(String message){
		System.out.println(message);
	}
	/**
	 * Does nothing; Bukkit resends the inventory to the player's client.
	 */
	public void updateInventory(){
	}
}
