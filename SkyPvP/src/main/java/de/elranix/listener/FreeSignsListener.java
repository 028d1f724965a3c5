/*
 * Turns signs that read "[Free]" above a material name into free signs and hands out their items
 * on right-click. onSign replaces the first line with the coloured marker only when the second
 * line names a material. onInteract then recognises a sign by that exact marker and fills a fresh
 * 27-slot inventory each time one is opened.
 */
package de.elranix.listener;

import de.elranix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * Free signs: "[Free]" on the first line and a material on the second. Right-clicking one opens three rows of
 * full stacks of that material to take from.
 */
public class FreeSignsListener implements Listener {

	static final String free = "§8[§6Free§8]";

	@EventHandler
	public void onSign(SignChangeEvent e) {
		if(e.getLine(0).equalsIgnoreCase("[Free]")) {
			if(Material.matchMaterial(e.getLine(1)) != null) {
				e.setLine(0, free);
				e.getPlayer().sendMessage(Main.pr + "§7Du hast ein §eFree§7-§eSchild §7erstellt§8!");
			} else {
				e.getPlayer().sendMessage(Main.pr + "§7Das Item §e" + e.getLine(1) + " §7existiert §cnicht§8!");
			}
		}
	}
	
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK && e.getClickedBlock().getState() instanceof Sign) {
			Sign sign = (Sign) e.getClickedBlock().getState();
			// This check is case-sensitive against the coloured marker, unlike the
			// case-insensitive "[Free]" check made when the sign is written.
			if(sign.getLine(0).equals(free)) {
				Material m = Material.matchMaterial(sign.getLine(1));
				Inventory inv = Bukkit.createInventory(null, 27, "§8» §6Free");
				for(int i = 0; i < inv.getSize(); i++) {
					// Each slot gets a full stack, for example 64 for stone, so the inventory
					// offers 27 such stacks.
					inv.setItem(i, new ItemStack(m, m.getMaxStackSize()));
				}
				e.getPlayer().openInventory(inv);
			}
		}
	}

}
