// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scoreboard;

public interface Score {

	void setScore(int score);
}
