// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/**
	 * Registers each of the listener's @EventHandler methods.
	 */
	void registerEvents(Listener listener, Plugin plugin);
}
