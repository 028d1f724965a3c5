// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Sign;

/** A flat, empty world: only blocks that players placed are kept. */
public class CraftWorld implements World {

	private final String name;
	private final Map<String, CraftBlock> blocks = new HashMap<>();

	public CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0.5, 64, 0.5);
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new CraftBlock());
	}
}

/** A block; while it is a sign, its state is the sign itself. */
class CraftBlock implements Block, Sign {

	private Material type = Material.AIR;
	private final String[] lines = { "", "", "", "" };

	public Material getType() {
		return type;
	}

	public void setType(Material type) {
		this.type = type;
		Arrays.fill(lines, "");
	}

	public BlockState getState() {
		Material snapshot = type;
		return type == Material.SIGN_POST || type == Material.WALL_SIGN ? this : () -> snapshot;
	}

	public String[] getLines() {
		return lines.clone();
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
