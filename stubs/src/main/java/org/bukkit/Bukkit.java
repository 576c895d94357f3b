// Stand-in for Bukkit's static entry point: the one server, set when the server starts.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {

	private static Server server;

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
