// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.inventory;

import java.util.HashMap;

public interface PlayerInventory {
	/**
	 * Returns what did not fit, by the index of the given item.
	 */
	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	/**
	 * Takes at most each given amount of the stacks whose material and data value both match;
	 * returns what was not found, by the index of the given item.
	 */
	HashMap<Integer, ItemStack> removeItem(ItemStack... items);
}
