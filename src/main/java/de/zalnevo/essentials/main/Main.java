/*
 * Plugin entry point that, on enable, keeps its instance in a static field and binds five commands
 * to executors, exposing that instance and a shared chat prefix statically.
 */
package de.zalnevo.essentials.main;

import de.zalnevo.essentials.commands.Feed;
import de.zalnevo.essentials.commands.Fly;
import de.zalnevo.essentials.commands.Gamemode;
import de.zalnevo.essentials.commands.Heal;
import de.zalnevo.essentials.commands.Repair;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public static String Prefix = "§4§l>> ";
	public static Main plugin;
	
	@Override
	public void onEnable() {
		// Stored before the executors are bound, so getPlugin returns this instance from then on;
		// before onEnable runs it returns null.
		plugin = this;
		System.out.println("Essentials Plugin geladen!");
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("fly").setExecutor(new Fly());
		getCommand("heal").setExecutor(new Heal());
		getCommand("repair").setExecutor(new Repair());
		getCommand("feed").setExecutor(new Feed());
	}
	public static Main getPlugin() {
		return plugin;
	}
	public static String getPrefix() {
		return Prefix;
	}
	
}
