/*
 * Resets the stats of an online player named in the single argument through
 * StatsManager.resetStats, for senders holding skypvp.resetstats.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDResetStats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		// Without the permission the command ends without sending any reply.
		if(cs.hasPermission("skypvp.resetstats")) {
			if(args.length == 1) {
				// Bukkit.getPlayer only finds online players, so the name of a player who is
				// offline takes the not-found branch.
				Player t = Bukkit.getPlayer(args[0]);

				if(t != null) {
					StatsManager.resetStats(t);
					cs.sendMessage(Main.pr + "§7Die §eStats §7von §e" + t.getName() + " §7wurden zurückgesetzt!");
				} else {
					cs.sendMessage(Main.pr + "§7Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
				}
			} else {
				cs.sendMessage(Main.pr + "§7/resetstats <Spieler>");	
			}
		}
		return false;
	}

}
