/*
 * Formats and filters chat, and intercepts commands. Chat messages get & colour codes and <3
 * hearts converted and a rank prefix chosen from PermissionsEx groups. They are cancelled when
 * their colour-stripped, lowercased text contains a blocked word or a domain-like fragment, unless
 * the sender has skypvp.bypass. A command whose first word has no help topic is answered with the
 * configured unknown-cmd text and cancelled. A plain /stop from a player allowed to stop the
 * server becomes a broadcast warning and a shutdown 60 seconds later.
 */
package de.elranix.listener;

import de.elranix.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class ChatListener implements Listener {
	
	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		Player p = e.getPlayer();
		
		// Lets players use "&" color codes. This runs before the filters, which check the text
		// without its colour codes.
		e.setMessage(ChatColor.translateAlternateColorCodes('&', e.getMessage()));
		
		String m = e.getMessage();
		
		// "<3" becomes a dark red heart, and the trailing §7 sets the rest of the line back to
		// gray.
		m = m.replaceAll("<3", "§4❤§7");
		e.setMessage(m);
		
		// the message is inserted through the format argument so that '%' in chat is not parsed as a format
		if((PermissionsEx.getUser(p).inGroup("Admin"))) {
			// Groups are tested top to bottom, so a player in several groups gets the first match,
			// e.g. Admin wins over Moderator.
			e.setFormat("§4Administrator §8● §4" + p.getName() + "§8 » §4" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("Developer"))) {
			e.setFormat("§bDeveloper §8● §b" + p.getName() + "§8 » §b" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("Moderator"))) {
			e.setFormat("§cModerator §8● §c" + p.getName() + "§8 » §c" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("Supporter"))) {
			e.setFormat("§9Supporter §8● §9" + p.getName() + "§8 » §9" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("YouTuber"))) {
			e.setFormat("§5YouTuber §8● §5" + p.getName() + "§8 » §5" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("Titan"))) {
			e.setFormat("§aTitan §8● §a" + p.getName() + "§8 » §a" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("Phantom"))) {
			e.setFormat("§5Phantom §8● §5" + p.getName() + "§8 » §5" + "%2$s");
		} else if((PermissionsEx.getUser(p).inGroup("God"))) {
			e.setFormat("§eGod §8● §e" + p.getName() + "§8 » §e" + "%2$s");
		} else {
			e.setFormat("§7Spieler §8● §7" + p.getName() + "§8 » §7" + "%2$s");
		}
		
		// The list is rebuilt on every chat event; all entries are lowercase because the check
		// lowercases the message.
		List<String> blocked = new ArrayList<>();
		blocked.add("huso");
		blocked.add("arsch");
		blocked.add("uhrensohn");
		blocked.add("hurensohn");
		blocked.add("noob");
		blocked.add("spast");
		blocked.add("anus");
		blocked.add("arschloch");
		blocked.add("abfucker");
		blocked.add("abfuck");
		blocked.add("abfucken");
		blocked.add("ficken");
		blocked.add("fick");
		blocked.add("nichtskönner");
		blocked.add("dummkopf");
		blocked.add("scheiße");
		blocked.add("kacke");
		blocked.add("kacka");
		blocked.add("kaka");
		blocked.add("wixxer");
		blocked.add("wichser");
		blocked.add("wixer");
		blocked.add("missgeburt");
		blocked.add("schwachkopf");
		blocked.add("hure");
		blocked.add("bitch");
		blocked.add("fotze");
		blocked.add("nutte");
		blocked.add("l2p");
		blocked.add("penis");
		blocked.add("gefickt");
		blocked.add("nuttensohn");
		blocked.add("fickfehler");
		blocked.add("fick fehler");
		blocked.add("ficki");
		blocked.add("fick-fehler");
		blocked.add("muschi");
		blocked.add("vagina");
		blocked.add("bastard");
		blocked.add("penner");
		blocked.add("gebummst");
		blocked.add("durchgenudelt");
		blocked.add("schwanzlutscher");
		blocked.add("ez");
		blocked.add("sex");
		
		for (String block : blocked) {
			if (!p.hasPermission("skypvp.bypass")) {
				// Matching is by substring, so short entries also hit inside longer words, e.g.
				// "bezahlen" contains "ez".
				if(ChatColor.stripColor(e.getMessage()).toLowerCase().contains(block)) {
					String replaceString = "[Zensiert]";
					
					// The loop body runs once, so the replacement text is "[Zensiert][Zensiert]".
					for (int i = 0; i < 1; i++)
						replaceString = replaceString + "[Zensiert]";
					
					String newmsgString = e.getMessage().replace(block, replaceString);
					
					e.setMessage(newmsgString);
					
					p.sendMessage("§cBitte achte auf deine Wortwahl.");
					
					// A cancelled chat event is not delivered to anyone, so the sender only sees
					// the warning.
					e.setCancelled(true);
				}
			} else {
				// With skypvp.bypass, each iteration marks the event uncancelled instead of
				// checking the text.
				e.setCancelled(false);
			}
			
		}
		
		List<String> domains = new ArrayList<>();
		domains.add(".de");
		domains.add("PUNKT");
		domains.add(".com");
		domains.add(".org");
		domains.add(".net");
		domains.add(".ga");
		domains.add(".tk");
		domains.add("play.");
		domains.add(".me");
		domains.add(".tv");
		domains.add(".io");
		domains.add(".info");
		domains.add(".ch");
		domains.add(".nl");
		domains.add(".at");
		domains.add(".be");
		domains.add(".eu");
		
		// The same check as above runs for domain endings and "play.", e.g. "server.de" contains
		// ".de" and gets the advertising warning.
		for (String block : domains) {
			if (!p.hasPermission("skypvp.bypass")) {
				if(ChatColor.stripColor(e.getMessage()).toLowerCase().contains(block)) {
					String replaceString = "[Zensiert]";
					
					for (int i = 0; i < 1; i++)
						replaceString = replaceString + "[Zensiert]";
					
					String newmsgString = e.getMessage().replace(block, replaceString);
					
					e.setMessage(newmsgString);
					
					p.sendMessage("§cWerbung ist auf diesem Server verboten!");
					
					e.setCancelled(true);
				}
			} else {
				e.setCancelled(false);
			}
			
		}
		
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		if(!e.isCancelled()) {
			// Only the first word, slash included, is looked up, e.g. "/spawn home" looks up
			// "/spawn".
			String msg = e.getMessage().split(" ")[0];
			HelpTopic topic = Bukkit.getServer().getHelpMap().getHelpTopic(msg);
			
			// The unknown-cmd text has & turned into § and %prefix% replaced by the coloured
			// prefix; cancelling stops the server's own reply.
			if(topic == null) {
				p.sendMessage(Main.instance.getConfig().getString("unknown-cmd").replaceAll("&", "§").replaceAll("%prefix%",
						Main.instance.getConfig().getString("prefix").replaceAll("&", "§")));
				e.setCancelled(true);
			}
		}	
	}
	
	@EventHandler
	public void onStop(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		
		// Matches exactly "/stop" with no arguments, ignoring case; any other message is left
		// untouched by this handler.
		if(e.getMessage().equalsIgnoreCase("/stop") && p.hasPermission("bukkit.command.stop")) {
			
			p.sendMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§")
					+ " §7Der Server stoppt in §e60 Sekunden§7.");
			
			Bukkit.broadcastMessage(Main.instance.getConfig().getString("prefix").replaceAll("&", "§")
					+ " §4ACHTUNG§7! §7Der Server stoppt in §e60 Sekunden§7!");
			
			e.setCancelled(true);
			
			// The delay 20 * 60 ticks is 60 seconds at 20 ticks per second; the cancel above keeps
			// the stop command from running at once.
			Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getPlugin(Main.class), new Runnable() {
				
				@Override
				public void run() {
					Bukkit.shutdown();
				}
				
			}, 20 * 60);
			
		}
		
	}

}
