/*
 * Bootstraps the plugin. On enable it publishes itself as the static instance, loads config.yml,
 * builds the coloured chat prefix and binds TNTHandler to the tntrefill command.
 */
package me.alrenex.tntrefill;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class TNTRefill extends JavaPlugin{

	public static TNTRefill instance;

	public static TNTRefill getInstance()
	{
		return instance;
	}
	
	String title = "";
	
	@Override
	public void onEnable(){

		// Set first, because TNTHandler reads title through getInstance.
		instance = this;
		
		setupPlugin();
		
		registerCommands();

		Bukkit.getServer().getConsoleSender().sendMessage(title + " has been enabled!");
	}
	
	private void setupPlugin(){
		ConfigManager.load(this, "config.yml");
		// The & colour codes are translated and a space appended, so messages concatenate straight
		// after the title.
		title = ChatColor.translateAlternateColorCodes('&', ConfigManager.get("config.yml").getString("plugin-header","&8[&4TNTRefill&8]&7")) + " ";
	}
	
	@Override
	public void onDisable(){

		Bukkit.getServer().getConsoleSender().sendMessage(title + " has been disabled.");
		
		instance = null;
	}

	private void registerCommands(){
		
		getCommand("tntrefill").setExecutor(new TNTHandler());
	}
}
