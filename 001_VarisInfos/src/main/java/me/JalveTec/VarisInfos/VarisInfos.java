/*
 * Answers player commands with server info texts taken from config.yml, each command gated by its
 * own permission. On enable, default values are copied into the configuration and saved. onCommand
 * then compares the command name against five info commands and a reload command. Matching text is
 * sent with a yellow colour prefix.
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
	 * Set by loadConfig and by the reload command, but the command replies call getConfig()
	 * instead of reading this field.
	 */
	public FileConfiguration config;
	
	public void onDisable() {
		System.out.println("Deactivated VarisInfos");
	}
	
	@Override
	public void onEnable() {
		// Defaults are copied in and written to disk only when this lookup finds no string value.
		if (getConfig().getString("loading-default-config: false") == null) {
			getConfig().options().copyDefaults(true);
			System.out.println("[VarisInfos] Config.yml loaded.");
			saveConfig();
			System.out.println("[VarisInfos] Activated VarisInfos");
		}
	}
	
	// Turns "&x" colour codes into Minecraft section-sign codes
	public static String colorize(String text){
        if(text == null) {
                return null;
        }
        // Only lowercase hex digits match, so "&aHi" becomes "§aHi" while "&AHi" and "&kHi" stay
        // unchanged.
        return text.replaceAll("&([0-9a-f])", "\u00A7$1");
	}
	
	
	public void loadConfig() {
		config = getConfig();
		config.options().copyDefaults(true);
		// The path is relative to the server's working directory, so an existing file is kept and
		// only a missing one gets the bundled defaults.
		if(new File("plugins/VarisInfos/config.yml").exists()){
		System.out.println("[VarisInfos]" + " Config.yml loaded");
		} else {
			saveDefaultConfig();
			System.out.println("[VarisInfos]" + " Config.yml created");
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandlabel, String[] args){
		// Stays false when no name matches or the permission is missing, and Bukkit then shows the
		// command's usage text.
		boolean succeed = false;
		// Non-player senders get false before any command name is checked.
		if(!(sender instanceof Player)) {
			return false;
		}
		Player player = (Player)sender;
		if(cmd.getName().equalsIgnoreCase("Vote")){
			if(player.hasPermission("varisinfos.vote")) {
				player.sendMessage("§e" + getConfig().getString("vote"));
				succeed = true;
		}
	
		}
		
		if(cmd.getName().equalsIgnoreCase("Webseite")){
			if(player.hasPermission("varisinfos.website")) {
				player.sendMessage("§e" + getConfig().getString("website"));
				succeed = true;
		}
	
		}
		
		if(cmd.getName().equalsIgnoreCase("TeamSpeak")){
			if(player.hasPermission("varisinfos.teamspeak")) {
				player.sendMessage("§e" + getConfig().getString("teamspeak"));
				succeed = true;
		}
	
		}
		
		if(cmd.getName().equalsIgnoreCase("Karte")){
			if(player.hasPermission("varisinfos.map")) {
				player.sendMessage("§e" + getConfig().getString("map"));
				succeed = true;
		}
		}
		
		if(cmd.getName().equalsIgnoreCase("VarisInfos")){	
			if(player.hasPermission("varisinfos.infos")) {
			player.sendMessage("§6[§4VarisInfos§6] " + "§eVersion 1.1");
			player.sendMessage("§n§eBy PluginAuthor");
			player.sendMessage("§n§6Commands:");
			player.sendMessage("§n§e/VarisInfos - Opens this info");
			// Each help line appears only if the player holds that command's permission.
			if(player.hasPermission("varisinfos.vote")) {
			player.sendMessage("§n§e/Vote - Sending you the Votelink");
			}
			if(player.hasPermission("varisinfos.website")) {
				player.sendMessage("§n§e/Webseite - Sending you a link to the serverwebsite");
				}
			if(player.hasPermission("varisinfos.teamspeak")) {
				player.sendMessage("§n§e/TeamSpeak - Sending you the Teamspeakserver-id");
				}
			if(player.hasPermission("varisinfos.map")) {
				player.sendMessage("§n§e/Karte - Sending you a link of the servermap");
				}
			succeed = true;
		}
	
		}
		
		if(cmd.getName().equalsIgnoreCase("VarisInfosReload")){
			if(player.hasPermission("varisinfos.reload")) {
		    reloadConfig();
			// Read again after reloadConfig so the field points at the freshly loaded
			// configuration.
			config = getConfig();
			player.sendMessage("[VarisInfos] Reloaded!");
			succeed = true;
		}
	
		}
	return succeed;
	}
}
