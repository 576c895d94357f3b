package de.zalnevo.essentials.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The plugin as the server joins it: enabled on a server, its commands run through plugin.yml. */
class MainTest {

	Server server = new Server();
	Main plugin = new Main();

	@BeforeEach
	void enable() {
		Bukkit.setServer(server);
		plugin.onEnable();
	}

	void run(CommandSender sender, String command, String... args) {
		plugin.getCommand(command).execute(sender, command, args);
	}

	static String last(Player player) {
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	@Test
	void enablingBindsTheCommandsOfPluginYml() {
		for(String command : new String[] {"gm", "fly", "heal", "repair", "feed"}){
			assertNotNull(plugin.getCommand(command), command);
		}
		assertNull(plugin.getCommand("tp"));
		assertSame(plugin, Main.getPlugin());
	}

	@Test
	void repairMendsTheItemInHand() {
		Player alex = server.join("Alex", "repair.me");
		run(alex, "repair");
		assertEquals(Main.Prefix + "§cDu hast kein Item in der Hand!", last(alex));
		alex.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, (short) 250));
		run(alex, "repair");
		assertEquals(0, alex.getItemInHand().getDurability());
		assertEquals(Main.Prefix + "§6Dein Item wurde repariert!", last(alex));

		Player bob = server.join("Bob");
		bob.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, (short) 250));
		run(bob, "repair");
		assertEquals(250, bob.getItemInHand().getDurability());
		assertEquals(Main.Prefix + "§6Bob §chat keine Rechte auf diesen Command!", last(bob));
	}
}
