/*
 * Handles clicks in the kits menu, which it recognises by its title. It blocks moving items in
 * that menu, then compares the clicked item's display name with each kit name, checks the matching
 * kit's permission, hands out the kit through Kits and closes the menu.
 */
package de.elranix.utils;

import de.elranix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class KitInventory implements Listener{

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		
		// The cast assumes the clicker is a player.
		Player p = (Player) e.getWhoClicked();
		
		if(!e.getInventory().getName().equalsIgnoreCase("§8» §6Kits")) {
			return;
		}
		
		// Raw slots number the top inventory first and the player's own inventory after it, so the
		// two values match only in the menu; clicks in the player's own inventory are left alone.
		if(e.getSlot() != e.getRawSlot()) {
			return;
		}
		
		if(e.getCurrentItem() == null){
			return;
		}
		
		// Cancelled before the name checks, so no item in the menu can be taken, including items
		// that match no kit.
		e.setCancelled(true);
		
		// Empty slots and items without a display name are not kits
		if(!e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
			return;
		}
		
		//YouTuber Kit
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5YouTuber§8-§5Kit")) {
			// The kit names differ, so at most one branch runs. In each branch the menu closes
			// whether the permission check passes or not, and a refused player gets noperms.
			if(p.hasPermission("skypvp.kit.youtuber")) {
				Kits.giveYouTuberKit(p);
				p.sendMessage(Main.pr + "§7Du hast das §5YouTuber §7Kit bekommen§8!");
				p.closeInventory();
			}else {
				p.sendMessage(Main.noperms);
				p.closeInventory();
			}
		}
		
		//Titan Kit
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §aTitan§8-§aKit")) {
			if(p.hasPermission("skypvp.kit.venix")) {
				Kits.giveTitanKit(p);
				p.sendMessage(Main.pr + "§7Du hast das §aTitan §7Kit bekommen§8!");
				p.closeInventory();
			}else {
				p.sendMessage(Main.noperms);
				p.closeInventory();
			}
		}
		
		//Phantom Kit
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §5Phantom§8-§5Kit")) {
			if(p.hasPermission("skypvp.kit.phantom")) {
				Kits.givePhantomKit(p);
				p.sendMessage(Main.pr + "§7Du hast das §5Phantom §7Kit bekommen§8!");
				p.closeInventory();
			}else {
				p.sendMessage(Main.noperms);
				p.closeInventory();
			}
		}
		
		//God Kit
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §eGod§8-§eKit")) {
			if(p.hasPermission("skypvp.kit.god")) {
				Kits.giveGodKit(p);
				p.sendMessage(Main.pr + "§7Du hast das §eGod §7Kit bekommen§8!");
				p.closeInventory();
			}else {
				p.sendMessage(Main.noperms);
				p.closeInventory();
			}
		}
		
		//Spieler Kit
		if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§8» §7Spieler§8-§7Kit")) {
			// This is the only kit given without a permission check.
			Kits.giveSpielerKit(p);
			p.sendMessage(Main.pr + "§7Du hast das §7Spieler §7Kit bekommen§8!");
			p.closeInventory();
		}
		
	}
	
}
