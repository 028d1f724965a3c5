package de.elranix.cmds;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;

public class CMDEc
  implements CommandExecutor
{
  public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
  {
    // Creates a new, empty inventory of ender-chest type on every run. It is separate from the
    // player's own ender chest, so it always opens empty.
    Inventory inv = Bukkit.createInventory(null, InventoryType.ENDER_CHEST);
    if ((cs instanceof Player))
    {
      Player p = (Player)cs;
      if (p.hasPermission("skypvp.ec"))
      {
        p.openInventory(inv);
        p.saveData();
      }
      else
      {
        p.sendMessage(Main.noperms);
      }
    }
    return false;
  }
}
