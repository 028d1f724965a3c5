// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SignChangeEvent extends BlockEvent {

	private final String[] lines;

	public SignChangeEvent(Block theBlock, Player thePlayer, String[] theLines) {
		super(theBlock, thePlayer);
		this.lines = theLines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}
