// Stand-in for Bukkit's materials: air and the items the README and tests use.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, IRON_PICKAXE
}
