/*
 * Hides the quit message and rebuilds every online player's scoreboard through ScoreboardAPI
 * whenever someone leaves the server.
 */
package de.elranix.listener;

import de.elranix.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener{

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		e.setQuitMessage(null);
		for(Player all : Bukkit.getOnlinePlayers()){
    		ScoreboardAPI.add(all);
    	}
	}

}
