package de.zalnevo.essentials.commands;

import de.zalnevo.essentials.main.Main;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class Repair implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(sender instanceof Player){
			Player player = (Player) sender;
			if(player.hasPermission("repair.me")){
				ItemStack item = player.getItemInHand();
				if(item.getType() == Material.AIR){
					player.sendMessage(Main.Prefix + "§cDu hast kein Item in der Hand!");
				}else{
					// Durability is the damage taken, so 0 is a new item.
					item.setDurability((short) 0);
					player.sendMessage(Main.Prefix + "§6Dein Item wurde repariert!");
				}
			}else{
				player.sendMessage(Main.Prefix + "§6" + player.getName() + " §chat keine Rechte auf diesen Command!");
			}
		}else{
			sender.sendMessage("Du bist kein Spieler!");
		}
		
		// Takes no arguments; true keeps the server from printing the usage text.
		return true;
	}

}
