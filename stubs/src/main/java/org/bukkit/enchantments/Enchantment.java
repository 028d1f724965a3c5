// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public abstract class Enchantment {

	private static final Map<String, Enchantment> byName = new HashMap<>();

	public static final Enchantment PROTECTION_ENVIRONMENTAL = wrap(0, "PROTECTION_ENVIRONMENTAL");
	public static final Enchantment DAMAGE_ALL = wrap(16, "DAMAGE_ALL");
	public static final Enchantment ARROW_DAMAGE = wrap(48, "ARROW_DAMAGE");

	/**
	 * The id is dropped here, while the real class keeps it for getId.
	 */
	public Enchantment(int id) {
	}

	public abstract String getName();

	public static Enchantment getByName(String name) {
		return byName.get(name);
	}

	private static Enchantment wrap(int id, String name) {
		Enchantment e = new Enchantment(id) {
			@Override
			public String getName() {
				return name;
			}
		};
		byName.put(name, e);
		return e;
	}
}
