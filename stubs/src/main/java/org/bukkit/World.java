// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {

	String getName();

	Location getSpawnLocation();

	Block getBlockAt(int x, int y, int z);
}
