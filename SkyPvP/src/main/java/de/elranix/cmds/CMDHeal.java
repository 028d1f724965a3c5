/*
 * Restores a player to full health and hunger: with no argument the sender heals itself, and with
 * one name plus skypvp.healother it heals that online player and tells both. Console senders get
 * no reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDHeal
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if ((cs instanceof Player))
    {
      Player p = (Player)cs;
      if (args.length == 0)
      {
        // 20 health and 20 food are the default full bars. Healing yourself needs no permission;
        // healing another player needs skypvp.healother.
        p.setHealth(20.0D);
        p.setFoodLevel(20);
        p.sendMessage(Main.pr + "§7Du wurdest geheilt!");
      }
      else if ((args.length == 1) && (p.hasPermission("skypvp.healother")))
      {
        Player t = Bukkit.getPlayer(args[0]);
        // An unknown or offline name gets the configured nofound text, and returning true here
        // skips the usage text that the final false brings.
        if (t == null)
        {
          p.sendMessage(Main.pr + Main.instance.getConfig().getString("nofound").replaceAll("&", "§"));
          return true;
        }
        t.setHealth(20.0D);
        t.setFoodLevel(20);
        p.sendMessage(Main.pr + "§7Du hast §e" + t.getName() + "§7 geheilt!");
        t.sendMessage(Main.pr + "§7Du wurdest von §e" + p.getName() + "§7 geheilt!");
      }
    }
    return false;
  }
}
