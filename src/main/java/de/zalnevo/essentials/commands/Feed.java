/*
 * Sets the food level of the sending player, or of one named online player, to 20 and reports the
 * result in chat. feed.me gates every use, and feed.other is needed on top of it to feed someone
 * else.
 */
package de.zalnevo.essentials.commands;

import de.zalnevo.essentials.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Feed implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(player.hasPermission("feed.me")){
				if(args.length == 0){
					player.setFoodLevel(20);
					player.sendMessage(Main.Prefix + "§6Du wurdest gefüttert!");
				}else if(args.length == 1){
					Player target = Bukkit.getPlayer(args[0]);
					// An offline name is reported as such before feed.other is checked, so even a
					// player who may not feed others sees the offline message.
					if(target != null){
						if(player.hasPermission("feed.other")){
							
							target.setFoodLevel(20);
							target.sendMessage(Main.Prefix + "§6Du wurdest von §c" + player.getName() + " §6gefüttert!");
							player.sendMessage(Main.Prefix + "§6Fütterung erfolgreich ausgeführt!");
						}else{
							player.sendMessage(Main.Prefix + "§6" + player.getName() + " §c du kannst nur dich füttern!");
						}
					}else{
						player.sendMessage(Main.Prefix + "§cDer Spieler §6" + args[0] +  "§c ist nicht online!");
					}
				}else{
					player.sendMessage(Main.Prefix + "§6Bitte benutze nur /feed <Spieler>!");
				}
			}else{
				player.sendMessage(Main.Prefix + "§6" + player.getName() + " §chat keine Rechte auf diesen Command!");
			}
		}else{
			// Non-player senders get no reply; this line goes to standard output instead.
			System.out.println("Dies ist kein Konsolenbefehl :D");
		}
		
		// Always true, so the server never shows the usage text; every misuse is answered above.
		return true;
	}

}
