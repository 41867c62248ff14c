// Stand-in for Bukkit's Player: a player holding the permissions given.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final String[] permissions;

	public Player(String... permissions) {
		this.permissions = permissions;
	}

	@Override
	public boolean hasPermission(String name) {
		// Exact names only, unlike Bukkit, which also applies permission defaults and children.
		return Arrays.asList(permissions).contains(name);
	}
}
