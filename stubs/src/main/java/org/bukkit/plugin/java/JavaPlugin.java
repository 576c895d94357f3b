// Stand-in for Bukkit's plugin base class: the commands that the plugin's own plugin.yml lists.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private Map<String, PluginCommand> commands;

	public void onEnable() {
	}

	public PluginCommand getCommand(String name) {
		if(commands == null){
			commands = new HashMap<>();
			for(Object command : ((Map<?, ?>) describe(getClass().getClassLoader()).get("commands")).keySet()){
				commands.put((String) command, new PluginCommand((String) command));
			}
		}
		return commands.get(name);
	}

	/** The plugin.yml that the class loader holds. */
	public static Map<String, Object> describe(ClassLoader loader) {
		return new Yaml().load(loader.getResourceAsStream("plugin.yml"));
	}
}
