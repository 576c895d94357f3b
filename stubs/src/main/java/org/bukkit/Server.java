// Stand-in for the Minecraft server: its online players, and a start that loads a plugin jar as a
// server does and passes it the commands typed on standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

	private final Map<String, Player> players = new LinkedHashMap<>();

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Only an exact name, ignoring case, is found in this stub, whereas Bukkit's getPlayer also
	 * matches a player whose name starts with the given text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Player join(String name, String... permissions) {
		Player player = new Player(this, name, permissions);
		players.put(name.toLowerCase(), player);
		return player;
	}

	/**
	 * Loads the plugin jar of the first argument, then reads lines: "join NAME [PERMISSION...]",
	 * "set NAME health|food|hand VALUE" and "NAME|console /COMMAND [ARG...]".
	 */
	public static void main(String[] args) throws Exception {
		// The messages hold §, whatever the machine's locale.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		ClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) JavaPlugin.describe(loader).get("main")).newInstance();
		Server server = new Server();
		Bukkit.setServer(server);
		plugin.onEnable();
		CommandSender console = message -> System.out.println("[console] " + message);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line; (line = in.readLine()) != null;){
			String[] words = line.trim().split("\\s+");
			if(words[0].equals("join")){
				server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
			}else if(words[0].equals("set")){
				Player player = server.getPlayer(words[1]);
				if(words[2].equals("health")){
					player.setHealth(Double.parseDouble(words[3]));
				}else if(words[2].equals("food")){
					player.setFoodLevel(Integer.parseInt(words[3]));
				}else{
					String[] item = words[3].split(":");
					player.setItemInHand(new ItemStack(Material.valueOf(item[0]), Short.parseShort(item[1])));
				}
			}else if(words.length > 1 && words[1].startsWith("/")){
				String name = words[1].substring(1);
				PluginCommand command = plugin.getCommand(name);
				if(command == null){
					System.out.println("Unknown command: " + words[1]);
				}else{
					command.execute(words[0].equals("console") ? console : server.getPlayer(words[0]), name, Arrays.copyOfRange(words, 2, words.length));
				}
				for(Player player : server.getOnlinePlayers()){
					player.getMessages().forEach(message -> System.out.println("[" + player.getName() + "] " + message));
					player.getMessages().clear();
				}
				server.getOnlinePlayers().forEach(System.out::println);
			}
		}
	}
}
