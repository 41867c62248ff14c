// Stand-in for the Minecraft server: loads the plug-in, enables it and runs the commands typed.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		Player player = new Player(args);
		CommandSender console = new CommandSender();
		Scanner input = new Scanner(System.in, "UTF-8");
		while (input.hasNextLine()) {
			String line = input.nextLine();
			boolean fromPlayer = line.startsWith("/");
			String[] words = line.substring(fromPlayer ? 1 : 0).split(" ");
			try {
				// Every line goes to this plug-in whether or not plugin.yml declares the command;
				// Bukkit dispatches only declared commands.
				if (!plugin.onCommand(fromPlayer ? player : console, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
					System.out.println("The command did nothing: " + line);
				}
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		plugin.onDisable();
	}
}
