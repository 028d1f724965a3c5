/*
 * Builds a sidebar and rank teams for one player from PermissionsEx groups. Each add call makes a
 * brand-new Scoreboard and sorts every player online at that moment into numbered rank teams. It
 * then writes coin, rank and K/D rows to the sidebar and assigns the board to the given player.
 * CoinManager and StatsManager are read once, so the board shows their values as they were at call
 * time until add runs again.
 */
package de.elranix.utils;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardAPI {

	@SuppressWarnings("deprecation")
	public static void add(Player p) {
		// A fresh board on each call means no teams or scores carry over from an earlier call or
		// from other players' boards.
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj;
		if (board.getObjective("aaa") == null) {
			obj = board.registerNewObjective("aaa", "dummy");
		} else {
			obj = board.getObjective("aaa");
		}
		obj.setDisplayName(Main.pr);
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);
		
		// Team names start with a number so the tab list is sorted by rank
		for (Player all : Bukkit.getOnlinePlayers()) {
			// The group checks are independent ifs, not else-ifs, so a player in several groups
			// goes through every matching team block.
			if (PermissionsEx.getUser(all).inGroup("Admin")) {
				Team team = board.getTeam("00001Admin");
				if (team == null) {
					team = board.registerNewTeam("00001Admin");
				}
				team.setPrefix("§4Admin §8» §4");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("Developer")) {
				Team team = board.getTeam("00002Dev");
				if (team == null) {
					team = board.registerNewTeam("00002Dev");
				}
				team.setPrefix("§bDev §8» §b");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("Moderator")) {
				Team team = board.getTeam("00003Mod");
				if (team == null) {
					team = board.registerNewTeam("00003Mod");
				}
				team.setPrefix("§cMod §8» §c");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("Supporter")) {
				Team team = board.getTeam("00004Supp");
				if (team == null) {
					team = board.registerNewTeam("00004Supp");
				}
				team.setPrefix("§9Supp §8» §9");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("YouTuber")) {
				Team team = board.getTeam("00005YT");
				if (team == null) {
					team = board.registerNewTeam("00005YT");
				}
				team.setPrefix("§5YT §8» §5");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("Titan")) {
				Team team = board.getTeam("00006Tit");
				if (team == null) {
					team = board.registerNewTeam("00006Tit");
				}
				team.setPrefix("§aTitan §8» §a");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("Phantom")) {
				Team team = board.getTeam("00007Phan");
				if (team == null) {
					team = board.registerNewTeam("00007Phan");
				}
				team.setPrefix("§5Phantom §8» §5");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("God")) {
				Team team = board.getTeam("00008God");
				if (team == null) {
					team = board.registerNewTeam("00008God");
				}
				team.setPrefix("§eGod §8» §e");
				team.addPlayer(all);
			}
			if (PermissionsEx.getUser(all).inGroup("default")) {
				Team team = board.getTeam("00009default");
				if (team == null) {
					team = board.registerNewTeam("00009default");
				}
				team.setPrefix("§7");
				team.addPlayer(all);
			}
		}
		// The sidebar orders rows by score with the highest at the top, so scores 13 down to 4 set
		// the layout. Blank rows need distinct entry names, which is why each one uses a different
		// number of spaces.
		obj.getScore("             ").setScore(13);
		obj.getScore("§6§lDeine Coins").setScore(12);
		obj.getScore(" §8» §e" + CoinManager.getCoins(p.getUniqueId())).setScore(11);
		obj.getScore("            ").setScore(10);
		obj.getScore("§6§lDein Rang").setScore(9);
		// All rank rows share score 8, so a player in more than one group gets one row per group
		// at that position, and a player in none of these groups gets no rank row.
		if (PermissionsEx.getUser(p).inGroup("Admin")) {
			obj.getScore(" §8» §4Administrator").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("Developer")) {
			obj.getScore(" §8» §bDeveloper").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("Moderator")) {
			obj.getScore(" §8» §cModerator").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("Supporter")) {
			obj.getScore(" §8» §9Supporter").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("YouTuber")) {
			obj.getScore(" §8» §5YouTuber").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("Titan")) {
			obj.getScore(" §8» §aTitan").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("Phantom")) {
			obj.getScore(" §8» §5Phantom").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("God")) {
			obj.getScore(" §8» §eGod").setScore(8);
		}
		if (PermissionsEx.getUser(p).inGroup("default")) {
			obj.getScore(" §8» §7Spieler").setScore(8);
		}
		obj.getScore("           ").setScore(7);
		obj.getScore("§6§lDeine §6§lK§8/§6§lD").setScore(6);
		obj.getScore(" §8» §e" + StatsManager.getKD(p)).setScore(5);
		obj.getScore("                                ").setScore(4);
		// The board is assigned last, so the player sees it only after all teams and rows are in
		// place.
		p.setScoreboard(board);
	}
	
}
