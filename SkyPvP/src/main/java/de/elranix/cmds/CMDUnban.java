/*
 * Lifts a ban by name for senders with skypvp.ban, using config texts for the usage hint and the
 * success reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDUnban implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs ;
		if(p.hasPermission("skypvp.ban")) {
			if(args.length == 0) {
				p.sendMessage(Main.pr + Main.instance.getConfig().getString("unban-unknown").replaceAll("&", "§"));
			} else if(args.length == 1) {
				// getOfflinePlayer resolves any name, even one that never joined, so the success
				// message is sent whether or not a ban existed.
				OfflinePlayer t = Bukkit.getServer().getOfflinePlayer(args[0]);
				Bukkit.getServer().getBannedPlayers().remove(t);
				t.setBanned(false);
				p.sendMessage(Main.pr + Main.instance.getConfig().getString("unban-successfully").replaceAll("&", "§").replaceAll("%player%", t.getName()));
			}
		}
		return false;
	}

}
