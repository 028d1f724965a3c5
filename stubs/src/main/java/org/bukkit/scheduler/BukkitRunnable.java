// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private int taskId = -1;

	public synchronized void cancel() throws IllegalStateException {
		Bukkit.getScheduler().cancelTask(taskId);
	}

	public synchronized BukkitTask runTaskLater(Plugin plugin, long delay) {
		taskId = Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, this, delay);
		return () -> taskId;
	}

	public synchronized BukkitTask runTaskTimer(Plugin plugin, long delay, long period) {
		taskId = Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, this, delay, period);
		return () -> taskId;
	}
}
