// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit;

import java.util.Collection;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {

	ConsoleCommandSender getConsoleSender();

	Player getPlayer(String name);

	Collection<? extends Player> getOnlinePlayers();

	int broadcastMessage(String message);

	BukkitScheduler getScheduler();

	ScoreboardManager getScoreboardManager();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Inventory createInventory(InventoryHolder owner, InventoryType type);

	boolean dispatchCommand(CommandSender sender, String commandLine);

	Set<OfflinePlayer> getWhitelistedPlayers();

	Set<OfflinePlayer> getBannedPlayers();

	@Deprecated
	OfflinePlayer getOfflinePlayer(String name);

	World getWorld(String name);

	void shutdown();

	HelpMap getHelpMap();

	PluginManager getPluginManager();

	PluginCommand getPluginCommand(String name);
}
