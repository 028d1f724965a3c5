/*
 * Opens a player's own ender chest when they hold skypvp.ec, else sends the shared no-permission
 * text; console senders get no reply.
 */
package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDEc
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    if ((cs instanceof Player))
    {
      Player p = (Player)cs;
      if (p.hasPermission("skypvp.ec"))
      {
        p.openInventory(p.getEnderChest());
        p.saveData();
      }
      else
      {
        p.sendMessage(Main.noperms);
      }
    }
    // Returning false makes Bukkit add the command's usage text.
    return false;
  }
}
