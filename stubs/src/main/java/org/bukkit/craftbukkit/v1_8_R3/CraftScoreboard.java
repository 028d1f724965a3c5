// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.PrintStream;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class CraftScoreboard implements Scoreboard {

	private final Map<String, CraftObjective> objectives = new LinkedHashMap<>();
	private final Map<String, CraftTeam> teams = new LinkedHashMap<>();

	public Objective registerNewObjective(String name, String criteria) {
		// No 16-character limit on the name is checked, unlike the real one.
		if (objectives.containsKey(name)) {
			throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
		}
		objectives.put(name, new CraftObjective(name));
		return objectives.get(name);
	}

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Team registerNewTeam(String name) {
		if (teams.containsKey(name)) {
			throw new IllegalArgumentException("Team name '" + name + "' is already in use");
		}
		teams.put(name, new CraftTeam());
		return teams.get(name);
	}

	public Team getTeam(String name) {
		return teams.get(name);
	}

	/** What the client shows of this board: the sidebar, highest score first, and the name prefixes. */
	void print(PrintStream out, String head) {
		for (CraftObjective objective : objectives.values()) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				out.println(head + "sidebar: " + objective.displayName);
				objective.scores.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
						.forEach(line -> out.println(head + "  " + line.getValue() + " " + line.getKey()));
			}
		}
		for (CraftTeam team : teams.values()) {
			for (String entry : team.entries) {
				out.println(head + "prefix " + entry + ": " + team.prefix);
			}
		}
	}

	static class CraftObjective implements Objective {

		private String displayName;
		private DisplaySlot slot;
		private final Map<String, Integer> scores = new LinkedHashMap<>();

		CraftObjective(String name) {
			this.displayName = name;
		}

		public void setDisplayName(String displayName) {
			this.displayName = displayName;
		}

		public void setDisplaySlot(DisplaySlot slot) {
			this.slot = slot;
		}

		public Score getScore(String entry) {
			return score -> scores.put(entry, score);
		}
	}

	static class CraftTeam implements Team {

		private String prefix = "";
		private final Set<String> entries = new LinkedHashSet<>();

		public void setPrefix(String prefix) {
			this.prefix = prefix;
		}

		public void addPlayer(OfflinePlayer player) {
			// An entry may end up in several teams here; the real scoreboard first removes it from
			// its old team.
			entries.add(player.getName());
		}
	}
}
