// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public interface Entity {

	Location getLocation();

	UUID getUniqueId();

	boolean teleport(Location location);

	boolean teleport(Entity destination);
}
