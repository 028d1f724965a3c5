// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

	Plugin[] getPlugins();

	void callEvent(Event event);

	void registerEvents(Listener listener, Plugin plugin);
}
