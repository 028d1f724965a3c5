/*
 * Sends a private message to an online player. The sender sees "Du ➥ target" and the target sees
 * "sender ➥ Dir", each followed by the text. The text is every argument from the second one on,
 * each followed by a space.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDMsg implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (cs instanceof Player) {
			Player p = (Player) cs;
			if (args.length >= 2) {
				Player t = Bukkit.getPlayer(args[0]);
				String msg = "";
				for (int i = 1; i < args.length; i++) {
					msg = msg + args[i] + " ";
				}
				// An unknown or offline target gets the config's nofound text. Console senders get
				// no reply at all.
				if(t != null) {
				p.sendMessage("§8» §6MSG §8▏  §eDu §8➥ §e" + t.getName() + " §8» §e" + msg);
				t.sendMessage("§8» §6MSG §8▏  §e" + p.getName() + " §8➥ §eDir §8» §e" + msg);
				} else {
					p.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
				}
			} else {
				p.sendMessage(Main.pr + "§7/msg <Spieler> <Nachricht>");
			}
			
		}

		return true;
	}

}
