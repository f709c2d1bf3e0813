/*
 * Checks the World Of MC plugin end to end by typing lines at a StandInServer whose player is
 * Steve, then comparing every character it printed. start builds a fresh server before each test,
 * so each test begins with an empty inventory and no placed sign. output drains the shared byte
 * buffer, and run feeds lines to handle before draining it. The title and sign helpers build the
 * exact colour-coded text the plugin should print. CLASSES and KITS are parallel arrays that pair
 * each class with the inventory text its kit yields.
 */
package me.talteza.talteza;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Drives the plugin through the stand-in server, which loads it from plugin.yml as a server does.
 */
class TaltezaTest {
	static final String RED = ChatColor.RED.toString();
	static final String RED_BOLD = RED + ChatColor.BOLD;
	static final String HEADER = RED_BOLD + "[World Of MC]";
	/**
	 * The reply Steve gets for a missing class, an unknown class or an unknown word after /wom.
	 */
	static final String INVALID = "[Steve] " + RED + "Invalid class. Please choose a class.\n";
	static final String[] CLASSES = { "Warrior", "Hunter", "Warlock", "Rogue", "Druid" };
	/**
	 * Same index as CLASSES. Entries read as the server's inventory listing does, MATERIAL, then
	 * :data when the data value is nonzero, then xAmount, in the order the kit adds them.
	 */
	static final String[] KITS = { "DIAMOND_SWORD x1", "BOW x1, ARROW x10", "ENDER_PEARL x10, OBSIDIAN x14, FLINT_AND_STEEL x1",
			"IRON_SWORD x1, POTION:16420 x1", "FIREBALL x10, GOLDEN_APPLE x5" };

	/**
	 * Each server's PrintStream writes into this one buffer, so output() sees whatever the plugin
	 * and server printed.
	 */
	ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	StandInServer server;
	String started;

	@BeforeEach
	void start() throws Exception {
		server = new StandInServer("Steve", new PrintStream(bytes, true, "UTF-8"));
		// Takes the enable message out of the buffer so each test's first output() starts empty;
		// enablesAndDisables checks it here.
		started = output();
	}

	String output() throws Exception {
		// println ends lines with the platform separator, so it is turned into "\n" to match the
		// expected strings on every platform.
		String printed = bytes.toString("UTF-8").replace(System.lineSeparator(), "\n");
		// Emptying the buffer makes each call return only what was printed since the previous
		// call.
		bytes.reset();
		return printed;
	}

	/** What the lines typed at the server print. */
	String run(String... lines) throws Exception {
		for (String line : lines) {
			server.handle(line);
		}
		return output();
	}

	static String title(String name) {
		// Matches the "[name title] title / subtitle" form the server's player prints for
		// sendTitle.
		return "[Steve title] " + ChatColor.AQUA + ChatColor.BOLD + "You chose: / " + ChatColor.BLUE + ChatColor.BOLD + name + "\n";
	}

	static String sign(String name) {
		// The server joins all four sign lines with " | ", so an empty fourth line leaves the
		// trailing " | ".
		return "Sign: " + HEADER + " | " + ChatColor.GREEN + ChatColor.BOLD + "Class | " + ChatColor.AQUA + ChatColor.BOLD + name + " | \n";
	}

	@Test
	void enablesAndDisables() throws Exception {
		assertEquals("[INFO] Hi! World Of Minecraft has been enabled.\n", started);
		// handle returns false once "stop" has disabled the plugin.
		assertFalse(server.handle("stop"));
		assertEquals("[INFO] Thanks for using World of Minecraft! Hope you had fun!\n", output());
	}

	@Test
	void bareWomPointsOnlyPlayerToHelp() throws Exception {
		// Both lines run, but the expected text is a single line, so the console's bare "wom"
		// prints nothing.
		assertEquals("[Steve] " + RED + "Type '/wom help' to see our commands!\n", run("/wom", "wom"));
	}

	@Test
	void helpIsForPlayers() throws Exception {
		String help = run("/wom help");
		assertTrue(help.startsWith("[Steve] " + ChatColor.BLUE + "This is the help page of World of Minecraft.\n"));
		// Splitting on a marker that occurs three times gives four pieces, so one is subtracted.
		assertEquals(3, help.split("Command: ").length - 1);
		assertEquals("[Console] " + RED + "I didn't understand that command. Type " + ChatColor.GREEN + "'/wom help' to see all the commands!\n",
				run("wom help"));
	}

	@Test
	void classListIsForPlayers() throws Exception {
		String list = run("/wom classes");
		for (String name : CLASSES) {
			assertTrue(list.contains(name + "\n"), name);
		}
		assertEquals("[Console] " + RED + "I did not understand that command. Type " + ChatColor.GREEN + "'/wom help' to see all the commands!\n",
				run("wom classes"));
	}

	@Test
	void classCommandGivesKit() throws Exception {
		// The mixed-case name shows that class matching ignores case.
		assertEquals(title("Warrior") + "Inventory: DIAMOND_SWORD x1\n", run("/wom class WaRrIoR", "inv"));
	}

	@Test
	void classSignIsMade() throws Exception {
		assertEquals(sign("Warrior"), run("sign [WoM]|warrior"));
	}

	@Test
	void rightClickOnClassSignGivesKit() throws Exception {
		assertEquals(sign("Hunter") + title("Hunter") + "Inventory: BOW x1, ARROW x10\n", run("sign [wom]|Hunter", "click", "inv"));
	}

	@Test
	void everyClassGivesItsKitByCommandAndBySign() throws Exception {
		for (int i = 0; i < CLASSES.length; i++) {
			// Rebuilding the server resets the inventory, so each kit is checked against an empty
			// one.
			start();
			assertEquals(title(CLASSES[i]) + "Inventory: " + KITS[i] + "\n", run("/wom class " + CLASSES[i].toLowerCase(), "inv"));
			start();
			assertEquals(sign(CLASSES[i]) + title(CLASSES[i]) + "Inventory: " + KITS[i] + "\n", run("sign [wom]|" + CLASSES[i].toUpperCase(), "click", "inv"));
		}
	}

	@Test
	void warriorSignTakesTheRogueSword() throws Exception {
		// Rogue's items are gone after the warrior sign, and only the diamond sword is left.
		run("/wom class rogue", "sign [wom]|warrior", "click");
		assertEquals("Inventory: DIAMOND_SWORD x1\n", run("inv"));
	}

	@Test
	void classSwitchTakesAtMostEachKitAmountOfMatchingItems() throws Exception {
		// Worked case: 15 arrows minus Hunter's 10 leave 5. The 16420 potion and the iron sword
		// go. The 8193 potion stays because its data value differs. The diamond sword is added
		// last.
		server.player.getInventory().addItem(new ItemStack(Material.ARROW, 15), new ItemStack(Material.POTION, 1, (short)16420),
				new ItemStack(Material.POTION, 1, (short)8193), new ItemStack(Material.IRON_SWORD, 1));
		assertEquals(title("Warrior") + "Inventory: ARROW x5, POTION:8193 x1, DIAMOND_SWORD x1\n", run("/wom class warrior", "inv"));
	}

	@Test
	void wrongClassOrWordIsRefusedAndConsoleGetsNoKit() throws Exception {
		assertEquals(INVALID + INVALID + INVALID, run("/wom class", "/wom class paladin", "/wom fly"));
		// The two console lines together print one refusal and add nothing to Steve's inventory.
		assertEquals("[Console] " + RED + "Invalid class. Please choose a class.\nInventory: \n", run("wom class warrior", "wom class", "inv"));
	}

	@Test
	void signWithoutClassOrWithUnknownClass() throws Exception {
		String empty = run("sign [wom]");
		assertTrue(empty.startsWith("[Steve] " + RED_BOLD + "You didn't write a class on the second line.\n"));
		// The printed sign shows the plugin rewrote the first line to the header and blanked the
		// rest.
		assertTrue(empty.endsWith("<Class Name Here>\nSign: " + HEADER + " |  |  | \n"));
		// An unknown class leaves the sign exactly as typed.
		assertEquals("[Steve] " + RED_BOLD + "Please write a valid class in order to make the sign work.\n[Steve] " + RED_BOLD + "Valid classes: "
				+ ChatColor.GREEN + ChatColor.BOLD + "Warrior, Warlock, Hunter, Rogue, Druid\nSign: [wom] | paladin | knight | \n",
				run("sign [wom]|paladin|knight"));
	}

	@Test
	void onlyRightClickOnPluginSignGivesKit() throws Exception {
		// No items result from the left click, from a sign typed with the uncoloured header, or
		// from a sign whose class line was empty.
		run("sign [wom]|rogue", "hit", "sign [World Of MC]|Class|Rogue", "click", "sign [wom]", "click");
		assertEquals("Inventory: \n", run("inv"));
	}
}
