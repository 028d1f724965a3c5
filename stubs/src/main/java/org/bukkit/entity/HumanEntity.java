// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, InventoryHolder {

	String getName();

	PlayerInventory getInventory();

	Inventory getEnderChest();

	InventoryView openInventory(Inventory inventory);

	void closeInventory();

	org.bukkit.inventory.ItemStack getItemInHand();

	GameMode getGameMode();

	void setGameMode(GameMode mode);
}
