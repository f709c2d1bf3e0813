// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.block;

public interface Block {
	BlockState getState();
}
