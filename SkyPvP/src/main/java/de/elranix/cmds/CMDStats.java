/*
 * Shows kills, deaths and K/D from StatsManager, either for an online player named in the argument
 * or, with no argument, for the player who runs it.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.StatsManager;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDStats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;
		// The one argument is looked up among online players only, and any sender, the console
		// included, can view another player's stats this way.
		if(args.length == 1) {
			Player t = Bukkit.getPlayer(args[0]);

			if(t != null) {
				p.sendMessage(" ");
				p.sendMessage(Main.pr + "§7Stats von §e" + t.getName() + " §8:");
				p.sendMessage(Main.pr + "§7Kills§8: §e" + StatsManager.getKills(t));
				p.sendMessage(Main.pr + "§7Deaths§8: §e" + StatsManager.getDeaths(t));
				p.sendMessage(Main.pr + "§7K§8/§7D§8: §e" + StatsManager.getKD(t));
				p.sendMessage(" ");
			} else {
				p.sendMessage(Main.pr + "§7Der Spieler §e" + args[0] + " §7existiert §cnicht§8!");
			}
		} else if(args.length == 0 && cs instanceof Player) {
			p.sendMessage(" ");
			p.sendMessage(Main.pr + "§7Deine §eStats§8:");
			p.sendMessage(Main.pr + "§7Kills§8: §e" + StatsManager.getKills((Player) p));
			p.sendMessage(Main.pr + "§7Deaths§8: §e" + StatsManager.getDeaths((Player) p));
			p.sendMessage(Main.pr + "§7K§8/§7D§8: §e" + StatsManager.getKD((Player) p));
			p.sendMessage(" ");
		} else {
			p.sendMessage(Main.pr + "§7/stats [Name]");
		}
		return false;
	}

}
