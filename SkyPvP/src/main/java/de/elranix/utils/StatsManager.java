/*
 * Keeps per-player kill and death counters in a YAML file, keyed by player name, and derives a
 * kill/death ratio from them. One configuration is loaded when the class loads; the three writers
 * change it in memory and save the whole file after each change, while the getters read only the
 * in-memory copy.
 */
package de.elranix.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class StatsManager {
	
	static File file = new File("plugins//SkyPvP//stats.yml");
	
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void addKill(Player p) {
		
		if(!file.exists()) {
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		// A player with no entry reads as 0, so the first kill stores 1.
		int kills = cfg.getInt(p.getName() + ".Kills");
		kills++;
		
		cfg.set(p.getName() + ".Kills", kills);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	public static void addDeath(Player p) {

		if(!file.exists()) {
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}

		int deaths = cfg.getInt(p.getName() + ".Deaths");
		deaths++;
		
		cfg.set(p.getName() + ".Deaths", deaths);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	
	public static void resetStats(Player p) {
		
		if(!file.exists()) {
			
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			
		}
		
		cfg.set(p.getName() + ".Kills", 0);
		cfg.set(p.getName() + ".Deaths", 0);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	public static Integer getKills(Player p) {
		
		return cfg.getInt(p.getName() + ".Kills");
		
	}
	
	public static Integer getDeaths(Player p) {
		
		return cfg.getInt(p.getName() + ".Deaths");
		
	}
	
	public static double getKD(Player p) {
		
		// With 7 kills and 2 deaths the cast gives 3.5 rather than the integer 3.
		int kills = cfg.getInt(p.getName() + ".Kills");
		int deaths = cfg.getInt(p.getName() + ".Deaths");
		
		// Without deaths the ratio is the kill count
		return deaths == 0 ? kills : (double) kills / deaths;
	}

}
