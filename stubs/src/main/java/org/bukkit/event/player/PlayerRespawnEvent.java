// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerRespawnEvent extends PlayerEvent {

	public PlayerRespawnEvent(Player respawnPlayer) {
		super(respawnPlayer);
	}
}
