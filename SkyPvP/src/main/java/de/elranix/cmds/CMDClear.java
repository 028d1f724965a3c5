/*
 * Empties the inventory of a player who runs the command and confirms it in chat, while any other
 * sender, such as the console, gets no reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDClear implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			p.getInventory().clear();
			p.sendMessage(Main.pr + "§7Dein Inventar wurde geleert§8!");
		}
		return true;
	}

}
