// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.scoreboard;

public interface Scoreboard {

	Objective registerNewObjective(String name, String criteria);

	Objective getObjective(String name);

	Team registerNewTeam(String name);

	Team getTeam(String teamName);
}
