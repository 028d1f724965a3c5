// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.event.player;

import org.bukkit.event.Event;

public class AsyncPlayerPreLoginEvent extends Event {

	private final String name;
	private Result result = Result.ALLOWED;
	private String message = "";

	public AsyncPlayerPreLoginEvent(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Result getLoginResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	public enum Result {
		ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
	}
}
