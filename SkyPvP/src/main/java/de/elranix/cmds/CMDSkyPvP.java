/*
 * Prints in-game help for the plugin: a short menu of subcommands, a list of permission nodes with
 * the command each one unlocks, or the rank names the system expects. The first argument picks the
 * output and is compared ignoring case. Anything else falls back to the menu. No permission is
 * checked, so any sender can read all three.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDSkyPvP implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		CommandSender p = cs;
		// The same four-line menu, framed by blank lines, is also sent for an unknown subcommand
		// and for two or more arguments, so a change to its text must be made in all three places.
		if(args.length == 0) {
			p.sendMessage(" ");
			p.sendMessage(Main.pr + "§6§lSky§e§lP§6§lv§e§lP §7System von exampledev");
			p.sendMessage(Main.pr + "§8» §e/skypvp perms §8● §7Zeigt alle Permissions für die Gruppen.");
			p.sendMessage(Main.pr + "§8» §e/skypvp ränge §8● §7Zeigt alle Ränge des Systems.");
			p.sendMessage(" ");
		} else if(args.length == 1) {
			// For example "/skypvp PERMS" also lands here, because equalsIgnoreCase is used.
			if(args[0].equalsIgnoreCase("perms")) {
			
				// Each line pairs a permission node with the command it gates; the nodes shown
				// must match the strings the command classes check, such as skypvp.resetstats and
				// skypvp.setgroup.
				p.sendMessage(Main.pr + "§8» §eskypvp.ban §8● §7Für den Ban-CMD und den Unban-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.broadcast §8● §7Für den BC-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.build §8● §7Für den Build-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.clearchat §8● §7Für den CC-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.coins.manage §8● §7Für den Coins-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.ec §8● §7Für den EC-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.globalmute §8● §7Für den GlobalMute-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.bypass §8● §7Damit Bypassed du alles.");
				p.sendMessage(Main.pr + "§8» §eskypvp.gm §8● §7Für den GM-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.healother §8● §7Für den Heal-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.kick §8● §7Für den Kick-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.resetstats §8● §7Für den Resetstats-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.setgroup §8● §7Für den Setgroup-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.setspawn §8● §7Für den SetSpawn-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.teamchat §8● §7Für den TC-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.tp §8● §7Für den TP-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.votekick §8● §7Für den Votekick-CMD");
				p.sendMessage(Main.pr + "§8» §eskypvp.wartungen §8● §7Für den Wartungen-CMD");
			} else if(args[0].equalsIgnoreCase("ränge")) {
				p.sendMessage(Main.pr + "§8» §4Admin §8● §7Team-Rang");
				p.sendMessage(Main.pr + "§8» §bDeveloper §8● §7Team-Rang");
				p.sendMessage(Main.pr + "§8» §cModerator §8● §7Team-Rang");
				p.sendMessage(Main.pr + "§8» §9Supporter §8● §7Team-Rang");
				p.sendMessage(Main.pr + "§8» §5YouTuber §8● §7VIP-Rang");
				p.sendMessage(Main.pr + "§8» §aTitan §8● §7VIP-Rang");
				p.sendMessage(Main.pr + "§8» §5Phantom §8● §7VIP-Rang");
				p.sendMessage(Main.pr + "§8» §eGod §8● §7VIP-Rang");
				p.sendMessage(Main.pr + "§8» §7default §8● §7Spieler-Rang");
				// The closing line tells admins to create the groups in pex with exactly the names
				// listed above.
				p.sendMessage(Main.pr + "§7Die Ränge mit exakt diesen Namen in Pex einfügen, um §cFehler §7zu vermeiden§8!");
			} else {
				p.sendMessage(" ");
				p.sendMessage(Main.pr + "§6§lSky§e§lP§6§lv§e§lP §7System von exampledev");
				p.sendMessage(Main.pr + "§8» §e/skypvp perms §8● §7Zeigt alle Permissions für die Gruppen.");
				p.sendMessage(Main.pr + "§8» §e/skypvp ränge §8● §7Zeigt alle Ränge des Systems.");
				p.sendMessage(" ");
			}
		} else {
			p.sendMessage(" ");
			p.sendMessage(Main.pr + "§6§lSky§e§lP§6§lv§e§lP §7System von exampledev");
			p.sendMessage(Main.pr + "§8» §e/skypvp perms §8● §7Zeigt alle Permissions für die Gruppen.");
			p.sendMessage(Main.pr + "§8» §e/skypvp ränge §8● §7Zeigt alle Ränge des Systems.");
			p.sendMessage(" ");
		}
		// Every branch returns false, so Bukkit also sends the usage text registered for the
		// command.
		return false;
	}

}
