/*
 * Records one vote per player in the shared Vote state. It turns the voter away when no vote runs
 * or when they already voted, and otherwise adds the player and raises the yes or no count chosen
 * by the ja flag.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.Vote;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Counts a yes vote in the running votekick. CMDNein counts a no vote the same way.
 */
public class CMDJa implements CommandExecutor {

	/**
	 * CMDNein sets this to false in its constructor, and both commands share Vote.votes, so a
	 * player who used /ja cannot also use /nein.
	 */
	protected boolean ja = true;

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(!Vote.voting) {
				p.sendMessage(Main.pr + "§7Es läuft derzeit kein Votekick§8!");
			} else if(Vote.votes.contains(p)) {
				p.sendMessage(Main.pr + "§7Du hast bereits abgestimmt§8!");
			} else {
				Vote.votes.add(p);
				if(ja) {
					Vote.ja++;
				} else {
					Vote.nein++;
				}
				p.sendMessage(Main.pr + "§7Du hast für " + (ja ? "§aJa" : "§cNein") + " §7gestimmt§8!");
			}
		}
		return true;
	}

}
