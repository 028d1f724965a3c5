// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.plugin;

import java.io.File;

import org.bukkit.command.CommandExecutor;

public interface Plugin extends CommandExecutor {

	String getName();

	File getDataFolder();

	void onEnable();

	void onDisable();
}
