// Stand-in for Bukkit's plugin command: a command of plugin.yml, the executor bound to it, and the
// usage it shows when the executor returns false.
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		boolean done = executor.onCommand(sender, this, label, args);
		// A false return asks the server to show the command's usage.
		if(!done){
			sender.sendMessage("/" + getName());
		}
		return done;
	}
}
