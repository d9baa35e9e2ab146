/*
 * Parses YAML files from a plugin's data folder into a static map keyed by file name, first
 * copying the bundled resource out if the file is absent; get returns null until load has run for
 * that name.
 */
package me.alrenex.tntrefill;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public record ConfigManager(Map<String, Object> values){
	private static final Map<String, ConfigManager> configs = new HashMap<>();

	public static void load(JavaPlugin plugin, String name){
		File file = new File(plugin.getDataFolder(), name);
		try{
			if(!file.exists()){
				plugin.saveResource(name, false);
			}
			configs.put(name, new ConfigManager(new Yaml().load(Files.readString(file.toPath()))));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
	public static ConfigManager get(String name){
		return configs.get(name);
	}
	public String getString(String path, String def){
		// Only top-level keys match; a missing key gives def, and any other value gives its
		// toString.
		return Objects.toString(values.get(path), def);
	}
}
