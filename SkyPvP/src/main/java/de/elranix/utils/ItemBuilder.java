/*
 * Fluent helper for making an ItemStack. Each setter edits the meta object held beside the stack
 * and returns the builder, and build writes that meta onto the stack and returns it, so changes
 * made after build are not applied until build is called again.
 */
package de.elranix.utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

	ItemStack s;
	ItemMeta m;
	
	public ItemBuilder(Material mat, int anzahl) {
		
		s = new ItemStack(mat,anzahl);
		m = s.getItemMeta();
		
	}
	
	public ItemBuilder(Material mat, int anzahl, int subid) {
        s = new ItemStack(mat, anzahl, (short) subid);
        m = s.getItemMeta();
    }
	
	public ItemBuilder setDisplayName(String name) {
		
		m.setDisplayName(name);
		return this;
		
	}
	
	public ItemBuilder setLore(String... lore) {
		
		m.setLore(Arrays.asList(lore));
		return this;
		
	}
	
	public ItemBuilder addEnchant(Enchantment ench, int enchpower) {
		
		// The true flag lets the level go past the enchantment's normal maximum.
		m.addEnchant(ench, enchpower, true);
		
		return this;
	}
	
	public ItemStack build() {
		s.setItemMeta(m);
		return s;
	}
	
}
