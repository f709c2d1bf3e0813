// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit.event.block;

import org.bukkit.entity.Player;

/**
 * Holds the placed sign's own lines, so setLine changes what the sign shows.
 */
public class SignChangeEvent {
	private final Player player;
	private final String[] lines;

	public SignChangeEvent(Player player, String[] lines) {
		this.player = player;
		this.lines = lines;
	}

	public Player getPlayer() {
		return player;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
