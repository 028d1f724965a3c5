/*
 * Switches maintenance mode for players with skypvp.wartungen: "an" sets Main.wartung true and
 * "aus" sets it false, both case-insensitively. The resulting value is stored under the config key
 * wartung-status and saved, so it persists across restarts.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDWartungen implements CommandExecutor {

	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if(cs instanceof Player) {
			
			Player p = (Player) cs;
			
			if(p.hasPermission("skypvp.wartungen")) {
				
				if(args.length == 0) {
					p.sendMessage(Main.pr + "§7/wartung <an,aus>");
					return false;
				} else if(args.length == 1) {
					
					if(args[0].equalsIgnoreCase("an")) {
						
						Main.wartung = true;
						p.sendMessage(Main.pr + "§7Du hast die §eWartungs§7-§eArbeiten §7aktiviert§8!");
						
					} else if(args[0].equalsIgnoreCase("aus")) {
						
						Main.wartung = false;
						p.sendMessage(Main.pr + "§7Du hast die §eWartungs§7-§eArbeiten §7deaktiviert§8!");
						
					}
					
					// This runs for any single argument, so an unknown word such as "/wartung foo"
					// writes the unchanged current value back and still returns true.
					Main.instance.getConfig().set("wartung-status", Main.wartung);
					Main.instance.saveConfig();
					
					return true;
					
				} else {
					return false;
				}
				
			} else {
				
				p.sendMessage(Main.noperms);
				return false;
				
			}
			
		}
		
		return false;
	}

}
