/*
 * Shows any player the requirements for the YouTuber rank, taking the subscriber minimum from
 * Main.subs and the TeamSpeak address from the config entry "teamspeak".
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDYt implements CommandExecutor {
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cs instanceof Player) {
			
			Player p = (Player) cs;
			
			p.sendMessage(Main.pr + "§7Anforderungen für den §5YouTuber §7Rang§8:");
			p.sendMessage(Main.pr + "§8» §7Mindestens §5" + Main.subs + "§7 Abonnenten§8!");
			p.sendMessage(Main.pr + "§8» §7Mindestens §5ein Video §7vom Server§8!");
			p.sendMessage(Main.pr + "§8» §7Eine §5angemessene §7Klickanzahl§8!");
			// Each & in the config value is replaced by § so the address can carry colour codes.
			p.sendMessage(Main.pr + "§8» §7Du §5erfüllst §7alle Anforderungen§8? §7Dann melde dich auf unserem §9TeamSpeak§8: §e"
			+ Main.instance.getConfig().getString("teamspeak").replaceAll("&", "§"));
			
		}
		
		// This returns false even after printing, so Bukkit also sends the command's usage text.
		return false;
	}

}
