// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scoreboard;

import org.bukkit.OfflinePlayer;

public interface Team {

	void setPrefix(String prefix);

	@Deprecated
	void addPlayer(OfflinePlayer player);
}
