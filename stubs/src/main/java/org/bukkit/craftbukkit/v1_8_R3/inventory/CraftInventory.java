// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A chest, an ender chest or a player's inventory (36 slots, hotbar 0 to 8, and the armour). */
public class CraftInventory implements PlayerInventory {

	private final String title;
	private final ItemStack[] items;
	/** Boots, leggings, chestplate, helmet. */
	public final ItemStack[] armor = new ItemStack[4];
	private int held;

	public CraftInventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null ? null : item.clone();
	}

	/** Fills similar stacks up to their maximum first, then empty slots; returns what did not fit. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < add.length; n++) {
			int amount = add[n].getAmount();
			int max = add[n].getMaxStackSize();
			for (int i = 0; i < items.length && amount > 0; i++) {
				if (add[n].isSimilar(items[i]) && items[i].getAmount() < max) {
					int move = Math.min(amount, max - items[i].getAmount());
					items[i].setAmount(items[i].getAmount() + move);
					amount -= move;
				}
			}
			for (int i = 0; i < items.length && amount > 0; i++) {
				if (items[i] == null) {
					items[i] = add[n].clone();
					items[i].setAmount(Math.min(amount, max));
					amount -= items[i].getAmount();
				}
			}
			if (amount > 0) {
				left.put(n, add[n].clone());
				left.get(n).setAmount(amount);
			}
		}
		return left;
	}

	public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < remove.length; n++) {
			int amount = remove[n].getAmount();
			for (int i = 0; i < items.length && amount > 0; i++) {
				if (remove[n].isSimilar(items[i])) {
					int take = Math.min(amount, items[i].getAmount());
					items[i].setAmount(items[i].getAmount() - take);
					amount -= take;
					if (items[i].getAmount() <= 0) {
						items[i] = null;
					}
				}
			}
			if (amount > 0) {
				left.put(n, remove[n].clone());
				left.get(n).setAmount(amount);
			}
		}
		return left;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/** As in 1.8, the armour stays. */
	public void clear() {
		Arrays.fill(items, null);
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public ItemStack getHelmet() {
		return armor[3];
	}

	public void setHelmet(ItemStack helmet) {
		// Armour is kept as the given object, while CraftBukkit stores a copy.
		armor[3] = helmet;
	}

	public ItemStack getChestplate() {
		return armor[2];
	}

	public void setChestplate(ItemStack chestplate) {
		armor[2] = chestplate;
	}

	public ItemStack getLeggings() {
		return armor[1];
	}

	public void setLeggings(ItemStack leggings) {
		armor[1] = leggings;
	}

	public ItemStack getBoots() {
		return armor[0];
	}

	public void setBoots(ItemStack boots) {
		armor[0] = boots;
	}

	public ItemStack getItemInHand() {
		// An empty hand gives null here, while CraftBukkit 1.8 gives an AIR stack.
		return items[held];
	}

	public int getHeldItemSlot() {
		return held;
	}

	public void setHeldItemSlot(int slot) {
		// Any slot is accepted, unlike CraftBukkit, which throws IllegalArgumentException outside
		// 0 to 8; here a slot of 36 or more makes getItemInHand throw.
		held = slot;
	}
}
