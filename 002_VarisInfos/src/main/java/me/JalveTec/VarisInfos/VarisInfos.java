/*
 * Bukkit plugin main class that answers six player-only commands. Four of them send a yellow label
 * and an aqua value read from the config, one prints a fixed help text, and one reloads the
 * config. The config is read through getConfig() on each command, so edits take effect after a
 * reload.
 */
package me.JalveTec.VarisInfos;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class VarisInfos extends JavaPlugin {
	
	/**
	 * Set by loadConfig and by the reload command. The command branches call getConfig() directly
	 * instead of reading this field.
	 */
	public FileConfiguration config;
	
	public void onDisable() {
		System.out.println("Deactivated VarisInfos");
	}
	
	public void onEnable() {
		// Defaults are copied in and saved only when no string exists at this exact path;
		// otherwise nothing runs, including the activation message.
		if(getConfig().getString("loading-default-config: false") == null){
			this.getConfig().options().copyDefaults(true);
			System.out.println("[VarisInfos] Config.yml loaded.");
			this.saveConfig();
			System.out.println("[VarisInfos] Activated VarisInfos");
		}	
	}
	
	public static String colorize(String text) {
		if(text == null) return null;
		// Only a lowercase hex digit after an ampersand is converted, so "&ahi" becomes "§ahi"
		// while "&A" and "&l" stay unchanged.
		return text.replaceAll("&([0-9a-f])", "§$1");
	}
	
	public void loadConfig(){
		config = this.getConfig();
		config.options().copyDefaults(true);
		// The path is resolved against the server's working directory, not the plugin's data
		// folder.
		if(new File("plugins/VarisInfos/config.yml").exists()) {
			System.out.println("[VarisInfos] Config.yml loaded");
		} else {
			this.saveDefaultConfig();
			System.out.println("[VarisInfos] Config.yml created");
		}
	}
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args) {
		boolean succeed = false;
		// Returning false for a non-player makes Bukkit print the command's usage text.
		if(!(sender instanceof Player)) return false;
		Player player = (Player) sender;
		
		if(cmd.getName().equalsIgnoreCase("Vote") && player.hasPermission("varisinfos.vote")) {
			// If a key is missing, concatenation sends the text "null" after the color code.
			player.sendMessage("§e" + getConfig().getString("vote"));
			player.sendMessage("§3" + getConfig().getString("votelink"));
			succeed = true;
		}
		
		if(cmd.getName().equalsIgnoreCase("Webseite") && player.hasPermission("varisinfos.website")) {
			player.sendMessage("§e" + getConfig().getString("website"));
			player.sendMessage("§3" + getConfig().getString("websitelink"));
			succeed = true;
		}
		
		if(cmd.getName().equalsIgnoreCase("TeamSpeak") && player.hasPermission("varisinfos.teamspeak")) {
			player.sendMessage("§e" + getConfig().getString("teamspeak"));
			player.sendMessage("§3" + getConfig().getString("teamspeakip"));
			succeed = true;
		}
		
		if(cmd.getName().equalsIgnoreCase("Karte") && player.hasPermission("varisinfos.map")) {
			player.sendMessage("§e" + getConfig().getString("map"));
			player.sendMessage("§3" + getConfig().getString("maplink"));
			succeed = true;
		}
		
		if(cmd.getName().equalsIgnoreCase("VarisInfos") && player.hasPermission("varisinfos.infos")) {
			player.sendMessage("§6[§4VarisInfos§6] §eVersion 1.0");
			player.sendMessage("§n§eBy ExampleDev");
			player.sendMessage("§n§6Commands:");
			player.sendMessage("§n§e/VarisInfos - Opens this info");
			player.sendMessage("§n§e/Vote - Sending you the Votelink");
			player.sendMessage("§n§e/Webseite - Sending you a link to the serverwebsite");
			player.sendMessage("§n§e/TeamSpeak - Sending you the Teamspeakserver-id");
			player.sendMessage("§n§e/Karte - Sending you a link of the servermap");
			succeed = true;
		}
		
		if(cmd.getName().equalsIgnoreCase("VarisInfosReload") && player.hasPermission("varisinfos.reload")) {
			reloadConfig();
			// The field is refreshed after reloadConfig so that it does not keep the old
			// configuration.
			config = this.getConfig();
			player.sendMessage("[VarisInfos] Reloaded!");
			succeed = true;
		}
		
		// Stays false when the name matched but the permission was missing.
		return succeed;
	}
}
