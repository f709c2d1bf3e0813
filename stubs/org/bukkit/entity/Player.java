// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends CommandSender {
	String getName();

	PlayerInventory getInventory();

	void sendTitle(String title, String subtitle);
}
