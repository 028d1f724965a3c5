/*
 * Keeps each player's coin balance under the key "<uuid>.coins" in coins.yml, which is loaded once
 * into a shared static configuration when the class is first used. Each write changes the
 * in-memory copy and then saves the whole file, while reads use only memory, so edits made to the
 * file while the server runs are not seen.
 */
package de.elranix.utils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class CoinManager {
	
	static File file = new File("plugins//SkyPvP", "coins.yml");
	static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	/**
	 * A player with no entry reads as 0.
	 */
	public static Integer getCoins(UUID uuid) {
		return cfg.getInt(uuid + ".coins");
	}
	
	public static void addCoins(UUID uuid, int amount) {
		int coins = cfg.getInt(uuid + ".coins");
		coins = coins + amount;
		cfg.set(uuid + ".coins", coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The balance has no lower limit: 50 coins minus 80 stores -30.
	 */
	public static void removeCoins(UUID uuid, int amount) {
		int coins = cfg.getInt(uuid + ".coins");
		coins = coins - amount;
		cfg.set(uuid + ".coins", coins);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setCoins(UUID uuid, int amount) {
		cfg.set(uuid + ".coins", amount);
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static boolean hasEnoughCoins(UUID uuid, int amount) {
		int coins = cfg.getInt(uuid + ".coins");
		if(coins >= amount) {
			return true;
		}else {
			return false;
		}
	}

}
