/*
 * Redeems coin voucher items on right-click. When the held item's display name matches one of five
 * voucher names, the player is credited that voucher's value through CoinManager, sent a
 * confirmation and loses one item from the stack. One tick later a task rebuilds every online
 * player's scoreboard through ScoreboardAPI. The name checks are separate ifs, but the five names
 * differ even ignoring case, so at most one branch runs per click.
 */
package de.elranix.listener;

import de.elranix.main.Main;
import de.elranix.utils.CoinManager;
import de.elranix.utils.ScoreboardAPI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class InteractListener implements Listener{

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Clicks on a block and clicks in the air both count; left clicks and physical actions do
		// nothing here.
		if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
			// Only items with a custom name can be vouchers
			if (e.getItem() == null || !e.getItem().hasItemMeta() || !e.getItem().getItemMeta().hasDisplayName()) {
				return;
			}
			// Case is ignored, but the color codes, the separator and the exact spacing must all
			// match, so a renamed item without them is not treated as a voucher.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e5.000 Coins")) {
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
					CoinManager.addCoins(p.getUniqueId(), 5000);
					p.sendMessage(Main.pr + "§7Dir wurden §e5.000 §7Coins gutgeschrieben!");
					// Takes one voucher from the held stack, so a stack of 3 becomes 2. For a
					// single voucher the amount goes from 1 to 0, the item is removed from the
					// inventory, and its amount is then set to 0.
					int amount = e.getItem().getAmount();
					amount--;
					if(amount == 0) {
						p.getInventory().removeItem(p.getItemInHand());
					}
					e.getItem().setAmount(amount);
					// Runs one tick after this handler returns and rebuilds every online player's
					// board, not only the clicking player's.
					BukkitRunnable runnable = new BukkitRunnable(){

		    			@Override
		    			public void run() {
		    		    	for(Player all : Bukkit.getOnlinePlayers()){
		    		    		ScoreboardAPI.add(all);
		    		    	}
		    			}
		    			
		    		};runnable.runTaskLater(Main.getInstance(), 1L);
				}
			}
			
			// Same steps as the 5,000 branch, crediting 10,000 coins.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e10.000 Coins")) {
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
					CoinManager.addCoins(p.getUniqueId(), 10000);
					p.sendMessage(Main.pr + "§7Dir wurden §e10.000 §7Coins gutgeschrieben!");
					int amount = e.getItem().getAmount();
					amount--;
					if(amount == 0) {
						p.getInventory().removeItem(p.getItemInHand());
					}
					e.getItem().setAmount(amount);
					BukkitRunnable runnable = new BukkitRunnable(){

		    			@Override
		    			public void run() {
		    		    	for(Player all : Bukkit.getOnlinePlayers()){
		    		    		ScoreboardAPI.add(all);
		    		    	}
		    			}
		    			
		    		};runnable.runTaskLater(Main.getInstance(), 1L);
				}
			}
			
			// Same steps as the 5,000 branch, crediting 20,000 coins.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e20.000 Coins")) {
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
					CoinManager.addCoins(p.getUniqueId(), 20000);
					p.sendMessage(Main.pr + "§7Dir wurden §e20.000 §7Coins gutgeschrieben!");
					int amount = e.getItem().getAmount();
					amount--;
					if(amount == 0) {
						p.getInventory().removeItem(p.getItemInHand());
					}
					e.getItem().setAmount(amount);
					BukkitRunnable runnable = new BukkitRunnable(){

		    			@Override
		    			public void run() {
		    		    	for(Player all : Bukkit.getOnlinePlayers()){
		    		    		ScoreboardAPI.add(all);
		    		    	}
		    			}
		    			
		    		};runnable.runTaskLater(Main.getInstance(), 1L);
				}
			}
			
			// Same steps as the 5,000 branch, crediting 50,000 coins.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e50.000 Coins")) {
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
					CoinManager.addCoins(p.getUniqueId(), 50000);
					p.sendMessage(Main.pr + "§7Dir wurden §e50.000 §7Coins gutgeschrieben!");
					int amount = e.getItem().getAmount();
					amount--;
					if(amount == 0) {
						p.getInventory().removeItem(p.getItemInHand());
					}
					e.getItem().setAmount(amount);
					BukkitRunnable runnable = new BukkitRunnable(){

		    			@Override
		    			public void run() {
		    		    	for(Player all : Bukkit.getOnlinePlayers()){
		    		    		ScoreboardAPI.add(all);
		    		    	}
		    			}
		    			
		    		};runnable.runTaskLater(Main.getInstance(), 1L);
				}
			}
			
			// Same steps as the 5,000 branch, crediting 100,000 coins.
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Gutschein §8▏  §e100.000 Coins")) {
				if (e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR) {
					CoinManager.addCoins(p.getUniqueId(), 100000);
					p.sendMessage(Main.pr + "§7Dir wurden §e100.000 §7Coins gutgeschrieben!");
					int amount = e.getItem().getAmount();
					amount--;
					if(amount == 0) {
						p.getInventory().removeItem(p.getItemInHand());
					}
					e.getItem().setAmount(amount);
					BukkitRunnable runnable = new BukkitRunnable(){

		    			@Override
		    			public void run() {
		    		    	for(Player all : Bukkit.getOnlinePlayers()){
		    		    		ScoreboardAPI.add(all);
		    		    	}
		    			}
		    			
		    		};runnable.runTaskLater(Main.getInstance(), 1L);
				}
			}
			
		}
		
	}

}
