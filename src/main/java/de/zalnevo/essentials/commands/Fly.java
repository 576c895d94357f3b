/*
 * Toggles whether a player may fly: the sender with no argument, or one named player with one
 * argument. fly.me and fly.other guard the two cases separately, so a player may have the right to
 * toggle others without being able to toggle himself. Non-players are refused, and the return
 * value decides whether the server prints the command's usage.
 */
package de.zalnevo.essentials.commands;

import de.zalnevo.essentials.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equalsIgnoreCase("fly")){
			if(sender instanceof Player){
				Player p = (Player) sender;
				
				if(args.length == 0){
					if(p.hasPermission("fly.me")){
						// Flips the current state: allowed becomes disallowed and the other way
						// round.
						if(p.getAllowFlight() == true){
							p.setAllowFlight(false);
							p.sendMessage(Main.Prefix + "§cDu kannst nun nicht mehr fliegen!");
						}else{
							p.setAllowFlight(true);
							p.sendMessage(Main.Prefix + "§6Du kannst nun fliegen!");
							
						}
					}else{
						sender.sendMessage(Main.Prefix + "§cDazu hast keine Rechte!");
					}
				}
				
				// A separate if, not else-if. Two or more arguments match neither branch; the false
				// return below makes the server show the usage.
				if(args.length == 1){
					if(p.hasPermission("fly.other")){
						try{
							
						Player target =  p.getServer().getPlayer(args[0]);
						
						// getPlayer returns null for a name that is not online, so this call
						// throws and the catch below reports the name as offline.
						if(target.getAllowFlight() == true){
							target.setAllowFlight(false);
							target.sendMessage(Main.Prefix + "§cDu kannst nun nicht mehr fliegen!");
							p.sendMessage(Main.Prefix + "§6Der Spieler §c" + args[0] + " §6kann nun nicht mehr fliegen!");
						}else{
							target.setAllowFlight(true);
							target.sendMessage(Main.Prefix + "§6Du kannst nun fliegen");
							p.sendMessage(Main.Prefix + "§6Der Spieler  §c" + args[0] + " §6kann nun fliegen!");
						}
						
						}catch(NullPointerException e){
							sender.sendMessage(Main.Prefix + "§6Der Spieler  §c" + args[0] + " §6ist nicht online!");
						}
					}else{
						sender.sendMessage(Main.Prefix + "§6" + p.getName() + " §c du kannst nur dich zum fliegen bringen!");
					}
				}
				
			}else{
				
				sender.sendMessage("Bitte benutze den Command als Spieler!");
			}
		}
		
		// Two or more arguments give false; zero or one give true, whoever the sender is.
		return args.length < 2;
	}
	

}
