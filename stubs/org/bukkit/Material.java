// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit;

public enum Material {
	DIAMOND_SWORD, IRON_SWORD, FIREBALL, GOLDEN_APPLE, BOW, ARROW, ENDER_PEARL, OBSIDIAN, FLINT_AND_STEEL, POTION
}
