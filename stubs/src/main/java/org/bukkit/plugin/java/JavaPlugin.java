// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	/** The plugin.yml that the server is loading while it constructs this plugin. */
	private final Map<String, Object> description = CraftServer.loading;
	private FileConfiguration newConfig;

	@Override
	public void onEnable() {
	}

	@Override
	public void onDisable() {
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	@Override
	public final String getName() {
		return (String) description.get("name");
	}

	@Override
	public final File getDataFolder() {
		return new File("plugins", getName());
	}

	public final Server getServer() {
		return Bukkit.getServer();
	}

	public PluginCommand getCommand(String name) {
		PluginCommand command = getServer().getPluginCommand(name);
		// Unlike Bukkit, the name is not lowercased and no alias prefixed with the plugin name is
		// tried.
		return command != null && command.getPlugin() == this ? command : null;
	}

	public FileConfiguration getConfig() {
		if (newConfig == null) {
			reloadConfig();
		}
		return newConfig;
	}

	public void reloadConfig() {
		// Unlike Bukkit, no defaults are read from a config.yml inside the plugin jar.
		newConfig = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(getDataFolder(), "config.yml"));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
		for (Plugin plugin : Bukkit.getPluginManager().getPlugins()) {
			if (clazz.isInstance(plugin)) {
				return clazz.cast(plugin);
			}
		}
		throw new IllegalArgumentException(clazz + " is not a loaded plugin");
	}

	@Override
	public String toString() {
		return getName() + " v" + description.get("version");
	}
}
