// Stand-in for a Minecraft server and its console, with one player.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.block.Dispenser;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.permissions.PermissionAttachmentInfo;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server{
	public CommandSender getConsoleSender(){
		return System.out::println;
	}
	public static void main(String[] args) throws Exception{
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
		plugin.dataFolder = new File("plugins", "" + yml.get("name"));
		plugin.onEnable();
		World world = new World();
		Player player = new Player(false, new HashSet<>(), new Location(world, 0.5, 64, 0.5), new Inventory(new ItemStack[36]));
		for(Scanner console = new Scanner(System.in); console.hasNextLine();){
			String[] words = console.nextLine().split(" ");
			switch(words[0]){
				case "op" -> player = new Player(true, player.getEffectivePermissions(), player.getLocation(), player.getInventory());
				case "perm" -> player.getEffectivePermissions().add(new PermissionAttachmentInfo(words[1]));
				case "give" -> player.getInventory().addItem(new ItemStack(Material.TNT, Integer.parseInt(words[1])));
				case "dispenser" -> world.blocks.put(Arrays.stream(words, 1, 4).map(Integer::valueOf).toList(), new Block(Material.DISPENSER, new Dispenser(new Inventory(new ItemStack[9]))));
				default -> {
					Command command = plugin.commands.get(words[0].startsWith("/") ? words[0].substring(1) : "");
					if(command != null){
						// The return value is dropped, unlike Bukkit, which shows the command's
						// usage to the sender when onCommand returns false.
						command.executor.onCommand(player, command, command.getName(), Arrays.copyOfRange(words, 1, words.length));
					}
				}
			}
		}
		plugin.onDisable();
	}
}
