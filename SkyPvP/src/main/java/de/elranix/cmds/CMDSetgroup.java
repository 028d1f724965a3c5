/*
 * Moves an online player into a permission group by having the console run a pex command. It then
 * tells the sender and kicks the target, using message texts read from the plugin config.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSetgroup implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;
		if(p.hasPermission("skypvp.setgroup")) {
			if(args.length == 2) {
				if(Bukkit.getPlayer(args[0]) != null) {
					Player t = Bukkit.getPlayer(args[0]);
					// The console runs the command, so the change does not depend on the sender's
					// own rights; args[1] goes in as the group name exactly as typed.
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "pex user " + t.getName() + " group set " + args[1]);
					p.sendMessage(Main.pr + Main.instance.getConfig().getString("setgroup").replaceAll("&", "§").replaceAll("%player%", t.getName()).replace("%gruppe%", args[1]));
					// The kick runs last, after the group is set and the sender is told; %server%
					// is filled from the server-ip config key.
					t.kickPlayer(Main.instance.getConfig().getString("setgroup-kick").replaceAll("&", "§").replace("%gruppe%", args[1]).replaceAll("%server%", Main.instance.getConfig().getString("server-ip")));
				   } else {
					// Unlike the other replies here, the not-found text is sent without the
					// Main.pr prefix.
					p.sendMessage(Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
				   }
			} else {
				p.sendMessage(Main.pr + Main.instance.getConfig().getString("setgroup-unknown").replaceAll("&", "§"));
			}
		} else {
			p.sendMessage(Main.noperms);
		}
		return false;
	}

}
