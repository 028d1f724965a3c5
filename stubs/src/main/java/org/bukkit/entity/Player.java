// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

	String getDisplayName();

	void kickPlayer(String message);

	void saveData();

	int getFoodLevel();

	void setFoodLevel(int value);

	void playSound(Location location, Sound sound, float volume, float pitch);

	@Deprecated
	void sendTitle(String title, String subtitle);

	Scoreboard getScoreboard();

	void setScoreboard(Scoreboard scoreboard);
}
