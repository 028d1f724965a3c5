// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

	String getName();

	UUID getUniqueId();

	boolean isOp();

	boolean isBanned();

	@Deprecated
	void setBanned(boolean banned);

	boolean hasPlayedBefore();
}
