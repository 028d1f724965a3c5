/*
 * Shows and changes coin balances that CoinManager keeps per player UUID. With no arguments a
 * player sees their own balance. With one argument the sender sees an online player's balance.
 * Three arguments in the form player, add/set/remove, amount change the balance and need
 * skypvp.coins.manage. After a change, ScoreboardAPI.add is called for every online player. Other
 * argument counts do nothing.
 */
package de.elranix.cmds;

import de.elranix.main.Main;
import de.elranix.utils.CoinManager;
import de.elranix.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDCoins implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			if (cs instanceof Player) {

				
				Player p = (Player) cs;
				cs.sendMessage(Main.pr + "§7Deine Coins§8: §e" + CoinManager.getCoins(p.getUniqueId()));
			}
		} else if (args.length == 1) {
			// Bukkit.getPlayer looks only at online players and also accepts a name prefix, so
			// "Ste" can find "Steve". A name that matches no one gets the config's nofound text.
			Player t = Bukkit.getPlayer(args[0]);
			if (t != null) {
				cs.sendMessage(Main.pr + "§7Coins von §6" + t.getName() + "§8 : §e" + CoinManager.getCoins(t.getUniqueId()));
			} else {
				cs.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
			}
		} else if (args.length == 3) {
			// Only the three-argument form checks a permission. Viewing balances needs none.
			if (!cs.hasPermission("skypvp.coins.manage")) {
				cs.sendMessage(Main.noperms);
				return false;
			}
			Player t = Bukkit.getPlayer(args[0]);
			// With three arguments, an offline target gets no reply at all.
			if (t != null) {
				if (args[1].equalsIgnoreCase("add")) {
					try {
						// Integer.valueOf throws NumberFormatException for text or out-of-range
						// values such as "10k" or "3000000000", and the catch reports these. A
						// negative value such as "-5" parses and is passed on as it is.
						int anzahl = Integer.valueOf(args[2]);
						CoinManager.addCoins(t.getUniqueId(), anzahl);
						cs.sendMessage(Main.pr + "§7Du hast §e" + t.getName() + " " + anzahl + " §7Coins hinzugefügt!");
						t.sendMessage(Main.pr + "§7Dir wurden §e" + anzahl + " §7Coins hinzugefügt!");
						
							// The scoreboard call covers all online players, not only the target.
							for (Player all : Bukkit.getOnlinePlayers()) {
								ScoreboardAPI.add(all);
							}
							
					} catch(NumberFormatException e) {
						cs.sendMessage(Main.pr + "§e" + args[2] + " §7ist keine Zahl.");
					}
				} else if (args[1].equalsIgnoreCase("set")) {
					try {
					int anzahl = Integer.valueOf(args[2]);
					// set replaces the balance rather than adjusting it.
					CoinManager.setCoins(t.getUniqueId(), anzahl);
					cs.sendMessage(Main.pr + "§7Du hast den Kontostand von §e" + t.getName() + " §7auf §e" + anzahl + " §7Coins gesetzt!");
					t.sendMessage(Main.pr + "§7Dein Kontostand wurde auf §e" + anzahl + " §7gesetzt!");
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					} catch(NumberFormatException e) {
						cs.sendMessage(Main.pr + "§e" + args[2] + " §7ist keine Zahl.");
					}
				} else if (args[1].equalsIgnoreCase("remove")) {
					try {
					int anzahl = Integer.valueOf(args[2]);
					CoinManager.removeCoins(t.getUniqueId(), anzahl);
					cs.sendMessage(Main.pr + "§7Du hast §e" + t.getName() + " " + anzahl + " §7Coins abgezogen!");
					t.sendMessage(Main.pr + "§7Dir wurden §e" + anzahl + " §7Coins abgezogen!");
					
					for (Player all : Bukkit.getOnlinePlayers()) {
						ScoreboardAPI.add(all);
					}
					} catch(NumberFormatException e) {
						cs.sendMessage(Main.pr + "§e" + args[2] + " §7ist keine Zahl.");
					}
				} else {
					cs.sendMessage(Main.pr + "§7/coins <Spieler> <add/set/remove> <Anzahl>");
				}
			}
		
		} else if (args.length == 0) {
				if (cs instanceof Player) {
					Player p = (Player) cs;
					cs.sendMessage(Main.pr + "§7Deine Coins§8: §e" + CoinManager.getCoins(p.getUniqueId()));
			}
		} else if (args.length == 1) {
			Player t = Bukkit.getPlayer(args[0]);
			if (t != null) {
				cs.sendMessage(Main.pr + "§7Coins von §6" + t.getName() + "§8 : §e" + CoinManager.getCoins(t.getUniqueId()));
			} else {
				cs.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
			}
		}
		return false;
	}
	
}
