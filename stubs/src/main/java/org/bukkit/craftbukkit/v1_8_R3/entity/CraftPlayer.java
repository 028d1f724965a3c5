// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftInventory;
import org.bukkit.entity.Entity;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/** A player who joined in this run; kept after quitting. What the client shows goes to the console as "[name] ...". */
public class CraftPlayer implements Player {

	private final CraftServer server;
	private final String name;
	private final UUID uuid;
	private final EntityPlayer entity = new EntityPlayer(this);
	private final CraftInventory inventory = new CraftInventory(36, "container.inventory");
	private final CraftInventory enderChest = new CraftInventory(27, "Ender Chest");
	public boolean online, playedBefore;
	public Player killer;
	public Location location;
	public String title = "", subtitle = "", actionbar = "", header = "", footer = "";
	private double health = 20;
	private int food = 20;
	private GameMode mode = GameMode.SURVIVAL;
	private InventoryView view;
	private Scoreboard scoreboard;

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** Prints what this client shows, while it is connected, and returns the text. */
	public String show(String kind, String text) {
		if (online) {
			server.out.println("[" + name + "] " + kind + text);
		}
		return text;
	}

	public EntityPlayer getHandle() {
		return entity;
	}

	public void sendMessage(String message) {
		show("", message);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public boolean isOp() {
		return server.ops.contains(name.toLowerCase());
	}

	public boolean hasPermission(String permission) {
		return isOp() || PermissionsEx.getUser(this).has(permission);
	}

	public boolean isBanned() {
		return server.banned.contains(name.toLowerCase());
	}

	public void setBanned(boolean banned) {
		if (banned) {
			server.banned.add(name.toLowerCase());
		} else {
			server.banned.remove(name.toLowerCase());
		}
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public Location getLocation() {
		return location.clone();
	}

	public boolean teleport(Location target) {
		if (target.getWorld() == null) {
			throw new IllegalArgumentException("location.world");
		}
		// No PlayerTeleportEvent is fired and this always returns true, unlike CraftBukkit, where
		// a cancelled event gives false.
		location = target.clone();
		return true;
	}

	public boolean teleport(Entity destination) {
		return teleport(destination.getLocation());
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// Any value is stored, unlike CraftBukkit, which throws IllegalArgumentException outside 0
		// to the maximum health.
		this.health = health;
	}

	public Player getKiller() {
		return killer;
	}

	public CraftInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	/** The open window, or null while only the player's own inventory is shown. */
	public InventoryView getOpenInventory() {
		// CraftBukkit never gives null here; with no window open it returns the view of the
		// player's own inventory.
		return view;
	}

	public InventoryView openInventory(Inventory top) {
		show("opened inventory: ", top.getName());
		view = new InventoryView() {
			public Inventory getTopInventory() {
				return top;
			}

			public Inventory getBottomInventory() {
				return inventory;
			}

			public HumanEntity getPlayer() {
				return CraftPlayer.this;
			}
		};
		return view;
	}

	public void closeInventory() {
		if (view != null) {
			show("closed inventory: ", view.getTopInventory().getName());
		}
		view = null;
	}

	public GameMode getGameMode() {
		return mode;
	}

	public void setGameMode(GameMode mode) {
		this.mode = mode;
	}

	public void kickPlayer(String message) {
		server.quit(this, message);
	}

	/** Player data lives for the server's run. */
	public void saveData() {
	}

	public int getFoodLevel() {
		return food;
	}

	public void setFoodLevel(int value) {
		food = value;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		// The location, volume and pitch are ignored; only the sound's name is printed.
		show("sound: ", sound.name());
	}

	public void sendTitle(String title, String subtitle) {
		this.title = show("title: ", title);
		this.subtitle = show("subtitle: ", subtitle);
	}

	public Scoreboard getScoreboard() {
		// Null until setScoreboard is called, unlike CraftBukkit, which starts each player on the
		// main scoreboard.
		return scoreboard;
	}

	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
}
