package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the ban command. With no arguments it sends the configured hint. With one argument it
 * kicks the named player if online and bans the name.
 */
public class CMDBan
  implements CommandExecutor
{
    @Override
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    CommandSender p = cs;
    if (p.hasPermission("skypvp.ban"))
    {
    if(args.length == 0) {
      p.sendMessage(Main.pr + Main.instance.getConfig().getString("ban-unknown").replaceAll("&", "§"));
    } else if(args.length == 1) {
      
      Player t = Bukkit.getServer().getPlayer(args[0]);
      OfflinePlayer o = t != null ? t : Bukkit.getServer().getOfflinePlayer(args[0]);
      // An online player is kicked before the ban flag is set. Message texts come from the config, and &
      // is replaced with § to turn config codes into chat colours.
      if (t != null) {
        t.kickPlayer(Main.instance.getConfig().getString("ban-kick-noreason").replaceAll("&", "§"));
      }
      o.setBanned(true);
      
      p.sendMessage(Main.instance.getConfig().getString("ban-successfully").replaceAll("&", "§").replace("%player%", o.getName()));
      
    }
    }
    else
    {
      p.sendMessage(Main.noperms);
    }
    return false;
  }
  
}
