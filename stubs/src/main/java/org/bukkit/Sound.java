// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit;

/** The real enum lists every sound; these are the ones SkyPvP plays. */
public enum Sound {
	LEVEL_UP, WOOD_CLICK
}
