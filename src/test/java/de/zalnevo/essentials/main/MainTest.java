/*
 * Runs the plugin as a server would, through the stubbed Bukkit classes. JUnit makes a new
 * instance for each test, so each test gets a fresh Server and Main, and enable registers the
 * server with Bukkit before calling onEnable. Players join with a name and a list of permissions.
 * Commands go through the PluginCommand that plugin.yml names, and each check reads the state a
 * command changed or the last message a player was sent.
 */
package de.zalnevo.essentials.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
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
		// The server is set first so that any lookup through Bukkit during a command resolves
		// against this test's players.
		Bukkit.setServer(server);
		plugin.onEnable();
	}

	void run(CommandSender sender, String command, String... args) {
		// The command name doubles as the label. A name missing from plugin.yml makes getCommand
		// return null, so this call then fails with a NullPointerException.
		plugin.getCommand(command).execute(sender, command, args);
	}

	static String last(Player player) {
		// The newest message sent to the player; with no message yet, get(-1) throws
		// IndexOutOfBoundsException.
		return player.getMessages().get(player.getMessages().size() - 1);
	}

	@Test
	void enablingBindsTheCommandsOfPluginYml() {
		for(String command : new String[] {"gm", "fly", "heal", "repair", "feed"}){
			assertNotNull(plugin.getCommand(command), command);
		}
		// tp is not listed in plugin.yml, so no command exists for it.
		assertNull(plugin.getCommand("tp"));
		assertSame(plugin, Main.getPlugin());
	}

	@Test
	void repairMendsTheItemInHand() {
		Player alex = server.join("Alex", "repair.me");
		run(alex, "repair");
		assertEquals(Main.Prefix + "§cDu hast kein Item in der Hand!", last(alex));
		// A sword that has taken 250 damage; repair must bring its durability back to 0.
		alex.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, (short) 250));
		run(alex, "repair");
		assertEquals(0, alex.getItemInHand().getDurability());
		assertEquals(Main.Prefix + "§6Dein Item wurde repariert!", last(alex));

		// Bob joins with no permissions, so repair.me fails, the sword keeps its 250 damage and
		// the refusal names him.
		Player bob = server.join("Bob");
		bob.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, (short) 250));
		run(bob, "repair");
		assertEquals(250, bob.getItemInHand().getDurability());
		assertEquals(Main.Prefix + "§6Bob §chat keine Rechte auf diesen Command!", last(bob));
	}

	@Test
	void gmSetsTheGameModeByNumber() {
		// Alex may set his own mode to 1 and another player's mode to 2; Bob has no permissions at
		// all.
		Player alex = server.join("Alex", "gm.1.me", "gm.2.other");
		Player bob = server.join("Bob");
		run(alex, "gm", "1");
		assertEquals(GameMode.CREATIVE, alex.getGameMode());
		// The lowercase bob still finds Bob, because the server keys players by lowercased name.
		run(alex, "gm", "2", "bob");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(Main.Prefix + "§6Gamemode von §aBob §6erfolgreich geändert!", last(alex));
		// Without permission, Bob's mode stays the ADVENTURE that Alex set.
		run(bob, "gm", "1");
		assertEquals(GameMode.ADVENTURE, bob.getGameMode());
		assertEquals(Main.Prefix + "§cDu hast nicht die Berechtigung!", last(bob));

		// Mode 7 is out of range, and the expected refusal text differs with and without a target
		// name.
		run(alex, "gm", "7");
		assertEquals(Main.Prefix + "§cAngabe! GameModes: 0 - 3 ", last(alex));
		run(alex, "gm", "7", "Bob");
		assertEquals(Main.Prefix + "§cAngabe! Gamemodes: 0 - 3", last(alex));
		run(alex, "gm", "2", "Nobody");
		assertEquals(Main.Prefix + "§cKein Spielername angegeben oder der Spieler ist nicht online!", last(alex));
	}

	@Test
	void flyTurnsFlightOnAndOff() {
		Player alex = server.join("Alex", "fly.me", "fly.other");
		Player bob = server.join("Bob");
		// Each call toggles flight: off to on, then back to off.
		run(alex, "fly");
		assertTrue(alex.getAllowFlight());
		run(alex, "fly");
		assertFalse(alex.getAllowFlight());
		run(alex, "fly", "Bob");
		assertTrue(bob.getAllowFlight());
		run(alex, "fly", "Nobody");
		assertEquals(Main.Prefix + "§6Der Spieler  §cNobody §6ist nicht online!", last(alex));
	}

	@Test
	void healRestoresHealth() {
		Player alex = server.join("Alex", "heal.me", "heal.other");
		Player bob = server.join("Bob", "heal.me");
		// Health 3 of 20; heal must bring it back to 20.
		alex.setHealth(3);
		run(alex, "heal");
		assertEquals(20, alex.getHealth());
		alex.setHealth(3);
		// Bob holds heal.me but not heal.other, so Alex stays at 3.
		run(bob, "heal", "Alex");
		assertEquals(3, alex.getHealth());
		run(alex, "heal", "Alex");
		assertEquals(20, alex.getHealth());
		run(alex, "heal", "Nobody");
		assertEquals(Main.Prefix + "§cDer Spieler §6Nobody§c ist nicht online!", last(alex));
		// Two arguments get the usage text instead of healing anyone.
		run(alex, "heal", "a", "b");
		assertEquals(Main.Prefix + "§cBitte benutze §6/heal <SPIELER>§c!", last(alex));
	}

	@Test
	void feedRestoresFood() {
		Player alex = server.join("Alex", "feed.me", "feed.other");
		Player bob = server.join("Bob", "feed.me");
		alex.setFoodLevel(3);
		run(alex, "feed");
		assertEquals(20, alex.getFoodLevel());
		alex.setFoodLevel(3);
		// Bob holds only feed.me, so feeding Alex leaves the food level at 3.
		run(bob, "feed", "Alex");
		assertEquals(3, alex.getFoodLevel());
		run(alex, "feed", "Alex");
		assertEquals(20, alex.getFoodLevel());
		run(alex, "feed", "Nobody");
		assertEquals(Main.Prefix + "§cDer Spieler §6Nobody§c ist nicht online!", last(alex));
		run(alex, "feed", "a", "b");
		assertEquals(Main.Prefix + "§6Bitte benutze nur /feed <Spieler>!", last(alex));
	}

	@Test
	void theConsoleIsNoPlayer() {
		List<String> console = new ArrayList<>();
		for(String command : new String[] {"gm", "fly", "heal", "repair"}){
			// CommandSender has a single method, so the list's add serves as the console and
			// collects each answer in command order.
			run(console::add, command);
		}
		assertEquals("[Man muss ein Spieler sein um diesen Command auszuführen!, Bitte benutze den Command als Spieler!, Du bist kein Spieler!, Du bist kein Spieler!]", console.toString());
		// Feed prints its answer to the server's log, not to the sender.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(log));
		try{
			run(console::add, "feed");
		}finally{
			// Restored in finally so that a failing command cannot leave System.out captured for
			// later tests.
			System.setOut(out);
		}
		assertTrue(log.toString().contains("Dies ist kein Konsolenbefehl :D"));
	}
}
