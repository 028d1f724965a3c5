/*
 * Sends a player a fixed list of commands, each with a one-line description. It ends with the
 * TeamSpeak address from the config key teamspeak, where & becomes § colour codes. Non-player
 * senders get nothing.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHelp
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if ((cs instanceof Player))
    {
      Player p = (Player)cs;
      p.sendMessage(Main.pr + "§7Hier eine kleine §eÜbersicht§7:");
      p.sendMessage(Main.pr + "§7» §e/help §8● §7Zeigt dir eine kleine Übersicht.");
      p.sendMessage(Main.pr + "§7» §e/yt §8● §7Zeigt die §5YouTuber §7Anforderungen§7.");
      p.sendMessage(Main.pr + "§7» §e/ts §8● §7Zeigt dir die §9TeamSpeak§8-§9IP§7.");
      p.sendMessage(Main.pr + "§7» §e/shop §8● §7Öffnet den Shop.");
      p.sendMessage(Main.pr + "§7» §e/kit §8● §7Öffnet das §eKit§7-§eMenü§7.");
      // The address is read from the config at every call rather than stored here.
      p.sendMessage(Main.pr + "§7Du hast noch Fragen oder Wünsche? Dann melde dich auf unserem §9TeamSpeak§8: §e" + Main.instance.getConfig().getString("teamspeak").replaceAll("&", "§") + "§7!");
    }
    return false;
  }
}
