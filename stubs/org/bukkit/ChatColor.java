// Stand-in for the Bukkit server API, which no reachable registry serves.
package org.bukkit;

/**
 * Prints as the section sign followed by the Minecraft format code.
 */
public enum ChatColor {
	BLACK('0'), DARK_GREEN('2'), DARK_AQUA('3'), GRAY('7'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
