// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
		int id = Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, this, delay);
		return () -> id;
	}
}
