// Stand-in for Bukkit's command executor, which a plugin binds to a command.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
