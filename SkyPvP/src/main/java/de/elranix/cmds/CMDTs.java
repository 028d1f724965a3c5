/*
 * Tells a player the voice-server address from the "teamspeak" config key, with & turned into the
 * § colour-code sign; other senders get no reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDTs implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			
			// replaceAll takes a regex, but "&" has no special meaning in one, so every & is
			// replaced.
			p.sendMessage(Main.pr + "§7Du willst neue §eFreunde §7kennenlernen§8? §7Dann joine auf unseren TeamSpeak§8: §e" + Main.instance.getConfig().getString("teamspeak").replaceAll("&", "§") + "§8!");
		}
		return false;
	}

}
