// Stand-in for a Bukkit server: loads the plugin that plugin.yml names, with one player online,
// and runs the lines typed at it. Not a Minecraft server; it is left out of the plugin jar.
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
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
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {
	public final Player player;
	private final PrintStream out;
	private final Logger logger = Logger.getAnonymousLogger();
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();
	private final CommandSender console;
	private final Map<String, Object> commands;
	private final JavaPlugin plugin;
	private Sign sign;

	/**
	 * Reads plugin.yml from the classpath, creates the class its main names and enables it.
	 */
	@SuppressWarnings("unchecked")
	public StandInServer(String playerName, PrintStream out) throws Exception {
		this.out = out;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			@Override
			public void publish(LogRecord record) {
				out.println("[" + record.getLevel() + "] " + record.getMessage());
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		});
		player = new OnlinePlayer(playerName);
		console = message -> out.println("[Console] " + message);
		Map<String, Object> description;
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		commands = (Map<String, Object>) description.get("commands");
		// the plugin reads Bukkit.getLogger() while it is created
		Bukkit.setServer(this);
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(args.length > 0 ? args[0] : "Steve", System.out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		do {
			line = in.readLine();
		} while (server.handle(line == null ? "stop" : line));
	}

	/**
	 * Runs one typed line: "/wom ..." from the player, "wom ..." from the console, "sign L1|L2|L3|L4",
	 * "click", "hit", "inv" or "stop". Returns false once the server has stopped.
	 */
	public boolean handle(String line) {
		line = line.trim();
		String word = line.split(" ", 2)[0];
		switch (word) {
			case "stop":
				plugin.onDisable();
				return false;
			case "inv":
				out.println("Inventory: " + player.getInventory());
				break;
			case "sign":
				String[] typed = line.substring(4).trim().split("\\|", -1);
				String[] lines = new String[4];
				for (int i = 0; i < 4; i++) {
					lines[i] = i < typed.length ? typed[i] : "";
				}
				sign = index -> lines[index];
				callEvent(new SignChangeEvent(player, lines));
				out.println("Sign: " + String.join(" | ", lines));
				break;
			case "click":
			case "hit":
				if (sign == null) {
					out.println("No sign placed.");
				}
				else {
					callEvent(new PlayerInteractEvent(player, word.equals("click") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK, () -> sign));
				}
				break;
			default:
				if (word.startsWith("/")) {
					command(player, line.substring(1));
				}
				else if (!word.isEmpty()) {
					command(console, line);
				}
		}
		return true;
	}

	/**
	 * Hands a command to the plugin only if plugin.yml declares it.
	 */
	private void command(CommandSender sender, String line) {
		String[] words = line.split("\\s+");
		if (commands != null && commands.containsKey(words[0].toLowerCase())) {
			// The boolean onCommand returns is ignored here, while Bukkit sends the command's
			// usage message when it is false.
			plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		else {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
		}
	}

	/**
	 * Invokes each registered @EventHandler method that takes this event.
	 */
	public void callEvent(Object event) {
		// Handlers run in registration order, and a failing one throws out of callEvent. Bukkit
		// orders handlers by priority and logs a handler's exception instead of stopping.
		for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
			if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getKey().invoke(handler.getValue(), event);
				}
				catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName(), e);
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods are scanned here. Bukkit also registers the listener's own
		// non-public @EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
				handlers.put(method, listener);
			}
		}
	}

	@Override
	public Logger getLogger() {
		return logger;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	private class OnlinePlayer implements Player {
		private final String name;
		private final Inventory inventory = new Inventory();

		OnlinePlayer(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public PlayerInventory getInventory() {
			return inventory;
		}

		@Override
		public void sendMessage(String message) {
			out.println("[" + name + "] " + message);
		}

		@Override
		public void sendTitle(String title, String subtitle) {
			out.println("[" + name + " title] " + title + " / " + subtitle);
		}
	}

	/**
	 * One stack for each material and data value, with no size limit.
	 */
	private static class Inventory implements PlayerInventory {
		private final List<ItemStack> stacks = new ArrayList<>();

		private ItemStack find(ItemStack item) {
			for (ItemStack stack : stacks) {
				if (stack.getType() == item.getType() && stack.getDurability() == item.getDurability()) {
					return stack;
				}
			}
			return null;
		}

		@Override
		public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
			for (ItemStack item : items) {
				ItemStack stack = find(item);
				if (stack == null) {
					stacks.add(new ItemStack(item.getType(), item.getAmount(), item.getDurability()));
				}
				else {
					stack.setAmount(stack.getAmount() + item.getAmount());
				}
			}
			// Nothing can overflow, so the map is always empty. A Bukkit inventory returns the
			// leftovers once it is full.
			return new HashMap<>();
		}

		@Override
		public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
			HashMap<Integer, ItemStack> notFound = new HashMap<>();
			for (int i = 0; i < items.length; i++) {
				ItemStack stack = find(items[i]);
				int taken = stack == null ? 0 : Math.min(stack.getAmount(), items[i].getAmount());
				if (stack != null) {
					stack.setAmount(stack.getAmount() - taken);
					if (stack.getAmount() == 0) {
						stacks.remove(stack);
					}
				}
				if (taken < items[i].getAmount()) {
					notFound.put(i, new ItemStack(items[i].getType(), items[i].getAmount() - taken, items[i].getDurability()));
				}
			}
			return notFound;
		}

		@Override
		public String toString() {
			List<String> shown = new ArrayList<>();
			for (ItemStack stack : stacks) {
				shown.add(stack.getType() + (stack.getDurability() != 0 ? ":" + stack.getDurability() : "") + " x" + stack.getAmount());
			}
			return String.join(", ", shown);
		}
	}
}
