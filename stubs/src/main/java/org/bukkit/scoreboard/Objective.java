// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scoreboard;

public interface Objective {

	void setDisplayName(String displayName);

	void setDisplaySlot(DisplaySlot slot);

	Score getScore(String entry);
}
