/*
 * Relays a message from a player holding skypvp.teamchat to every online player with the same
 * permission, the sender included.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTeamchat implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			
			if(p.hasPermission("skypvp.teamchat")) {
				if(args.length >= 1) {
					String msg = "";
					
					// Joins all arguments with a space after each, so "/tc hi all" sends "hi all "
					// with a trailing space.
					for(int i = 0; i < args.length; i++) {
						msg = msg + args[i] + " ";
					}
					
					// Recipients are filtered on each send, so a permission change takes effect
					// from the next message.
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all.hasPermission("skypvp.teamchat")) {
							all.sendMessage("§8» §6TeamChat §8▏ §7" + p.getName() + " §8» §e" +msg);
						}
					}
				} else {
					p.sendMessage(Main.pr + "§7/tc <Nachricht>");
				}
				
			} else {
				p.sendMessage(Main.noperms);
			}
		}
		return false;
	}

}
