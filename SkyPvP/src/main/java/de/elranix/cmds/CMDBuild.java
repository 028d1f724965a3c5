/*
 * Toggles whether a player with skypvp.build is in a shared static list of players allowed to
 * build: the first call adds them and the next call removes them. A console sender only causes an
 * error line on the server log.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import java.util.ArrayList;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDBuild implements CommandExecutor {
	
	public static ArrayList<Player> allow = new ArrayList<Player>();
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;
		if(p.hasPermission("skypvp.build")) {
		if (p instanceof Player) {
			// contains and remove compare against the sender object itself.
			if (allow.contains(p)) {
				allow.remove(p);
				p.sendMessage(Main.pr + "§7Du kannst nicht mehr bauen!");
			} else {
				allow.add((Player) p);
				p.sendMessage(Main.pr + "§7Du kannst nun bauen!");
			}
		} else {
			System.err.println("[@CMD] Fehler, es können ausschließlich nur Spieler diesen Befehl ausführen!");
		}
		 
		} else {
			p.sendMessage(Main.noperms);
		}
		return false;
	}
}
