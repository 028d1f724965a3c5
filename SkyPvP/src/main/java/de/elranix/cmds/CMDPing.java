/*
 * Tells the requesting player a latency read from a player's internal server handle. With no
 * arguments it reports their own, and with one argument another online player's while
 * allowCanPingFromPlayer is true. Other input gets the usage line.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class CMDPing implements CommandExecutor {
	
	/**
	 * Zeigt den Ausgabetext für falsche Nutzung
	 */
	public String errArgs = null;
	
	public boolean allowCanPingFromPlayer = true;

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// The usage line is rebuilt on each call, so when allowCanPingFromPlayer is false it reads
		// "/ping " without <Spieler>.
		errArgs = Main.pr + "§7/ping " + ((allowCanPingFromPlayer) ? "<Spieler>" : "");
		
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (args.length == 0) {
				sendPing(p, p);
			} else if (args.length == 1) {
				
				if (!allowCanPingFromPlayer) {
					p.sendMessage(errArgs);
					return false;
				}
				
				Player t = Bukkit.getPlayer(args[0]);
				
				if (t == null) {
					p.sendMessage(Main.pr + "§7Dieser Spieler ist nicht online!");
					return false;
				}
				
				sendPing(t, p);
			} else {
				p.sendMessage(errArgs);
			}
		} else {
			System.err.println("[@CMD] Fehler, es können ausschließlich nur Spieler diesen Befehl ausführen!");
		}
		return false;
	}
	
	private void sendPing(Player p, Player receiver) {
		// The cast to CraftPlayer binds this to the v1_8_R3 server classes, and ping is the
		// handle's latency field in milliseconds.
		int ping = ((CraftPlayer) p).getHandle().ping;
		
		receiver.sendMessage(Main.pr + "§e" + p.getName() + "'s §7Ping§8: " +
				(ping <= 60 ? "§7" :
					ping <= 110 ? "§7"
							: "§e") + ping
		);
	}
}
