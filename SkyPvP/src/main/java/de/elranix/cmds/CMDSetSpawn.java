/*
 * Lets a player with skypvp.setspawn store their current position through SetSpawn and then
 * confirms it. Players without the permission get the no-permission text, and non-players get
 * nothing.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.SetSpawn;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDSetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.setspawn")) {
				// "spawn" is the name that /spawn, joining and respawning read.
				SetSpawn.newLocation(p, "spawn");
				p.sendMessage(Main.pr + "§7Der §eSpawn §7wurde gesetzt§8!");
			} else {
				p.sendMessage(Main.noperms);
			}
		}
		return true;
	}

}
