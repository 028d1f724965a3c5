/*
 * Builds the shop menus as nine-slot chest inventories and opens them for the given player. The
 * main menu offers ranks, permissions and vouchers, and each submenu puts its offers on fixed
 * slots with a barrier at slot 8 labelled as the way back. Prices appear only as lore text, and
 * nothing here reads or charges coins.
 */
package de.elranix.utils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Shop {
	
	public static void openShop(Player p) {
		
		// A new inventory with no holder is created on every call, so each player gets a separate
		// menu instance.
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop");
		
		// Slots 2, 4 and 6 leave gaps so the three entries spread across the row.
		inv.setItem(2, new ItemBuilder(Material.IRON_CHESTPLATE, 1).setDisplayName("§8» §6Ränge").build());
		inv.setItem(4, new ItemBuilder(Material.PAPER, 1).setDisplayName("§8» §6Rechte").build());
		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §6Gutscheine").setLore(" ", "§7Wandle hier deine §bCoins §7in §eGutscheine §7um!").build());
		
		p.openInventory(inv);
		
	}
	
	public static void openRänge(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8▏ §7Ränge");
		
		// Rank prices rise tenfold per tier, 10.000, 100.000 and 1.000.000 coins, with dots as
		// thousands separators.
		inv.setItem(2, new ItemBuilder(Material.INK_SACK, 1, 11).setDisplayName("§8» §eGod Rang").setLore("§8» §7Preis§8: §e10.000 Coins").build());
		inv.setItem(4, new ItemBuilder(Material.INK_SACK, 1, 5).setDisplayName("§8» §5Phantom Rang").setLore("§8» §7Preis§8: §e100.000 Coins").build());
		inv.setItem(6, new ItemBuilder(Material.INK_SACK, 1, 10).setDisplayName("§8» §aTitan Rang").setLore("§8» §7Preis§8: §e1.000.000 Coins").build());
		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());
		
		p.openInventory(inv);
		
	}
	
	public static void openRechteShop(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8▏ §7Rechte");
		
		// Each voucher shows its command in bold after the divider; prices are 7.000, 5.000 and
		// 4.000 coins.
		inv.setItem(2, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Rechtegutschein §8▏  §e§l/FLY").setLore("§8» §7Preis§8: §e7.000 Coins").build());
		inv.setItem(4, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Rechtegutschein §8▏  §e§l/FEED").setLore("§8» §7Preis§8: §e5.000 Coins").build());
		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Rechtegutschein §8▏  §e§l/EC").setLore("§8» §7Preis§8: §e4.000 Coins").build());
		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());
		
		p.openInventory(inv);
		
	}
	
	public static void openGutscheinShop(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 9, "§8» §6Shop §8▏ §7Gutscheine");
		
		// Five voucher values fill consecutive slots 2 to 6, unlike the spaced layout of the other
		// menus, and carry no lore; the value is only in the display name.
		inv.setItem(2, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Gutschein §8▏  §e5.000 Coins").build());
		inv.setItem(3, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Gutschein §8▏  §e10.000 Coins").build());
		inv.setItem(4, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Gutschein §8▏  §e20.000 Coins").build());
		inv.setItem(5, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Gutschein §8▏  §e50.000 Coins").build());
		inv.setItem(6, new ItemBuilder(Material.BOOK, 1).setDisplayName("§8» §7Gutschein §8▏  §e100.000 Coins").build());
		inv.setItem(8, new ItemBuilder(Material.BARRIER, 1).setDisplayName("§8» §cZurück").build());
		
		p.openInventory(inv);
		
	}

}
