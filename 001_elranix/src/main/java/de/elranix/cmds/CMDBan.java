package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles the ban command. With no arguments it sends the configured hint. With one argument it
 * kicks and bans the named player.
 */
public class CMDBan
  implements CommandExecutor
{
    @Override
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    Player p = (Player)cs;
    if (p.hasPermission("skypvp.ban"))
    {
    if(args.length == 0) {
      p.sendMessage(Main.pr + Main.instance.getConfig().getString("ban-unknown").replaceAll("&", "§"));
    } else if(args.length == 1) {
      
      Player t = Bukkit.getServer().getPlayer(args[0]);
      // The player is kicked before the ban flag is set. Message texts come from the config, and &
      // is replaced with § to turn config codes into chat colours.
      t.kickPlayer(Main.instance.getConfig().getString("ban-kick-noreason").replaceAll("&", "§"));
      t.setBanned(true);
      
      p.sendMessage(Main.instance.getConfig().getString("ban-successfully").replaceAll("&", "§").replaceAll("%player%", t.getName()));
      
    }
    }
    else
    {
      p.sendMessage(Main.noperms);
    }
    return false;
  }
  
}
