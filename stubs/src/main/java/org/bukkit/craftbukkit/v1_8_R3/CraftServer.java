// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * The host: loads plugins, runs commands, calls events, ticks the scheduler 20 times a second and acts out the
 * console lines (see the README) on one thread. Ops, bans and the whitelist last for the run.
 */
public class CraftServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager, HelpMap {

	/** The plugin.yml of the plugin being constructed, which JavaPlugin reads. */
	public static Map<String, Object> loading;
	/**
	 * The real server has many more vanilla and Bukkit commands; here only these three exist.
	 */
	private static final List<String> BUILT_IN = Arrays.asList("op", "whitelist", "stop");

	public final PrintStream out;
	public final Set<String> ops = new HashSet<>(), banned = new HashSet<>(), whitelist = new HashSet<>();
	private final CraftWorld world = new CraftWorld("world");
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final List<Plugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Handler> handlers = new ArrayList<>();
	private final Map<Integer, Task> tasks = new TreeMap<>();
	private int lastTaskId;
	private long currentTick;
	private boolean running = true;
	private final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			out.println(message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}

		public boolean isOp() {
			return true;
		}
	};

	public CraftServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
		enable(new Yaml().load("{name: PermissionsEx, version: '1.23', commands: {pex: {}}}"), PermissionsEx.class);
	}

	public boolean isRunning() {
		return running;
	}

	/** Loads a plugin jar (or a folder of classes) by its plugin.yml, in a class loader of its own, and enables it. */
	public void loadPlugin(File file) {
		try {
			// Sibling loaders cannot see each other's classes, while the real plugin loader lets
			// plugins load classes from one another.
			URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
			Map<String, Object> description;
			try (InputStream in = loader.findResource("plugin.yml").openStream()) {
				description = new Yaml().load(in);
			}
			// A dependency must come from an earlier jar and softdepend is ignored; the real
			// server orders plugins so dependencies load first.
			for (Object depend : (List<?>) description.getOrDefault("depend", Collections.emptyList())) {
				if (plugins.stream().noneMatch(plugin -> plugin.getName().equals(depend))) {
					throw new IllegalStateException("Unknown dependency " + depend);
				}
			}
			enable(description, loader.loadClass((String) description.get("main")));
		} catch (Exception e) {
			out.println("Could not load '" + file + "' in folder 'plugins'");
			e.printStackTrace(out);
		}
	}

	private void enable(Map<String, Object> description, Class<?> main) {
		loading = description;
		out.println("[" + description.get("name") + "] Enabling " + description.get("name") + " v" + description.get("version"));
		try {
			Plugin plugin = (Plugin) main.getDeclaredConstructor().newInstance();
			Map<?, ?> names = (Map<?, ?>) description.getOrDefault("commands", Collections.emptyMap());
			for (Object name : names.keySet()) {
				// Usage, aliases and permission from plugin.yml are ignored, so the usage stays
				// "/name", unlike the real PluginCommand.
				commands.put(name.toString().toLowerCase(), new PluginCommand(name.toString(), plugin));
			}
			plugins.add(plugin);
			// onEnable follows the constructor at once with no onLoad call; the real server calls
			// onLoad on every plugin before enabling any.
			plugin.onEnable();
		} catch (Throwable e) {
			out.println("Error occurred while enabling " + description.get("name") + " (Is it up to date?)");
			e.printStackTrace(out);
		}
	}

	public void shutdown() {
		if (running) {
			running = false;
			out.println("Stopping server");
			for (int i = plugins.size() - 1; i >= 0; i--) {
				out.println("[" + plugins.get(i).getName() + "] Disabling " + plugins.get(i));
				try {
					plugins.get(i).onDisable();
				} catch (Throwable e) {
					e.printStackTrace(out);
				}
			}
		}
	}

	// Console lines

	/** One console line: a client action (!...), a player's chat ("name: text") or a console command. */
	public void console(String line) {
		String[] a = line.trim().split(" ");
		int colon = line.indexOf(": ");
		if (line.startsWith("!")) {
			client(a, line);
		} else if (colon > 0 && !line.substring(0, colon).contains(" ")) {
			CraftPlayer p = online(line.substring(0, colon));
			if (p != null) {
				chat(p, line.substring(colon + 2));
			}
		} else if (!line.trim().isEmpty()) {
			dispatchCommand(console, line.trim());
		}
	}

	private CraftPlayer online(String name) {
		CraftPlayer p = players.get(name.toLowerCase());
		if (p == null || !p.online) {
			out.println(name + " is not online");
			return null;
		}
		return p;
	}

	public void chat(CraftPlayer p, String text) {
		if (text.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(p, text);
			callEvent(event);
			if (!event.isCancelled()) {
				dispatchCommand(p, event.getMessage().substring(1));
			}
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(p, text);
		callEvent(event);
		if (!event.isCancelled()) {
			String message = String.format(event.getFormat(), p.getDisplayName(), event.getMessage());
			// The line reaches every online player and is not printed to the console, where the
			// real server logs chat.
			getOnlinePlayers().forEach(all -> all.sendMessage(message));
		}
	}

	private void client(String[] a, String line) {
		if (a[0].equals("!ping")) {
			ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server", getOnlinePlayers().size(), 20);
			callEvent(event);
			out.println("motd: " + event.getMotd());
			out.println("players: " + event.getNumPlayers() + "/" + event.getMaxPlayers());
			return;
		}
		if (a[0].equals("!join")) {
			join(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
			return;
		}
		CraftPlayer p = online(a[1]);
		if (p == null) {
			return;
		}
		Block block = a.length > 4 ? world.getBlockAt(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])) : null;
		switch (a[0]) {
		case "!quit":
			quit(p, null);
			break;
		case "!click":
			click(p, Integer.parseInt(a[2]));
			break;
		case "!hold":
			p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
			break;
		case "!use":
			callEvent(new PlayerInteractEvent(p, block == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, p.getItemInHand(), block));
			break;
		case "!place":
		case "!break":
			BlockEvent change = a[0].equals("!place") ? new BlockPlaceEvent(block, p) : new BlockBreakEvent(block, p);
			callEvent(change);
			if (!change.isCancelled()) {
				block.setType(a[0].equals("!place") ? Material.valueOf(a[5]) : Material.AIR);
			}
			p.show("block " + a[2] + " " + a[3] + " " + a[4] + ": ", block.getType().name());
			break;
		case "!sign":
			if (!(block.getState() instanceof Sign)) {
				out.println("no sign at " + a[2] + " " + a[3] + " " + a[4]);
				break;
			}
			String[] lines = Arrays.copyOf((line.split(" ", 6)[5] + "|||").split("\\|", -1), 4);
			SignChangeEvent sign = new SignChangeEvent(block, p, lines);
			callEvent(sign);
			for (int i = 0; i < 4 && !sign.isCancelled(); i++) {
				((Sign) block).setLine(i, sign.getLine(i));
			}
			p.show("sign: ", String.join("|", ((Sign) block).getLines()));
			break;
		case "!move":
			p.location = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
					a.length > 6 ? Float.parseFloat(a[5]) : 0, a.length > 6 ? Float.parseFloat(a[6]) : 0);
			break;
		case "!fall":
			// Fall damage is a fixed 4 here; the real server derives it from the fall distance.
			EntityDamageEvent damage = new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL, 4);
			callEvent(damage);
			p.setHealth(damage.isCancelled() ? p.getHealth() : Math.max(0, p.getHealth() - damage.getDamage()));
			p.show("health: ", String.valueOf(p.getHealth()));
			break;
		case "!die":
			die(p, a.length > 2 ? online(a[2]) : null);
			break;
		case "!look":
			look(p);
			break;
		default:
			out.println("Unknown action " + a[0]);
		}
	}

	private void join(String name, int ping) {
		AsyncPlayerPreLoginEvent pre = new AsyncPlayerPreLoginEvent(name);
		callEvent(pre);
		if (pre.getLoginResult() != AsyncPlayerPreLoginEvent.Result.ALLOWED) {
			out.println("[" + name + "] refused: " + pre.getKickMessage());
			return;
		}
		CraftPlayer p = (CraftPlayer) getOfflinePlayer(name);
		PlayerLoginEvent login = new PlayerLoginEvent(p);
		// The whitelist set is never checked at login, whereas a real server with the whitelist on
		// refuses names not on it.
		if (p.isBanned()) {
			login.disallow(PlayerLoginEvent.Result.KICK_BANNED, "You are banned from this server!");
		}
		callEvent(login);
		// A second login under an online name is refused; the real server kicks the existing
		// connection instead.
		if (p.online || login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			out.println("[" + name + "] refused: " + (p.online ? "already online" : login.getKickMessage()));
			return;
		}
		p.online = true;
		p.getHandle().ping = ping;
		if (p.location == null) {
			p.location = world.getSpawnLocation();
		}
		PlayerJoinEvent event = new PlayerJoinEvent(p, "§e" + name + " joined the game");
		callEvent(event);
		if (event.getJoinMessage() != null) {
			broadcastMessage(event.getJoinMessage());
		}
		p.playedBefore = true;
	}

	/** A disconnect, or a kick with its message. */
	public void quit(CraftPlayer p, String kickMessage) {
		if (!p.online) {
			return;
		}
		if (kickMessage != null) {
			p.show("kicked: ", kickMessage);
		}
		p.closeInventory();
		PlayerQuitEvent event = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game");
		callEvent(event);
		p.online = false;
		if (event.getQuitMessage() != null) {
			broadcastMessage(event.getQuitMessage());
		}
	}

	/** A click on the open view: top inventory first, then the player's own 36 slots (hotbar last). */
	private void click(CraftPlayer p, int raw) {
		InventoryView view = p.getOpenInventory();
		if (view == null) {
			out.println(p.getName() + " has no open inventory");
			return;
		}
		boolean top = raw < view.getTopInventory().getSize();
		Inventory clicked = top ? view.getTopInventory() : view.getBottomInventory();
		int slot = top ? raw : (raw - view.getTopInventory().getSize() + 9) % 36;
		ItemStack current = clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(view, raw, slot, current);
		callEvent(event);
		if (!event.isCancelled() && current != null) {
			// Any click acts as a shift-click, moving the stack to the other inventory and keeping
			// what did not fit; a real plain click takes it onto the cursor.
			Map<Integer, ItemStack> left = (top ? view.getBottomInventory() : view.getTopInventory()).addItem(current);
			clicked.setItem(slot, left.get(0));
		}
	}

	private void die(CraftPlayer p, CraftPlayer killer) {
		CraftInventory inventory = p.getInventory();
		List<ItemStack> drops = new ArrayList<>();
		for (ItemStack item : inventory.getContents()) {
			drops.add(item);
		}
		drops.addAll(Arrays.asList(inventory.armor));
		drops.removeIf(item -> item == null);
		// The drops are never spawned, so whatever the event leaves in the list is lost; the real
		// server drops those items in the world.
		inventory.clear();
		Arrays.fill(inventory.armor, null);
		p.killer = killer;
		PlayerDeathEvent event = new PlayerDeathEvent(p, drops, p.getName() + (killer == null ? " died" : " was slain by " + killer.getName()));
		callEvent(event);
		p.killer = null;
		if (event.getDeathMessage() != null) {
			broadcastMessage(event.getDeathMessage());
		}
		// Respawn follows at once; the real server waits for the client to press respawn.
		p.setHealth(20);
		p.setFoodLevel(20);
		PlayerRespawnEvent respawn = new PlayerRespawnEvent(p, world.getSpawnLocation(), false);
		callEvent(respawn);
		// As on the real server, the player appears at the event's respawn location, after its handlers.
		p.location = respawn.getRespawnLocation().clone();
		p.show("respawned at ", p.location.toString());
	}

	private void look(CraftPlayer p) {
		String head = "[" + p.getName() + "] ";
		out.println(head + "health " + p.getHealth() + ", food " + p.getFoodLevel() + ", " + p.getGameMode() + ", at " + p.location);
		out.println(head + "title: " + p.title + " | subtitle: " + p.subtitle);
		out.println(head + "actionbar: " + p.actionbar);
		out.println(head + "tablist: " + p.header + " | " + p.footer);
		if (p.getScoreboard() != null) {
			((CraftScoreboard) p.getScoreboard()).print(out, head);
		}
		if (p.getOpenInventory() != null) {
			print(head + "open " + p.getOpenInventory().getTopInventory().getName(), p.getOpenInventory().getTopInventory().getContents());
		}
		print(head + "inventory", p.getInventory().getContents());
		print(head + "armour", p.getInventory().getArmorContents());
	}

	private void print(String head, ItemStack[] items) {
		out.println(head + ":");
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				ItemMeta meta = items[i].getItemMeta();
				out.println(head + " " + i + ": " + items[i].getType() + " x" + items[i].getAmount()
						+ (items[i].getDurability() != 0 ? " data " + items[i].getDurability() : "")
						+ (meta.hasDisplayName() ? " \"" + meta.getDisplayName() + "\"" : "") + (meta.hasLore() ? " lore " + meta.getLore() : "")
						+ meta.getEnchants().entrySet().stream().map(e -> " " + e.getKey().getName() + " " + e.getValue()).collect(Collectors.joining()));
			}
		}
	}

	// Server

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** The exact name ignoring case, else the first name that starts with it. */
	public Player getPlayer(String name) {
		for (CraftPlayer p : getOnlinePlayers()) {
			if (p.getName().equalsIgnoreCase(name)) {
				return p;
			}
		}
		// Among prefix matches the first wins; the real server picks the name closest in length.
		return getOnlinePlayers().stream().filter(p -> p.getName().toLowerCase().startsWith(name.toLowerCase())).findFirst().orElse(null);
	}

	public List<CraftPlayer> getOnlinePlayers() {
		// A new snapshot each call, where the real server returns a live unmodifiable view.
		return players.values().stream().filter(p -> p.online).collect(Collectors.toList());
	}

	public int broadcastMessage(String message) {
		List<CraftPlayer> online = getOnlinePlayers();
		online.forEach(p -> p.sendMessage(message));
		out.println(message);
		return online.size();
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public Scoreboard getNewScoreboard() {
		return new CraftScoreboard();
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored and the size is not checked to be a multiple of 9, both of which
		// the real server does.
		return new CraftInventory(size, title);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type) {
		return new CraftInventory(type.getDefaultSize(), type.getDefaultTitle());
	}

	/** A plugin command, else op, whitelist add or stop; false when the command is unknown. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		String label = parts[0].toLowerCase();
		String[] args = Arrays.copyOfRange(parts, 1, parts.length);
		PluginCommand command = commands.get(label);
		if (command != null) {
			try {
				if (!command.getExecutor().onCommand(sender, command, label, args)) {
					sender.sendMessage(command.getUsage().replace("<command>", label));
				}
			} catch (Throwable e) {
				out.println("Unhandled exception executing command '" + label + "' in plugin " + command.getPlugin());
				e.printStackTrace(out);
				sender.sendMessage("§cAn internal error occurred while attempting to perform this command");
			}
		} else if (!BUILT_IN.contains(label)) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		} else if (!sender.hasPermission("bukkit.command." + label)) {
			sender.sendMessage("§cI'm sorry, but you do not have permission to perform this command.");
		} else if (label.equals("stop")) {
			shutdown();
		} else if (label.equals("op") && args.length == 1) {
			ops.add(args[0].toLowerCase());
			sender.sendMessage("Opped " + args[0]);
		} else if (label.equals("whitelist") && args.length == 2 && args[0].equals("add")) {
			whitelist.add(args[1]);
			sender.sendMessage("Added " + args[1] + " to the whitelist");
		} else {
			sender.sendMessage(label.equals("op") ? "/op <player>" : "/whitelist add <player>");
		}
		return true;
	}

	private Set<OfflinePlayer> offline(Set<String> names) {
		return names.stream().map(this::getOfflinePlayer).collect(Collectors.toSet());
	}

	public Set<OfflinePlayer> getWhitelistedPlayers() {
		return offline(whitelist);
	}

	public Set<OfflinePlayer> getBannedPlayers() {
		return offline(banned);
	}

	/** Everyone who joined in this run is kept here, online or not. */
	public OfflinePlayer getOfflinePlayer(String name) {
		return players.computeIfAbsent(name.toLowerCase(), key -> new CraftPlayer(this, name));
	}

	public World getWorld(String name) {
		return world.getName().equals(name) ? world : null;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	/** Each command has the topic "/name". */
	public HelpTopic getHelpTopic(String topicName) {
		String name = topicName.startsWith("/") ? topicName.substring(1).toLowerCase() : "";
		return commands.containsKey(name) || BUILT_IN.contains(name) ? new HelpTopic() {
			{
				this.name = topicName;
			}
		} : null;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	// Plugin manager: handlers by priority, then in registration order; cancelled events go on to later handlers.

	public Plugin[] getPlugins() {
		return plugins.toArray(new Plugin[0]);
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// Only methods declared on the listener's own class count; the real server also finds
		// inherited public handlers.
		for (Method method : listener.getClass().getDeclaredMethods()) {
			EventHandler info = method.getAnnotation(EventHandler.class);
			if (info != null && method.getParameterCount() == 1) {
				method.setAccessible(true);
				handlers.add(new Handler(listener, method, plugin, info));
			}
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Handler handler : new ArrayList<>(handlers)) {
				// ignoreCancelled is not honoured: such handlers still get cancelled events,
				// unlike on the real server.
				if (handler.info.priority() != priority || !handler.method.getParameterTypes()[0].isInstance(event)) {
					continue;
				}
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					out.println("Could not pass event " + event.getEventName() + " to " + handler.plugin);
					e.getCause().printStackTrace(out);
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
	}

	private static class Handler {
		final Object listener;
		final Method method;
		final Plugin plugin;
		final EventHandler info;

		Handler(Object listener, Method method, Plugin plugin, EventHandler info) {
			this.listener = listener;
			this.method = method;
			this.plugin = plugin;
			this.info = info;
		}
	}

	// Scheduler: one tick is 50 ms; a task's delay counts from the next tick.

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, -1);
	}

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.put(++lastTaskId, new Task(plugin, task, currentTick + Math.max(1, delay), period));
		return lastTaskId;
	}

	public void cancelTask(int taskId) {
		tasks.remove(taskId);
	}

	public void tick() {
		currentTick++;
		for (Integer id : new ArrayList<>(tasks.keySet())) {
			Task task = tasks.get(id);
			if (task == null || task.next > currentTick) {
				continue;
			}
			// A period of 0 runs once here, while the real scheduler treats 0 as every tick.
			if (task.period > 0) {
				task.next += task.period;
			} else {
				tasks.remove(id);
			}
			try {
				task.run.run();
			} catch (Throwable e) {
				out.println("Task #" + id + " for " + task.plugin + " generated an exception");
				e.printStackTrace(out);
			}
		}
	}

	private static class Task {
		final Plugin plugin;
		final Runnable run;
		long next;
		final long period;

		Task(Plugin plugin, Runnable run, long next, long period) {
			this.plugin = plugin;
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}
}
