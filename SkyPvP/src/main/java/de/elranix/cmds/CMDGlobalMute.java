/*
 * Holds a server-wide chat mute flag. The command switches the flag and broadcasts the change, and
 * the chat listener cancels messages while it is set. The class has to be registered both as a
 * command executor and as an event listener for the mute to work.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Cmd fuer den Globalmute
 */
public class CMDGlobalMute implements CommandExecutor, Listener {

	
	/**
	 * Static and kept only in memory, so every instance shares it.
	 */
	private static boolean globalmute = false;
	
	public static final String bypass = "skypvp.bypass";
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Only player senders are permission-checked, so the console can always switch the mute.
		if (cs instanceof Player && !cs.hasPermission("skypvp.globalmute")) {
			cs.sendMessage(Main.noperms);
			return true;
		}
				
		// With no arguments the flag flips. The arguments on and off set it directly, and on still
		// broadcasts again when the mute is already active.
		if (args.length == 0) { //toggle
			if (globalmute) deactiveGlobalMute();
			else activeGlobalMute();
		} else if (args.length == 1) {
			if (args[0].equalsIgnoreCase("on")) {
				activeGlobalMute();
			} else if (args[0].equalsIgnoreCase("off")) {
				deactiveGlobalMute();
			} else sendHelp(cs);
		} else sendHelp(cs);
		return true;
	}
	

	private void sendHelp(CommandSender cs) {
		cs.sendMessage(Main.pr + "§7/globalmute <on,off>");
		
	}

	@SuppressWarnings("deprecation")
	private void activeGlobalMute() {
			globalmute = true;
		
			Bukkit.broadcastMessage(Main.pr + "§7Der GlobalMute wurde aktiviert!");
		
	
		
	}

	@SuppressWarnings("deprecation")
	private void deactiveGlobalMute() {
		globalmute = false;
	
		Bukkit.broadcastMessage(Main.pr + "§7Der GlobalMute wurde deaktiviert!");

		
	}

	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Ops and holders of skypvp.bypass can still chat. The chat event may run off the main
		// thread and reads the static flag directly.
		if(globalmute && (!p.isOp() && !p.hasPermission(bypass))) {
			e.setCancelled(true);
			e.getPlayer().sendMessage(Main.pr + "§7Der GlobalMute ist aktiviert!");
		}
	}
}
