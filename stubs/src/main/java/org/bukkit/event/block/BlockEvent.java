// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

/** The real block events each carry the player and the cancel flag; here they share them. */
public abstract class BlockEvent extends Event implements Cancellable {

	protected Block block;
	private final Player player;
	private boolean cancel;

	public BlockEvent(Block theBlock, Player player) {
		this.block = theBlock;
		this.player = player;
	}

	public final Block getBlock() {
		return block;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}
