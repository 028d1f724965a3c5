package de.elranix.listener;

import de.elranix.cmds.CMDBuild;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Only players who have turned on /build can place or break blocks.
 */
public class BuildListener implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if(!CMDBuild.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if(!CMDBuild.allow.contains(e.getPlayer())) {
			e.setCancelled(true);
		}
	}

}
