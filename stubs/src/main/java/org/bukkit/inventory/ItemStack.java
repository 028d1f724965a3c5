// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.inventory.CraftMetaItem;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public int getMaxStackSize() {
		return type.getMaxStackSize();
	}

	/** A copy: changes reach the stack through setItemMeta. */
	public ItemMeta getItemMeta() {
		// Never null here; Bukkit gives null for air.
		return meta == null ? new CraftMetaItem() : meta.clone();
	}

	public boolean hasItemMeta() {
		return meta != null && !meta.equals(new CraftMetaItem());
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		// Always true here; Bukkit returns false when the meta does not fit the item type.
		return true;
	}

	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && durability == stack.durability && getItemMeta().equals(stack.getItemMeta());
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		return copy;
	}

	public Map<String, Object> serialize() {
		// Unlike Bukkit, which nests the meta under one key and leaves out a default amount or
		// damage, this map always holds every field flat.
		Map<String, Object> result = new LinkedHashMap<>();
		ItemMeta m = getItemMeta();
		result.put("type", type.name());
		result.put("amount", amount);
		result.put("damage", (int) durability);
		if (m.hasDisplayName()) {
			result.put("name", m.getDisplayName());
		}
		if (m.hasLore()) {
			result.put("lore", m.getLore());
		}
		Map<String, Object> enchants = new LinkedHashMap<>();
		m.getEnchants().forEach((ench, level) -> enchants.put(ench.getName(), level));
		result.put("enchants", enchants);
		return result;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack deserialize(Map<String, Object> args) {
		ItemStack stack = new ItemStack(Material.valueOf((String) args.get("type")), (Integer) args.get("amount"), ((Integer) args.get("damage")).shortValue());
		ItemMeta m = stack.getItemMeta();
		m.setDisplayName((String) args.get("name"));
		m.setLore((List<String>) args.get("lore"));
		((Map<String, Integer>) args.get("enchants")).forEach((name, level) -> m.addEnchant(Enchantment.getByName(name), level, true));
		stack.setItemMeta(m);
		return stack;
	}
}
