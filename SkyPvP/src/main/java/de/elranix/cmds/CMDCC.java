/*
 * Clears chat for everyone by broadcasting 100 blank lines, which pushes older messages out of
 * view, then names the player who did it. Only players with skypvp.clearchat may use it, and only
 * with no arguments. The console is refused.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCC implements CommandExecutor {

	@Override
		public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (!(cs instanceof Player)) {
			System.err.println("Diesen Command darf nur der Spieler nutzen!");
			return true;
		}
		
			Player p = (Player) cs;
			if (args.length == 0) {
				if (p.hasPermission("skypvp.clearchat")) {
					
					if (p instanceof Player) {
					for (int i = 0; i < 100; i++) {
						Bukkit.broadcastMessage(" ");
					}
					}
					Bukkit.broadcastMessage(Main.pr + "§7Der Chat wurde von §e" + p.getName() + " §7geleert!");
				} else {
					p.sendMessage(Main.noperms);
				}
			}
		return false;
	}

}
