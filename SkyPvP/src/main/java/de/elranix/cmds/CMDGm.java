/*
 * Switches the sending player's game mode by the number given after /gm, once they pass a
 * skypvp.gm check. The reply comes from the plugin config, with & colour codes turned into §.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import java.util.Arrays;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDGm implements CommandExecutor {

	// /gm 0 to 3, in this order, each with its message key in the config.
	static final GameMode[] modes = { GameMode.SURVIVAL, GameMode.CREATIVE, GameMode.ADVENTURE, GameMode.SPECTATOR };
	static final String[] messages = { "gm-survival", "gm-creative", "gm-adventure", "gm-spectator" };

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("skypvp.gm")) {
				// Only one argument that is exactly "0" to "3" gives an index. For example, "1"
				// gives 1, which selects CREATIVE and gm-creative, while "7", "01" or no argument
				// give -1 and the gm-unknown usage text.
				int mode = args.length == 1 ? Arrays.asList("0", "1", "2", "3").indexOf(args[0]) : -1;
				if(mode >= 0) {
					p.setGameMode(modes[mode]);
					p.sendMessage(Main.pr + Main.instance.getConfig().getString(messages[mode]).replaceAll("&", "§"));
				} else {
					p.sendMessage(Main.pr + Main.instance.getConfig().getString("gm-unknown").replaceAll("&", "§"));
				}
			} else {
				p.sendMessage(Main.noperms);
			}
		}
		return true;
	}

}
