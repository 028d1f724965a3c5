/*
 * Saves named player positions to a YAML file in the plugin folder and rebuilds them as Bukkit
 * locations. All three methods share one configuration loaded once when the class loads, and each
 * write saves the whole file back.
 */
package de.elranix.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn {
	
	static File file = new File("plugins//SkyPvP//locations.yml");
	
	static YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static void newLocation(Player p, String name) {
		
		if(!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		String world = p.getLocation().getWorld().getName();
		// Block coordinates are the floored whole parts, so a player at x 10.7 is stored as 10.0
		// and at x -0.5 as -1.0, while yaw and pitch keep their fractions.
		double x = p.getLocation().getBlockX();
		double y = p.getLocation().getBlockY();
		double z = p.getLocation().getBlockZ();
		float yaw = p.getLocation().getYaw();
		float pitch = p.getLocation().getPitch();
			
		cfg.set(name + ".x" , x);
		cfg.set(name + ".y", y);
		cfg.set(name + ".z", z);
		cfg.set(name + ".yaw", yaw);
		cfg.set(name + ".pitch", pitch);
		cfg.set(name + ".world", world);
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			
		}
		
	}
	
	public static Location getLocation(String name) {
		
		// Missing keys read as 0, so an unknown name yields 0, 0, 0 with no rotation.
		double x = cfg.getDouble(name  + ".x");
		double y = cfg.getDouble(name + ".y");
		double z = cfg.getDouble(name + ".z");
		double yaw = cfg.getDouble(name  + ".yaw");
		double pitch = cfg.getDouble(name + ".pitch");
		World world = Bukkit.getWorld(cfg.getString(name + ".world"));
		
		Location loc = new Location(world, x, y, z);
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		
		return loc;
		
	}
	
	// Stores only the world and the Y coordinate under the given name
	public static void setYLocation(String name, Location loc) {
		
		
		cfg.set(name + ".world", loc.getWorld().getName());
		// Shares the y and world keys with newLocation, so on such an entry this replaces the
		// height with the exact, unfloored Y.
		cfg.set(name + ".y", loc.getY());
		
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}

}
