// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.entity;

public interface LivingEntity extends Entity {

	double getHealth();

	void setHealth(double health);

	Player getKiller();
}
