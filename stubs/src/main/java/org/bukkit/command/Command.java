// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.command;

public abstract class Command {

	protected String usageMessage;

	protected Command(String name) {
		this.usageMessage = "/" + name;
	}

	public String getUsage() {
		return usageMessage;
	}
}
