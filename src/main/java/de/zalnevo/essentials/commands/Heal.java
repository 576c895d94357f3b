/*
 * Sets the health of the sending player, or of one named online player, to 20.0 and reports it in
 * chat. heal.me is required for every use, and heal.other in addition for another player.
 * Non-players get a refusal, and the method always returns true.
 */
package de.zalnevo.essentials.commands;

import de.zalnevo.essentials.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Heal implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if(sender instanceof Player){
			Player player = (Player) sender;
			
			if(player.hasPermission("heal.me")){
				if(args.length == 0){
					player.setHealth(20.0);
					player.sendMessage(Main.Prefix + "§6Du wurdest geheilt!");
				}else if(args.length == 1){
					Player target = Bukkit.getPlayer(args[0]);
					// The online check comes first, so an offline name is reported as such even to
					// a player without heal.other.
					if(target != null){
					if(player.hasPermission("heal.other")){
						
						target.setHealth(20.0);
						target.sendMessage(Main.Prefix + "§6Du wurdest geheilt!");
						player.sendMessage(Main.Prefix + "§6Du hast den Spieler §c" + target.getName() + "§6 erfolgreich geheilt!");
						
						}else{
							player.sendMessage(Main.Prefix + "§cDu hast keine Rechte, andere zu heilen!");
						}
					}else{
						player.sendMessage(Main.Prefix + "§cDer Spieler §6" + args[0] + "§c ist nicht online!");
					}
				}else{
					player.sendMessage(Main.Prefix + "§cBitte benutze §6/heal <SPIELER>§c!");
				}
					
				}else{
					// Reached whenever heal.me is missing, whatever arguments were given.
					player.sendMessage(Main.Prefix + "§6" + player.getName() + " §c du kannst nur dich heilen!");
				}
				
		}else{
			sender.sendMessage("Du bist kein Spieler!");
		}
		
		return true;
	}

	}
