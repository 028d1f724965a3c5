/*
 * Teleports a player with skypvp.tp to the online player named as the only argument. A wrong
 * argument count gives the usage text, an unknown name gives the nofound config text, and console
 * senders get no reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.tp")) {
				if(args.length == 1) {
					Player t = Bukkit.getPlayer(args[0]);
					if(t != null) {
						p.teleport(t);
						p.sendMessage(Main.pr + "§7Du wurdest zu §e" + t.getName() + " §7teleportiert§8!");
					} else {
						p.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
					}
				} else {
					p.sendMessage(Main.pr + "§7/tp <Spieler>");
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		}
		return true;
	}

}
