/*
 * Opens a one-row menu titled Kits for the sending player. Five named chestplates, one for each
 * kit, fill the middle slots 2 to 6. It only shows the menu: no kit is given here, and nothing in
 * this class reacts to clicks in it.
 */
package de.elranix.cmds;

import de.elranix.utils.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class CMDKit implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		
		if (cs instanceof Player) {
			Player p = (Player) cs;
			
			// A size of 9 gives one row, and chest inventory sizes must be multiples of 9. The
			// null holder ties the menu to no block or entity.
			Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Kits");
			
			inv.setItem(2, new ItemBuilder(Material.LEATHER_CHESTPLATE, 1).setDisplayName("§8» §7Spieler§8-§7Kit").build());
			inv.setItem(3, new ItemBuilder(Material.CHAINMAIL_CHESTPLATE, 1).setDisplayName("§8» §eGod§8-§eKit").build());
			inv.setItem(4, new ItemBuilder(Material.GOLD_CHESTPLATE, 1).setDisplayName("§8» §5Phantom§8-§5Kit").build());
			inv.setItem(5, new ItemBuilder(Material.IRON_CHESTPLATE, 1).setDisplayName("§8» §aTitan§8-§aKit").build());
			inv.setItem(6, new ItemBuilder(Material.DIAMOND_CHESTPLATE, 1).setDisplayName("§8» §5YouTuber§8-§5Kit").build());
			
			p.openInventory(inv);
			}
		
		return false;
	}
}
