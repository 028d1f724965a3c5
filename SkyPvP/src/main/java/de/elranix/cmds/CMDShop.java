/*
 * Opens the Shop inventory for a player who runs /shop, ignores console senders and returns true
 * in every case.
 */
package de.elranix.cmds;

import de.elranix.utils.Shop;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDShop implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Shop.openShop((Player) cs);
		}
		return true;
	}

}
