// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;

import org.bukkit.command.Command;

public class JavaPlugin{
	public File dataFolder;
	public final HashMap<String, Command> commands = new HashMap<>();

	public File getDataFolder(){
		return dataFolder;
	}
	public Command getCommand(String name){
		// Creates any name; Bukkit returns null for commands absent from plugin.yml.
		return commands.computeIfAbsent(name, Command::new);
	}
	public void saveResource(String resourcePath, boolean replace) throws IOException{
		dataFolder.mkdirs();
		Files.copy(getClass().getResourceAsStream("/" + resourcePath), new File(dataFolder, resourcePath).toPath());
	}
	public void onEnable(){
	}
	public void onDisable(){
	}
}
