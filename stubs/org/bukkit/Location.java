// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World getWorld, double getX, double getY, double getZ){
	/**
	 * Returns a new Location; Bukkit's add changes this one instead.
	 */
	public Location add(double x, double y, double z){
		return new Location(getWorld, getX + x, getY + y, getZ + z);
	}
	public Location subtract(double x, double y, double z){
		return add(-x, -y, -z);
	}
	public Location clone(){
		return this;
	}
}
