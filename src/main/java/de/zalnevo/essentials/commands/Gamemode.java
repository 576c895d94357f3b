/*
 * Switches the game mode of the sending player, or of one named player, by a number from 0 to 3: 0
 * survival, 1 creative, 2 adventure, 3 spectator. One argument changes the sender and needs
 * gm.<n>.me; two arguments, mode then player name, change that player and need gm.<n>.other, with
 * n the chosen number. Only players may use it. Every outcome, wrong input included, is answered
 * in chat, so the method always returns true.
 */
package de.zalnevo.essentials.commands;

import de.zalnevo.essentials.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		// Non-players are turned away before the cast below, which would throw a
		// ClassCastException for a console sender.
		if(!(sender instanceof Player)){
			sender.sendMessage("Man muss ein Spieler sein um diesen Command auszuführen!");
			return true;
		}
		Player p = (Player)sender;
		
		Player target;
		// Example: a single argument 3 checks gm.3.me and puts the sender in spectator mode; any
		// other first argument, such as 4, gets the range message.
		if(args.length ==1){
			// Modes are compared as text, so only the exact strings 0 to 3 match; 01 or a word
			// falls through to the range message.
			if(args[0].equalsIgnoreCase("1")){
				if(p.hasPermission("gm.1.me") == true){
					p.setGameMode(GameMode.CREATIVE);
					p.sendMessage(Main.Prefix + "§6Du bist nun im Kreativ Modus!");
				}else{
					p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
				}
			}else if(args[0].equalsIgnoreCase("2")){
				if(p.hasPermission("gm.2.me") == true){
					p.setGameMode(GameMode.ADVENTURE);
					p.sendMessage(Main.Prefix + "§6Du bist nun im Adventure Modus!");			
				}else{
					p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
				}
			}else if(args[0].equalsIgnoreCase("3")){
				if(p.hasPermission("gm.3.me") == true){
					p.setGameMode(GameMode.SPECTATOR);
					p.sendMessage(Main.Prefix + "§6Du bist nun im Spectator Modus!");
				}else{
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
			}
			}else if(args[0].equalsIgnoreCase("0")){
				if(p.hasPermission("gm.0.me") == true){
					p.setGameMode(GameMode.SURVIVAL);
					p.sendMessage(Main.Prefix + "§6Du bist nun im Survival Modus!");
				}else{
					p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
				}
			}else{
				p.sendMessage(Main.Prefix + "§cAngabe! GameModes: 0 - 3 ");
			}
		}else if(args.length ==2){
			try{
				// The lookup runs before the mode is checked. A null target throws at its first
				// use and lands in the catch below; an unknown mode is told to the sender.
				target = Bukkit.getPlayer(args[1]);
				if(args[0].equalsIgnoreCase("1")){
					// In each branch the permission is checked before target is used, so a sender
					// without gm.1.other who names an offline player gets the refusal, not the
					// offline message.
					if(p.hasPermission("gm.1.other") == true){
						target.setGameMode(GameMode.CREATIVE);
						target.sendMessage(Main.Prefix + "§6Du bist nun im Kreativ Modus!");
						p.sendMessage(Main.Prefix + "§6Gamemode von §a" + target.getName() + " §6erfolgreich geändert!");
					}else{
						p.sendMessage(Main.Prefix + "§cDu hast du nicht die Berechtigung!");
					}
				}else if(args[0].equalsIgnoreCase("2")){
					if(p.hasPermission("gm.2.other") == true){
						target.setGameMode(GameMode.ADVENTURE);
						target.sendMessage(Main.Prefix + "§6Du bist nun im Adventure Modus!");
						p.sendMessage(Main.Prefix + "§6Gamemode von §a" + target.getName() + " §6erfolgreich geändert!");
						}else{
				p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
						}
				}else if(args[0].equalsIgnoreCase("3")){
					if(p.hasPermission("gm.3.other")){
						target.setGameMode(GameMode.SPECTATOR);
						target.sendMessage(Main.Prefix + "§6Du bist nun im Spectator Modus!");						
						p.sendMessage(Main.Prefix + "§6Gamemode von §a" + target.getName() + " §6erfolgreich geändert!");
					}else{
						p.sendMessage(Main.Prefix + "§cDu hast du nicht die Berechtigung!");
					}
				}else if(args[0].equalsIgnoreCase("0")){
					if(p.hasPermission("gm.0.other")){
						target.setGameMode(GameMode.SURVIVAL);
						target.sendMessage(Main.Prefix + "§6Du bist nun im Survival Modus!");
						p.sendMessage(Main.Prefix + "§6Gamemode von §a" + target.getName() + " §6erfolgreich geändert!");
					}else{
						p.sendMessage(Main.Prefix + "§cDu hast nicht die Berechtigung!");
					}
				}else{
					p.sendMessage(Main.Prefix + "§cAngabe! Gamemodes: 0 - 3");
				}
			}catch(NullPointerException e){
				p.sendMessage(Main.Prefix + "§cKein Spielername angegeben oder der Spieler ist nicht online!");
			}
			}else{
			p.sendMessage(Main.Prefix + "§cBenutzte <0-3> [Spielername]");
		}
		
		
		return true;
	}

	
}
