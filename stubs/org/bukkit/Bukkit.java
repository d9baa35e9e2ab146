// Stand-in for Bukkit's Bukkit.
package org.bukkit;

public class Bukkit{
	public static Server getServer(){
		return new Server();
	}
}
