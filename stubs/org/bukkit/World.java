// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.HashMap;
import java.util.List;

import org.bukkit.block.Block;

public class World{
	public final HashMap<List<Integer>, Block> blocks = new HashMap<>();

	public Block getBlockAt(Location loc){
		// Empty spots give AIR with a null state; Bukkit's getState is never null.
		return blocks.getOrDefault(List.of((int) Math.floor(loc.getX()), (int) Math.floor(loc.getY()), (int) Math.floor(loc.getZ())), new Block(Material.AIR, null));
	}
}
