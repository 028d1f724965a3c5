/*
 * Sends the sender's arguments to every online player as one broadcast line, with & turned into §
 * colour codes. Without arguments the sender gets the usage hint, and without skypvp.broadcast the
 * no-permission message.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CMDBroadcast 
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if(cs.hasPermission("skypvp.broadcast")) {
    if (args.length >= 1)
    {
    String msg = "";
    // Each word gets a trailing space, so the args hi and there become "hi there ".
    for(int i = 0; i < args.length; i++)
    {
      msg = msg+args[i] + " ";
    }
      Bukkit.broadcastMessage("§8» §6Broadcast §8▏  §e" + msg.replaceAll("&", "§"));
      return false;
    }
      cs.sendMessage(Main.pr + "§7/bc <Nachricht>");
    }
    else {
      cs.sendMessage(Main.noperms);
    }
    
    return false;
    
  }
}
