// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class CraftMetaItem implements ItemMeta {

	private String displayName;
	private List<String> lore;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean hasLore() {
		return lore != null;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public Map<Enchantment, Integer> getEnchants() {
		return new LinkedHashMap<>(enchantments);
	}

	public boolean addEnchant(Enchantment ench, int level, boolean ignoreRestrictions) {
		// ignoreRestrictions is ignored and any level is stored, while CraftBukkit, when it is
		// false, stores nothing and returns false for a level outside the enchantment's range.
		return !Objects.equals(enchantments.put(ench, level), level);
	}

	@Override
	public CraftMetaItem clone() {
		CraftMetaItem copy = new CraftMetaItem();
		copy.displayName = displayName;
		copy.setLore(lore);
		copy.enchantments = getEnchants();
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CraftMetaItem && Objects.equals(displayName, ((CraftMetaItem) o).displayName)
				&& Objects.equals(lore, ((CraftMetaItem) o).lore) && enchantments.equals(((CraftMetaItem) o).enchantments);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, enchantments);
	}
}
