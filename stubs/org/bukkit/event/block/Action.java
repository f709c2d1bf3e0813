// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.block;

public enum Action {
	LEFT_CLICK_BLOCK, RIGHT_CLICK_BLOCK
}
