/*
 * Kicks the online player named in the first argument and uses the remaining arguments as the
 * reason. The skypvp.kick check runs on any sender, so the console can use it too, and otherwise
 * the sender gets usage, not-found or no-permission text.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDKick implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs.hasPermission("skypvp.kick")) {
			if(args.length >= 1) {
				Player t = Bukkit.getPlayer(args[0]);
				if(t != null) {
					String reason = "";
					// Joins the arguments from the second one on, with a space after each. For
					// example, "/kick Bob Spam im Chat" gives "Spam im Chat ", and with no reason
					// the message shows "/".
					for(int i = 1; i < args.length; i++) {
						reason = reason + args[i] + " ";
					}
					t.kickPlayer(Main.pr + "§7Du wurdest gekickt! \n §7Grund§8: §e" + (reason.isEmpty() ? "/" : reason));
					cs.sendMessage(Main.pr + "§7Du hast §e" + t.getName() + " §7gekickt§8!");
				} else {
					cs.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
				}
			} else {
				cs.sendMessage(Main.pr + "§7/kick <Spieler> [Grund]");
			}
		} else {
			cs.sendMessage(Main.noperms);
		}
		return true;
	}

}
