/*
 * Handles clicks in the four shop menus, which are recognised by inventory title, and turns a
 * clicked item's display name into an action. The action either opens another menu through Shop or
 * makes a purchase. A purchase first checks the balance through CoinManager, then deducts the
 * price, then grants the reward: a PermissionsEx group for a rank, a permission node for a right,
 * or a named book for a voucher. All state lives in CoinManager and PermissionsEx; the listener
 * itself keeps none.
 */
package de.elranix.listener;

import de.elranix.main.Main;
import de.elranix.utils.CoinManager;
import de.elranix.utils.ItemBuilder;
import de.elranix.utils.Shop;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import ru.tehkode.permissions.bukkit.PermissionsEx;

/**
 * Has no fields, so each click is handled only from the event and the external coin and permission
 * stores.
 */
public class ShopInventory implements Listener {
	
	/**
	 * Every item is identified only by its exact display name, compared case-insensitively, so a
	 * renamed item in a Shop menu stops working here unless both strings are changed together.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		Player p = (Player) e.getWhoClicked();
		
		// Clicks in any inventory whose title is not one of the four shop titles return here
		// before cancellation, so ordinary inventories keep normal click behaviour.
		if (!(e.getInventory().getName().equalsIgnoreCase("§8» §6Shop") || e.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8▏ §7Ränge") || e.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8▏ §7Rechte") || e.getInventory().getName().equalsIgnoreCase("§8» §6Shop §8▏ §7Gutscheine"))) {
			return;
		}
		
		// A click with no current item returns before the event is cancelled, so such clicks are
		// left as they are.
		if (e.getCurrentItem() == null) {
			return;
		}
		
		// Cancelling before the display-name check means even unnamed filler items in a shop menu
		// cannot be taken or moved.
		e.setCancelled(true);
		
		// Empty slots and items without a display name are not shop entries
		if (!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		
		// These branches are separate ifs, not else-ifs, but the display names differ, so at most
		// one branch runs per click.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Ränge")) {
			Shop.openRänge(p);
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Rechte")) {
			Shop.openRechteShop(p);
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §6Gutscheine")) {
			Shop.openGutscheinShop(p);
		}
		
		// The back item returns to the main shop from any of the three submenus.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §cZurück")) {
			Shop.openShop(p);
		}
		
		// Ranks form a ladder implied by the excluded groups: God below Phantom below Titan, with
		// YouTuber, Supporter, Moderator, Developer and Admin above all three.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eGod Rang")) {
			// A purchase is allowed only if the player is neither in God nor in any group ranked
			// above it, so a default player qualifies.
			if (!PermissionsEx.getUser(p).inGroup("God") && !(PermissionsEx.getUser(p).inGroup("Phantom") || PermissionsEx.getUser(p).inGroup("Titan") || PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin"))) {
				// Example: with 12000 coins the check against 10000 passes and 10000 is deducted.
				// With 9000 coins only the not-enough-coins message is sent.
				if (CoinManager.hasEnoughCoins(p.getUniqueId(), 10000)) {
					CoinManager.removeCoins(p.getUniqueId(), 10000);
					// Lookups here go by player name while the checks above go by Player object.
					// The swap removes default before God is added.
					PermissionsEx.getUser(p.getName()).removeGroup("default");
					PermissionsEx.getUser(p.getName()).addGroup("God");
					
					p.sendMessage(Main.pr + "§7Du hast den §eGod §7Rang gekauft!");
					// The kick comes after the group change and the chat message, so the player
					// leaves with the upgrade already stored and must rejoin.
					p.kickPlayer(Main.pr + "§7Dein Rang wurde geupgradet!\n§7Du bist jetzt §eGod§7!");
				} else {
					p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
				}
			} else if (PermissionsEx.getUser(p).inGroup("Phantom") || PermissionsEx.getUser(p).inGroup("Titan") || PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin")) {
				p.sendMessage(Main.pr + "§7Du bist bereits §eGod §7oder höher!");
			}
		}
		
		// Phantom costs 100000 and also accepts current God players as buyers, since God is not in
		// the exclusion list.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5Phantom Rang")) {
			if (!PermissionsEx.getUser(p).inGroup("Phantom") && !(PermissionsEx.getUser(p).inGroup("Titan") || PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin"))) {
				if (CoinManager.hasEnoughCoins(p.getUniqueId(), 100000)) {
					CoinManager.removeCoins(p.getUniqueId(), 100000);
					// Both lower groups are removed before Phantom is added, so a God player who
					// upgrades ends up only in Phantom from this ladder.
					PermissionsEx.getUser(p.getName()).removeGroup("default");
					PermissionsEx.getUser(p.getName()).removeGroup("God");
					PermissionsEx.getUser(p.getName()).addGroup("Phantom");
					
					p.sendMessage(Main.pr + "§7Du hast den §5Phantom §7Rang gekauft!");
					p.kickPlayer(Main.pr + "§7Dein Rang wurde geupgradet!\n§7Du bist jetzt §5Phantom§7!");
				} else {
					p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
				}
			} else if (PermissionsEx.getUser(p).inGroup("God") || PermissionsEx.getUser(p).inGroup("Titan") || PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin")) {
				p.sendMessage(Main.pr + "§7Du bist bereits §5Phantom §7oder höher!");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aTitan Rang")) {
			// Titan costs 1000000. Example: a Phantom player with 1000000 coins passes, loses
			// default, God and Phantom, and gains Titan.
			if (!PermissionsEx.getUser(p).inGroup("Titan") && !(PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin"))) {
				if (CoinManager.hasEnoughCoins(p.getUniqueId(), 1000000)) {
					CoinManager.removeCoins(p.getUniqueId(), 1000000);
					PermissionsEx.getUser(p.getName()).removeGroup("default");
					PermissionsEx.getUser(p.getName()).removeGroup("God");
					PermissionsEx.getUser(p.getName()).removeGroup("Phantom");
					PermissionsEx.getUser(p.getName()).addGroup("Titan");
					
					p.sendMessage(Main.pr + "§7Du hast den §aTitan §7Rang gekauft!");
					p.kickPlayer(Main.pr + "§7Dein Rang wurde geupgradet!\n§7Du bist jetzt §aTitan§7!");
				} else {
					p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
				}
			} else if (PermissionsEx.getUser(p).inGroup("God") || PermissionsEx.getUser(p).inGroup("Phantom") || PermissionsEx.getUser(p).inGroup("YouTuber") || PermissionsEx.getUser(p).inGroup("Supporter") || PermissionsEx.getUser(p).inGroup("Moderator") || PermissionsEx.getUser(p).inGroup("Developer") || PermissionsEx.getUser(p).inGroup("Admin")) {
				p.sendMessage(Main.pr + "§7Du bist bereits §aTitan §7oder höher!");
			}
		}
		
		// Right purchases have no check for an existing permission, so every successful click
		// charges the price again.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Rechtegutschein §8▏  §e§l/FLY")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 7000)) {
				CoinManager.removeCoins(p.getUniqueId(), 7000);
				// The node is added to the player's PermissionsEx user. Unlike rank purchases,
				// there is no kick afterwards.
				PermissionsEx.getUser(p.getName()).addPermission("skypvp.fly");
				p.sendMessage(Main.pr + "§7Du hast dir das §e/fly §7Recht gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Rechtegutschein §8▏  §e§l/FEED")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 5000)) {
				CoinManager.removeCoins(p.getUniqueId(), 5000);
				PermissionsEx.getUser(p.getName()).addPermission("skypvp.feed");
				p.sendMessage(Main.pr + "§7Du hast dir das §e/feed §7Recht gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Rechtegutschein §8▏  §e§l/EC")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 4000)) {
				CoinManager.removeCoins(p.getUniqueId(), 4000);
				PermissionsEx.getUser(p.getName()).addPermission("skypvp.ec");
				p.sendMessage(Main.pr + "§7Du hast dir das §e/ec §7Recht gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		// Each voucher costs exactly the coin amount shown in its name: 5000 coins for the 5.000
		// voucher.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e5.000 Coins")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 5000)) {
				CoinManager.removeCoins(p.getUniqueId(), 5000);
				// The book copies the clicked item's display name, so its name stays identical to
				// the shop entry it was bought from. addItem is given one book.
				p.getInventory().addItem(new ItemBuilder(Material.BOOK, 1).setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName()).build());
				p.sendMessage(Main.pr + "§7Du hast dir einen §e§lGutschein §7gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e10.000 Coins")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 10000)) {
				CoinManager.removeCoins(p.getUniqueId(), 10000);
				p.getInventory().addItem(new ItemBuilder(Material.BOOK, 1).setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName()).build());
				p.sendMessage(Main.pr + "§7Du hast dir einen §e§lGutschein §7gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e20.000 Coins")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 20000)) {
				CoinManager.removeCoins(p.getUniqueId(), 20000);
				p.getInventory().addItem(new ItemBuilder(Material.BOOK, 1).setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName()).build());
				p.sendMessage(Main.pr + "§7Du hast dir einen §e§lGutschein §7gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e50.000 Coins")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 50000)) {
				CoinManager.removeCoins(p.getUniqueId(), 50000);
				p.getInventory().addItem(new ItemBuilder(Material.BOOK, 1).setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName()).build());
				p.sendMessage(Main.pr + "§7Du hast dir einen §e§lGutschein §7gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
		
		// The largest voucher follows the same pattern: 100000 coins are checked and deducted, and
		// one book named after the clicked entry is added.
		if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e100.000 Coins")) {
			if (CoinManager.hasEnoughCoins(p.getUniqueId(), 100000)) {
				CoinManager.removeCoins(p.getUniqueId(), 100000);
				p.getInventory().addItem(new ItemBuilder(Material.BOOK, 1).setDisplayName(e.getCurrentItem().getItemMeta().getDisplayName()).build());
				p.sendMessage(Main.pr + "§7Du hast dir einen §e§lGutschein §7gekauft.");
			} else {
				p.sendMessage(Main.pr + "§cDu hast nicht genügend Coins.");
			}
		}
	}
	
}
