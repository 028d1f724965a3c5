package de.elranix.utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ScoreboardAPI {
	
	/**
	 * Builds a fresh scoreboard on each call, so teams and scores reflect that moment. The online
	 * count does not refresh until add runs again.
	 */
	public static void add(Player p) {
		
		Scoreboard board = Bukkit.getScoreboardManager().getNewScoreboard();
		Objective obj = board.getObjective("scoreboard");
		
		if(board.getObjective("aaa") == null) {		
			obj = board.registerNewObjective("aaa", "dummy");
		}else {
			obj = board.getObjective("aaa");
		}
					
		String Title = "§bSkyPvP";
		obj.setDisplayName(Title);
		obj.setDisplaySlot(DisplaySlot.SIDEBAR);	
		
		
		for (Player players : Bukkit.getOnlinePlayers()) {
			
			if(PermissionsEx.getUser(players).inGroup("Admin")) {
				// Team names start with a number so the tab list, which sorts by team name, shows
				// Admin first. 00009Builder sorts after 00008Spieler.
				Team team = board.getTeam("00001Admin");
				if(team == null) {
					team = board.registerNewTeam("00001Admin");
				}
				team.setPrefix("§4Admin §8× §4");
				// A player belongs to at most one team per board. When several groups match, the
				// last matching check decides the prefix.
				team.addPlayer(players);

		}

			if(PermissionsEx.getUser(players).inGroup("Developer")) {
				Team team = board.getTeam("00002Dev");
				if(team == null) {
					team = board.registerNewTeam("00002Dev");
				}
				team.setPrefix("§bDev §8× §b");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("SrModerator")) {
				Team team = board.getTeam("00003SrMod");
				if(team == null) {
					team = board.registerNewTeam("00003SrMod");
				}
				team.setPrefix("§cSrMod §8× §c");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Moderator")) {
				Team team = board.getTeam("00004Mod");
				if(team == null) {
					team = board.registerNewTeam("00004Mod");
				}
				team.setPrefix("§cMod §8× §c");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("YouTuber")) {
				Team team = board.getTeam("00005VIP");
				if(team == null) {
					team = board.registerNewTeam("00005VIP");
				}
				team.setPrefix("§5YT §8× §5");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Builder")) {
				Team team = board.getTeam("00009Builder");
				if(team == null) {
					team = board.registerNewTeam("00009Builder");
				}
				team.setPrefix("§aBuilder §8× §a");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Supporter")) {
				Team team = board.getTeam("00006Sup");
				if(team == null) {
					team = board.registerNewTeam("00006Sup");
				}
				team.setPrefix("§9Sup §8× §9");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("Premium")) {
				Team team = board.getTeam("00007Premium");
				if(team == null) {
					team = board.registerNewTeam("00007Premium");
				}
				team.setPrefix("§6Premium §8 §6");
				team.addPlayer(players);
			}
			if(PermissionsEx.getUser(players).inGroup("default")) {
				Team team = board.getTeam("00008Spieler");
				if(team == null) {
					team = board.registerNewTeam("00008Spieler");
				}
				team.setPrefix("§7");
				team.addPlayer(players);
			}
			
		}

		
		
		// Sidebar entries must be distinct strings, so each blank line uses a different number of
		// spaces. Higher scores are shown higher.
		obj.getScore("             ").setScore(13);

		obj.getScore("§7Verbundener Server").setScore(12);
		obj.getScore(" §8➥ §bSkyPvP").setScore(11);

		obj.getScore("            ").setScore(10);
		obj.getScore("§7Dein Rang").setScore(9);
		
        // Every matching group adds its own line at score 8, so a player in two groups shows two
        // rank lines.
        if(PermissionsEx.getUser(p).inGroup("Admin")) {
            obj.getScore(" §8➥ §4Administrator").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("Developer")) {
            obj.getScore(" §8➥ §bDeveloper").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("SrModerator")) {
            obj.getScore(" §8➥ §cSrModerator").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("Moderator")) {
            obj.getScore(" §8➥ §cModerator").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("Supporter")) {
            obj.getScore(" §8➥ §9Supporter").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("Builder")) {
        	obj.getScore(" §8➥ §aBuilder").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("YouTuber")) {
            obj.getScore(" §8➥ §5YouTuber").setScore(8);
        }
        if(PermissionsEx.getUser(p).inGroup("Premium")) {
            obj.getScore(" §8➥ §6Premium").setScore(8);
        }
        
        if(PermissionsEx.getUser(p).inGroup("default")) {
            obj.getScore(" §8➥ §7Spieler").setScore(8);
        }
        

		obj.getScore("           ").setScore(7);
		obj.getScore("§7Online").setScore(6);
		obj.getScore(" §8➥ §e" + Bukkit.getOnlinePlayers().size()
				+ "§7/§e" + Bukkit.getMaxPlayers()).setScore(5);

		obj.getScore("                                ").setScore(4);

		
		p.setScoreboard(board);

	}


}
