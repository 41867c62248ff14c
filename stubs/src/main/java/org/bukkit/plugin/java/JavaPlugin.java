// Stand-in for Bukkit's JavaPlugin: a plug-in and its config file.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final File configFile = new File("plugins/" + resource("plugin.yml").get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration(configFile.exists() ? read(() -> new FileInputStream(configFile)) : new LinkedHashMap<>(), resource("config.yml"));
	}

	public void saveConfig() {
		getConfig().save(configFile);
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			// Re-dumps the parsed resource, so its comments and layout are lost; Bukkit copies
			// config.yml from the jar byte for byte.
			new FileConfiguration(resource("config.yml"), new LinkedHashMap<>()).save(configFile);
		}
	}

	private Map<String, Object> resource(String name) {
		return read(() -> getClass().getResourceAsStream("/" + name));
	}

	private Map<String, Object> read(Callable<InputStream> source) {
		try (InputStream in = source.call()) {
			return new Yaml().load(in);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
