/*
 * Handles the tntrefill command: onCommand checks the arguments against a per-player radius cap,
 * then refillDispensers finds every dispenser in the cube around the player and loads each with
 * the requested TNT from the player's inventory. Messages use the title of the enabled plugin
 * instance.
 */
package me.alrenex.tntrefill;

import java.util.ArrayList;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Dispenser;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachmentInfo;

public class TNTHandler implements CommandExecutor{
	/**
	 * Ops get a cap large enough to act as unlimited. Others get the number from the first
	 * matching tntrefill.radius.<n> permission reached; 0 means no access.
	 */
	private Integer getPlayerRadius(Player player){
		if (player.isOp()){
			return 99999999;
		}
		for (PermissionAttachmentInfo permission : player.getEffectivePermissions()){
			if(permission.getPermission().matches("tntrefill\\.radius\\.\\d+")){
				return Integer.valueOf(permission.getPermission().replace("tntrefill.radius.", ""));
			}
		}
		return 0;
	}
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		if(!(sender instanceof Player)){
			return false;
		}

		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("tntrefill")){
			if(!(args.length==2)){
				player.sendMessage(TNTRefill.getInstance().title + "/refill [TnT/perDispenser] [Radius]");
				return false;
			}	
			Integer maxRadius = getPlayerRadius(player);
			Integer amount = Integer.parseInt(args[0]);
			Integer radius = Integer.parseInt(args[1]);
			if(maxRadius==0){
				player.sendMessage(TNTRefill.getInstance().title + "You do not have permission to do this.");
				return false;
			}
			if(amount<1){
				player.sendMessage(TNTRefill.getInstance().title + "/refill [TnT/perDispenser] [Radius]");
				return false;
			}
			if(radius>maxRadius){
				player.sendMessage(TNTRefill.getInstance().title + "You may not use a radius larger than " + maxRadius + ".");
				return false;
			}
			refillDispensers(player, amount, radius);
		}
		return true;
	}
	private void refillDispensers(Player player, Integer amount, Integer radius){

		Location loc = player.getLocation();

		ArrayList<Block> dispensers = new ArrayList<Block>();

		// The cube spans radius blocks each way from the player's position, so radius 2 visits 5 x
		// 5 x 5 = 125 points. A negative radius puts locMin above locMax and visits none.
		Location locMax = loc.clone().add(radius, radius, radius);
		Location locMin = loc.clone().subtract(radius,radius,radius);

		for(double x = locMin.getX();x<=locMax.getX();x++){
			for(double y = locMin.getY();y<=locMax.getY();y++){
				for(double z = locMin.getZ();z<=locMax.getZ();z++){
					Block b = loc.getWorld().getBlockAt(new Location(loc.getWorld(),x,y,z));
					if(b.getType() == Material.DISPENSER){
						dispensers.add(b);
					}
				}
			}
		}

		// Taken as a long so a large dispenser count times amount cannot wrap before the
		// comparison.
		long neededTotal = (long) dispensers.size() * amount;
		Integer hasTNT = 0;
		for(ItemStack item : player.getInventory().getContents()){
			if(item != null){
				if(item.getType()==Material.TNT){
					hasTNT = hasTNT + item.getAmount();
				}
			}
		}
		
		// Nothing is moved unless the player can fill every dispenser found, even if some later
		// prove full.
		if(hasTNT<neededTotal){
			player.sendMessage(TNTRefill.getInstance().title + dispensers.size() + " dispeners were found within a radius of " + radius + " blocks, requiring " + neededTotal + " TNT! You only have " + hasTNT + " TNT.");
			return;
		}
		// The cast fits because neededTotal was just shown to be no more than hasTNT, an int.
		Integer neededTNT = (int) neededTotal;
		
		Integer noSpace = 0;
		// number of 64-item stacks the amount occupies
		Integer slotsNeeded = (int) Math.ceil(amount/64.0);
		for(Block b : dispensers){
			Dispenser dispenser = (Dispenser) b.getState();
			Inventory inv = dispenser.getInventory();
			Integer slotsAvailable = 0;
			// A slot counts if it is empty, or if its TNT stack can take the whole amount within
			// its max stack size.
			for(ItemStack slotItem : inv.getContents()){
				if(slotItem==null){
					slotsAvailable++;
					continue;
				}
				if(slotItem.getType()==Material.TNT){
					if(slotItem.getAmount()+amount<=slotItem.getMaxStackSize()){
						slotsAvailable++;
					}
				}
			}
			// A dispenser without room is skipped rather than partly filled, and its share leaves
			// neededTNT, so 10 dispensers at 5 each with 2 skipped costs 40 TNT.
			if(slotsAvailable>=slotsNeeded){
				inv.addItem(new ItemStack(Material.TNT,amount));
			}else{
				noSpace++;
				neededTNT -= amount;
			}
		}
		// One removal after all dispensers are loaded, using the reduced total.
		player.getInventory().removeItem(new ItemStack(Material.TNT, neededTNT));
		player.sendMessage(TNTRefill.getInstance().title + "You refilled " + (dispensers.size() - noSpace) + "/" + dispensers.size() + " dispensers with a total of " + neededTNT + "(" + amount + "/perDispenser) TNT!");
		player.updateInventory();
	}
}
