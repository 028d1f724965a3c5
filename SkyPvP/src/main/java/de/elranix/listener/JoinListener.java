/*
 * Handles players connecting. At pre-login, while Main.wartung is set, it refuses anyone who is
 * neither whitelisted nor an operator. At login it replaces the kick message for banned players.
 * On join it greets the player in the action bar, chat and title, hands out kits by first join and
 * rank group, teleports them to the "spawn" location and refreshes the tab list and all
 * scoreboards. During maintenance it also overrides the server list motd and max player count.
 */
package de.elranix.listener;

import de.elranix.main.Main;
import de.elranix.utils.CoinManager;
import de.elranix.utils.Kits;
import de.elranix.utils.ScoreboardAPI;
import de.elranix.utils.SetSpawn;
import de.elranix.utils.TablistAPI;
import de.elranix.utils.TitleAPI;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class JoinListener implements Listener {

	SetSpawn spawn = new SetSpawn();

	Scoreboard sb;

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		e.setJoinMessage(null);
		
		// The config must hold an "actionbar" entry; & becomes the § color prefix and %player%
		// becomes the player's name.
		TitleAPI.sendActionbar(p, Main.instance.getConfig().getString("actionbar").replaceAll("&", "§").replaceAll("%player%", p.getName()));
		
		if(p instanceof Player){
			 // One hundred blank lines push older chat out of view before the welcome text.
			 for(int i = 0; i < 100; i++){
				 p.sendMessage(" ");
			 }
	    }
		p.sendMessage(" ");
		p.sendMessage(Main.pr + "§7Willkommen auf §e" + Main.servername + "§8!");
		p.sendMessage(Main.pr + "§7Nützliche Commands§8: §e/help");
		p.sendMessage(Main.pr + "§7Lust zu reden§8? §e/ts");
		p.sendMessage(Main.pr + "§7Deine Coins§8: §e" + CoinManager.getCoins(p.getUniqueId()));
		p.sendMessage(" ");
		// The first-join kit is given before the rank checks, so a new ranked player has that kit
		// cleared and keeps only the rank kit.
		if(!p.hasPlayedBefore()){
			Kits.giveFirstJoinKit(p);
		}
		// Groups are checked in the order YouTuber, God, Phantom, Titan, and only the first match
		// applies, so a player in both God and Titan gets the God kit.
		if(PermissionsEx.getUser(p).inGroup("YouTuber")) {
			p.getInventory().clear();
			Kits.giveYouTuberKit(p);
			p.sendMessage(Main.pr + "§7Da du den §5YouTuber§8-§7Rang besitzt, wurdest du mit dem §5YouTuber§8-§5Kit §7gespawnt!");
		} else
		if(PermissionsEx.getUser(p).inGroup("God")) {
			p.getInventory().clear();
			Kits.giveGodKit(p);
			p.sendMessage(Main.pr + "§7Da du den §eGod§8-§7Rang besitzt, wurdest du mit dem §eGod§8-§eKit §7gespawnt!");
		} else
		if(PermissionsEx.getUser(p).inGroup("Phantom")) {
			p.getInventory().clear();
			Kits.givePhantomKit(p);
			p.sendMessage(Main.pr + "§7Da du den §5Phantom§8-§7Rang besitzt, wurdest du mit dem §5Phantom§8-§5Kit §7gespawnt!");
		} else
		if(PermissionsEx.getUser(p).inGroup("Titan")) {
			p.getInventory().clear();
			Kits.giveTitanKit(p);
			p.sendMessage(Main.pr + "§7Da du den §aTitan§8-§7Rang besitzt, wurdest du mit dem §aTitan§8-§aKit §7gespawnt!");
		}
		p.sendTitle("§8» §6Willkommen§8", "§8➥ §7auf §e" + Main.servername);
		p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
		p.teleport(SetSpawn.getLocation("spawn"));
		// The online count includes the joining player, since they are already online when the
		// join event fires.
		TablistAPI.sendTablist(p, ("§7\n" + Main.pr + "§7§l Willkommen!" + "\n§6§lDeine §e§lCoins §8» §6§l" + CoinManager.getCoins(p.getUniqueId()) + "\n§7"), ("\n§6§lGerade online §8» §e§l" + Bukkit.getOnlinePlayers().size() + "\n§6§lTeamSpeak §8» §7§l" + Main.instance.getConfig().getString("teamspeak").replaceAll("&", "§") + "\n§7"));
		// Rebuilds every player's scoreboard right away, unlike the one-tick delay used for
		// vouchers.
		for(Player all : Bukkit.getOnlinePlayers()){
    		ScoreboardAPI.add(all);
    	}
	}

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		Player p = e.getPlayer();
		// Only the kick message changes; the event result is left as it is, so the ban still
		// decides whether the login is refused.
		if (p.isBanned()) {
			
			 e.setKickMessage(Main.instance.getConfig().getString("ban-rejoin").replaceAll("&", "§"));
		}
	}

	@EventHandler
	public void onPreLogin(AsyncPlayerPreLoginEvent e) {
		if (Main.wartung) {
			// Whitelisted names match ignoring case and pass at once; otherwise operators also
			// pass, and everyone else is refused with the Main.wartungen prefix on the message.
			for (OfflinePlayer op : Bukkit.getWhitelistedPlayers()) {
				if (op.getName().equalsIgnoreCase(e.getName())) {
				
					return;
				}
			}
			if (!Bukkit.getOfflinePlayer(e.getName()).isOp()) {
				e.disallow(
						AsyncPlayerPreLoginEvent.Result.KICK_OTHER,
						Main.wartungen
								+ "§6Der Server ist momentan in §eWartungsarbeiten§8!\n"
								+ "§6Der Server wird bald wieder für sie da sein§8!");
			}
		}
	}
	
	// Runs after Motd.onMotd, so maintenance keeps its own motd.
	@EventHandler(priority = EventPriority.HIGH)
	public void onPinging(ServerListPingEvent e) {
		// Needs the "motd-wartungen" config entry and also reports Main.maxplayers as the maximum
		// player count.
		if (Main.wartung) {
			e.setMaxPlayers(Main.maxplayers);
			e.setMotd(Main.instance.getConfig().getString("motd-wartungen").replaceAll("&", "§"));
			
		}
	}

}
