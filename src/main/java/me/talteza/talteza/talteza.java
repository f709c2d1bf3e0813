/*
 * Runs a server plugin that gives players one of five item kits, chosen either by the '/wom class
 * <name>' subcommand or by right-clicking a specially formatted sign. onCommand reads the first
 * argument and sends the help and class-list text, or passes the sender to one of the five class
 * methods. onSignChange turns a sign whose first line is '[wom]' into colored header, 'Class' and
 * class-name lines. onInteract matches those exact colored lines and applies the same kit swap as
 * the class methods. Each swap takes away the items of every kit before adding the chosen one, and
 * the name list cooldownPlayers decides whether a sign click is handled or refused.
 */
package me.talteza.talteza;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The same instance is both the plugin and its event listener, so onEnable registers it with
 * itself and the handlers below share its fields.
 */
public class talteza extends JavaPlugin implements Listener{
	Logger myLogger = Bukkit.getLogger(); 
	/**
	 * Holds player names, compared with player.getName() in onInteract; a player whose name is
	 * listed gets a refusal message instead of a kit when right-clicking any sign.
	 */
	ArrayList<String> cooldownPlayers = new ArrayList<>();
	
	//when plugin is turned on
	@Override
	public void onEnable() {
		// Registering this object as a listener is what lets the @EventHandler methods below
		// receive sign and interaction events; without it only the command would work.
		getLogger().info("Hi! World Of Minecraft has been enabled.");
		
		//enable listeners
		getServer().getPluginManager().registerEvents(this, this);
		
		
	}
	
	@Override
	public void onDisable() {
		getLogger().info("Thanks for using World of Minecraft! Hope you had fun!");
	}
	
	/**
	 * Does not check cmd or label, so every command routed to this plugin is handled the same way,
	 * by its first argument compared case-insensitively. For example '/wom CLASS hunter' reaches
	 * classHunter.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		//checks if player didn't type any command after wom, points them to the help command
		if (args.length < 1) {
			// With no arguments, args[0] would throw ArrayIndexOutOfBoundsException, so this case
			// is handled and returns before any args[0] check.
			mainCommand(sender);
			return true;
		}
		
		else if (args[0].equalsIgnoreCase("classes")) {
			showKitList(sender);
		}
		
		else if (args[0].equalsIgnoreCase("help")) {
			helpNeeded(sender);
		}
		else if (args[0].equalsIgnoreCase("class")) {
			
			//no class name was given
			if (args.length < 2) {
				sender.sendMessage(ChatColor.RED + "Invalid class. Please choose a class.");
			}
			//checks to see if the player selected the following class
			else if(args[1].equalsIgnoreCase("warrior")) {
				classWarrior(sender);
			}
			else if (args[1].equalsIgnoreCase("hunter")) {
				classHunter(sender);
			}
			else if (args[1].equalsIgnoreCase("warlock")) {
				classWarlock(sender);
			}
			else if (args[1].equalsIgnoreCase("rogue")) {
				classRogue(sender);
			}
			else if (args[1].equalsIgnoreCase("druid")) {
				classDruid(sender);
			}
			else {
				 sender.sendMessage(ChatColor.RED + "Invalid class. Please choose a class.");
			}
		}
		//This is a fail safe when the player types in an incorrect command after /wom
		else {
			sender.sendMessage(ChatColor.RED + "Invalid class. Please choose a class.");
		}
		// Returning true on every path means the server never prints the command's usage text,
		// even after an error message.
		return true;
		
	}
	
	/**
	 * Players are pointed to the help subcommand; a non-player sender, such as the console, gets
	 * no reply at all.
	 */
	private void mainCommand(CommandSender sender)
	{
		if (sender instanceof Player) {
			
			//If the player typed this, point them to the help command
			sender.sendMessage(ChatColor.RED + "Type '/wom help' to see our commands!");
		}
	}
	
	private void showKitList(CommandSender sender)
	{
		if (sender instanceof Player) {
			
			//If the player typed this, display all class options
			sender.sendMessage("");
			sender.sendMessage(ChatColor.BLUE + "These are all the classes currently available!");
			sender.sendMessage(ChatColor.BLACK + "=====================================================");
			sender.sendMessage(ChatColor.BLUE + "Class 1: " + ChatColor.GRAY + "       " + "Warrior");
			sender.sendMessage(ChatColor.BLUE + "Class 2: " + ChatColor.DARK_GREEN + "       " +"Hunter");
			sender.sendMessage(ChatColor.BLUE + "Class 3: " + ChatColor.RED + "       " + "Rogue");
			sender.sendMessage(ChatColor.BLUE + "Class 4: " + ChatColor.DARK_AQUA + "       " +"Warlock");
			sender.sendMessage(ChatColor.BLUE + "Class 5: " + ChatColor.GREEN + "       " + "Druid");
		}
		else {
			//senders that aren't players get an error message
			sender.sendMessage(ChatColor.RED + "I did not understand that command. Type " + ChatColor.GREEN + "'/wom help' to see all the commands!");
		}
	}
	
	/**
	 * Prints the three subcommands handled by onCommand; non-player senders get an error message
	 * instead.
	 */
	private void helpNeeded(CommandSender sender)
	{
		if (sender instanceof Player) 
		{
			//If the player typed this, display all commands
			sender.sendMessage(ChatColor.BLUE + "This is the help page of World of Minecraft.");
			sender.sendMessage(ChatColor.BLACK + "=====================================================");
			sender.sendMessage(ChatColor.BLUE + "Command: " + ChatColor.RED + "'/wom help' " + ChatColor.BLUE + "-> This screen.");
			sender.sendMessage(ChatColor.BLUE + "Command: " + ChatColor.RED + "'/wom classes' " + ChatColor.BLUE + "-> Displays all available classes.");
			sender.sendMessage(ChatColor.BLUE + "Command: " + ChatColor.RED + "'/wom class <classname>' " + ChatColor.BLUE + "-> This will give the the class you entered.");
		}
		else 
		{
			//senders that aren't players get an error message
			sender.sendMessage(ChatColor.RED + "I didn't understand that command. Type " + ChatColor.GREEN + "'/wom help' to see all the commands!");
		}
	}
	
	/**
	 * Swaps the sender's kit for the Warrior kit of one diamond sword; non-player senders are
	 * ignored without any message.
	 */
	public void classWarrior(CommandSender sender) {
		
		Player player;
		
		if (sender instanceof Player) {
			player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			// removeItem takes up to the given amount from stacks matching the item, and anything
			// missing is simply not removed. For example, a player holding 15 arrows keeps 5 after
			// the arrow line. Removing every kit's items first makes a class change replace the
			// old kit instead of adding to it.
			inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.removeItem(new ItemStack(Material.FIREBALL, 10));
			inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			inv.removeItem(new ItemStack(Material.BOW, 1));
			inv.removeItem(new ItemStack(Material.ARROW, 10));
			inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			// The potion is identified by its data value, so only potions whose data value matches
			// exactly are removed; other potions stay.
			inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			// The sword is added only after all removals, because the removal list also contains a
			// diamond sword; reversing the order would take away the new sword as well.
			inv.addItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			
			// Calling toString() on the first ChatColor makes the expression a String
			// concatenation, which lets a second ChatColor be appended; two ChatColor values alone
			// cannot be joined with +.
			player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Warrior");
		}
	}
	
	/**
	 * Same removal list as classWarrior, then gives a bow and 10 arrows. A player moving from
	 * Warrior loses one diamond sword and ends with only the bow and arrows from these kits.
	 */
	public void classHunter(CommandSender sender) {
		
		Player player;
		
		if (sender instanceof Player) {
			player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.removeItem(new ItemStack(Material.FIREBALL, 10));
			inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			inv.removeItem(new ItemStack(Material.BOW, 1));
			inv.removeItem(new ItemStack(Material.ARROW, 10));
			inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			// addItem returns any items that did not fit, and that result is not used here. On a
			// full inventory the player can therefore receive fewer items than listed.
			inv.addItem(new ItemStack(Material.BOW, 1));
			inv.addItem(new ItemStack(Material.ARROW, 10));
			
			player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Hunter");
		}
	}	
	
	/**
	 * Gives 10 ender pearls, 14 obsidian and flint and steel after the shared removal list. The
	 * removal lines run in a different order here, which does not change the end result because
	 * each removes a different item.
	 */
	public void classWarlock(CommandSender sender) {
		
		Player player;
		
		if (sender instanceof Player) {
			player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.removeItem(new ItemStack(Material.BOW, 1));
			inv.removeItem(new ItemStack(Material.ARROW, 10));
			inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.removeItem(new ItemStack(Material.FIREBALL, 10));
			inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			inv.addItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.addItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.addItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			
			player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Warlock");
		}
	}
	
	/**
	 * Gives an iron sword and one potion with the same data value that the removal lines match, so
	 * choosing Rogue twice still leaves exactly one of each.
	 */
	public void classRogue(CommandSender sender) {
		
		Player player;
		
		if (sender instanceof Player) {
			player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.removeItem(new ItemStack(Material.BOW, 1));
			inv.removeItem(new ItemStack(Material.ARROW, 10));
			inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.removeItem(new ItemStack(Material.FIREBALL, 10));
			inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			inv.addItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.addItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Rogue");
		}
	}
	
	/**
	 * Gives 10 fireballs and 5 golden apples after the shared removal list. For example, a player
	 * moving from Hunter loses the bow and 10 arrows and then receives these.
	 */
	public void classDruid(CommandSender sender) {
		
		Player player;
		
		if (sender instanceof Player) {
			player = (Player) sender;
			PlayerInventory inv = player.getInventory();
			
			inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
			inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
			inv.removeItem(new ItemStack(Material.BOW, 1));
			inv.removeItem(new ItemStack(Material.ARROW, 10));
			inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
			inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
			inv.removeItem(new ItemStack(Material.FIREBALL, 10));
			inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
			inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
			
			inv.addItem(new ItemStack(Material.FIREBALL, 10));
			inv.addItem(new ItemStack(Material.GOLDEN_APPLE, 5));
			
			player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Druid");
		}
	}
	
	//has the ability to interact with signs
		@EventHandler
		public void onInteract(PlayerInteractEvent e)
		{
			// Handles every player interaction but acts only on right-clicks of blocks. The kit
			// logic here repeats the five class methods inline, so a kit change must be made in
			// both places to stay the same.
			Player player = e.getPlayer();
			
			// Only RIGHT_CLICK_BLOCK events are handled further; this also ensures
			// getClickedBlock() has a block for the checks below.
			if (e.getAction() != Action.RIGHT_CLICK_BLOCK) { return; }
			
			//players on the cooldownPlayers list can't use class signs
			if (!cooldownPlayers.contains(player.getName()))
			{
				// The block's state is checked because the sign text is read from the BlockState,
				// not from the block itself.
				if (e.getClickedBlock().getState() instanceof Sign) 
				{
					Sign sign = (Sign) e.getClickedBlock().getState();
					
					// These comparisons use the exact colored strings written by onSignChange, so
					// changing the colors or text there without changing them here would stop
					// signs from working. Plain signs reading '[World Of MC]' without the color
					// codes do not match.
					if (sign.getLine(0).equalsIgnoreCase(ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]"))
					{
						if (sign.getLine(1).equalsIgnoreCase(ChatColor.GREEN.toString() + ChatColor.BOLD + "Class"))
						{
							if (sign.getLine(2).equalsIgnoreCase(ChatColor.AQUA.toString() + ChatColor.BOLD + "Warrior"))
							{
								PlayerInventory inv = e.getPlayer().getInventory();

								// Same removal list and order as classWarrior, so a sign click and
								// '/wom class warrior' leave the inventory in the same state.
								inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.removeItem(new ItemStack(Material.BOW, 1));
								inv.removeItem(new ItemStack(Material.ARROW, 10));
								inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.removeItem(new ItemStack(Material.FIREBALL, 10));
								inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
								
								// As in the class methods, the new items are added only after
								// every removal so they are not taken away again.
								inv.addItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								
								player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Warrior");
							}
							
							else if (sign.getLine(2).equalsIgnoreCase(ChatColor.AQUA.toString() + ChatColor.BOLD + "Hunter"))
							{
								PlayerInventory inv = e.getPlayer().getInventory();

								inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.removeItem(new ItemStack(Material.BOW, 1));
								inv.removeItem(new ItemStack(Material.ARROW, 10));
								inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.removeItem(new ItemStack(Material.FIREBALL, 10));
								inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
								
								inv.addItem(new ItemStack(Material.BOW, 1));
								inv.addItem(new ItemStack(Material.ARROW, 10));
								
								player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Hunter");
							}
							
							else if (sign.getLine(2).equalsIgnoreCase(ChatColor.AQUA.toString() + ChatColor.BOLD + "Warlock"))
							{
								PlayerInventory inv = e.getPlayer().getInventory();

								inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.removeItem(new ItemStack(Material.BOW, 1));
								inv.removeItem(new ItemStack(Material.ARROW, 10));
								inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
								inv.removeItem(new ItemStack(Material.FIREBALL, 10));
								inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								
								// Warlock items come after all ten removals, matching
								// classWarlock.
								inv.addItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.addItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.addItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								
								player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Warlock");
							}
							
							else if (sign.getLine(2).equalsIgnoreCase(ChatColor.AQUA.toString() + ChatColor.BOLD + "Rogue"))
							{
								PlayerInventory inv = e.getPlayer().getInventory();

								inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.removeItem(new ItemStack(Material.BOW, 1));
								inv.removeItem(new ItemStack(Material.ARROW, 10));
								inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
								inv.removeItem(new ItemStack(Material.FIREBALL, 10));
								inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								
								inv.addItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.addItem(new ItemStack(Material.POTION, 1, (short)16420));
								
								player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Rogue");
							}
							
							else if (sign.getLine(2).equalsIgnoreCase(ChatColor.AQUA.toString() + ChatColor.BOLD + "Druid"))
							{
								PlayerInventory inv = e.getPlayer().getInventory();

								inv.removeItem(new ItemStack(Material.DIAMOND_SWORD, 1));
								inv.removeItem(new ItemStack(Material.IRON_SWORD, 1));
								inv.removeItem(new ItemStack(Material.BOW, 1));
								inv.removeItem(new ItemStack(Material.ARROW, 10));
								inv.removeItem(new ItemStack(Material.ENDER_PEARL, 10));
								inv.removeItem(new ItemStack(Material.OBSIDIAN, 14));
								inv.removeItem(new ItemStack(Material.FLINT_AND_STEEL, 1));
								inv.removeItem(new ItemStack(Material.POTION, 1, (short)16420));
								inv.removeItem(new ItemStack(Material.FIREBALL, 10));
								inv.removeItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								
								inv.addItem(new ItemStack(Material.FIREBALL, 10));
								inv.addItem(new ItemStack(Material.GOLDEN_APPLE, 5));
								
								player.sendTitle(ChatColor.AQUA.toString() + ChatColor.BOLD + "You chose:", ChatColor.BLUE.toString() + ChatColor.BOLD + "Druid");
							}
						}
					}
				}
			}
			else 
			{
				// A listed player gets this refusal on any sign right-click, including signs that
				// are not class signs; clicks on other blocks give no message.
				if (e.getClickedBlock().getState() instanceof Sign)
				{
					player.sendMessage("You're not able to use that sign yet. Please try another time.");
				}
			}
		}
		
		//has the ability to read sign, allows to  make signs and displays text
		@EventHandler
		public void onSignChange(SignChangeEvent e)
		{
			// Turns a sign whose first line is '[wom]' (any letter case) into the colored form
			// that onInteract recognizes. Signs starting with anything else are left unchanged.
			if (e.getLine(0).equalsIgnoreCase("[wom]"))
			{
				if (e.getLine(1).equalsIgnoreCase("warrior"))
				{
					// Writes the header, 'Class' and class-name lines in the exact colors that
					// onInteract compares against. The class name is rewritten in a fixed
					// spelling, so typing 'WARRIOR' still gives a working sign.
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					e.setLine(1, ChatColor.GREEN.toString() + ChatColor.BOLD + "Class");
					e.setLine(2, ChatColor.AQUA.toString() + ChatColor.BOLD + "Warrior");
				}
				else if (e.getLine(1).equalsIgnoreCase("Hunter"))
				{
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					e.setLine(1, ChatColor.GREEN.toString() + ChatColor.BOLD + "Class");
					e.setLine(2, ChatColor.AQUA.toString() + ChatColor.BOLD + "Hunter");
				}
				else if (e.getLine(1).equalsIgnoreCase("Warlock"))
				{
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					e.setLine(1, ChatColor.GREEN.toString() + ChatColor.BOLD + "Class");
					e.setLine(2, ChatColor.AQUA.toString() + ChatColor.BOLD + "Warlock");
				}
				else if (e.getLine(1).equalsIgnoreCase("Rogue"))
				{
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					e.setLine(1, ChatColor.GREEN.toString() + ChatColor.BOLD + "Class");
					e.setLine(2, ChatColor.AQUA.toString() + ChatColor.BOLD + "Rogue");
				}
				else if (e.getLine(1).equalsIgnoreCase("Druid"))
				{
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					e.setLine(1, ChatColor.GREEN.toString() + ChatColor.BOLD + "Class");
					e.setLine(2, ChatColor.AQUA.toString() + ChatColor.BOLD + "Druid");
				}
				else if (e.getLine(1).isEmpty())
				{
					// Only the header line is rewritten here and the second line stays empty.
					// onInteract then rejects the sign at its 'Class' check, so this sign gives no
					// kit until it is rewritten.
					e.setLine(0, ChatColor.RED.toString() + ChatColor.BOLD + "[World Of MC]");
					Player player = e.getPlayer();
					player.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "You didn't write a class on the second line.");
					player.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "Please use the following format:");
					player.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "           [Wom]");
					player.sendMessage(ChatColor.GREEN.toString() + ChatColor.BOLD + "     <Class Name Here>");
				}
				else
				{
					// An unknown class name leaves all lines as typed, including '[wom]', so the
					// sign never matches the colored header and right-clicking it does nothing.
					Player player = e.getPlayer();
					player.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "Please write a valid class in order to make the sign work.");
					player.sendMessage(ChatColor.RED.toString() + ChatColor.BOLD + "Valid classes: " + ChatColor.GREEN.toString() + ChatColor.BOLD + "Warrior, Warlock, Hunter, Rogue, Druid");
				}
			}
		}	
}
