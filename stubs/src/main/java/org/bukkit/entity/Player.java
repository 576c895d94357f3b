// Stand-in for a player on the Minecraft server: its permissions from the join, the messages it
// was sent (kept for the start and the tests to read) and the state the plugin reads and changes.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {

	private final Server server;
	private final String name;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;
	private GameMode gameMode = GameMode.SURVIVAL;
	private ItemStack itemInHand = new ItemStack(Material.AIR, (short) 0);

	public Player(Server server, String name, String... permissions) {
		this.server = server;
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	/**
	 * Only the permissions given at the join count in this stub; Bukkit also grants operators and
	 * plugin.yml defaults.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		// Messages are only stored here for reading, not shown to any client as they are in
		// Bukkit.
		messages.add(message);
	}

	public List<String> getMessages() {
		return messages;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		if(health < 0 || health > 20){
			throw new IllegalArgumentException("Health must be between 0 and 20, not " + health);
		}
		this.health = health;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack itemInHand) {
		this.itemInHand = itemInHand;
	}

	@Override
	public String toString() {
		return name + ": mode=" + gameMode + " health=" + health + " food=" + foodLevel + " flight=" + allowFlight + " hand=" + itemInHand;
	}
}
