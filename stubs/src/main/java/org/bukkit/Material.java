// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit;

/** The real enum lists every block and item with its id; this one holds the common ones. */
public enum Material {
	AIR, STONE, GRASS, DIRT, COBBLESTONE, WOOD, SAND, GRAVEL, LOG, GLASS, WOOL, TNT, OBSIDIAN, CHEST, SIGN_POST,
	WALL_SIGN, GLOWSTONE, BEDROCK, IRON_SPADE, IRON_PICKAXE, IRON_AXE, BOW, ARROW, COAL, DIAMOND, IRON_INGOT, GOLD_INGOT,
	IRON_SWORD, DIAMOND_SWORD, DIAMOND_SPADE, DIAMOND_PICKAXE, DIAMOND_AXE, STICK, BREAD, LEATHER_HELMET,
	LEATHER_CHESTPLATE, LEATHER_LEGGINGS, LEATHER_BOOTS, CHAINMAIL_HELMET, CHAINMAIL_CHESTPLATE, CHAINMAIL_LEGGINGS,
	CHAINMAIL_BOOTS, IRON_HELMET, IRON_CHESTPLATE, IRON_LEGGINGS, IRON_BOOTS, DIAMOND_HELMET, DIAMOND_CHESTPLATE,
	DIAMOND_LEGGINGS, DIAMOND_BOOTS, GOLD_HELMET, GOLD_CHESTPLATE, GOLD_LEGGINGS, GOLD_BOOTS, APPLE, GOLDEN_APPLE, SIGN,
	WATER_BUCKET, SNOW_BALL, PAPER, BOOK, EGG, INK_SACK, COOKED_BEEF, ENDER_PEARL, EXP_BOTTLE, EMERALD, BARRIER;

	public int getMaxStackSize() {
		String n = name();
		if (this == BOW || this == WATER_BUCKET || n.matches(".*_(SWORD|SPADE|PICKAXE|AXE|HELMET|CHESTPLATE|LEGGINGS|BOOTS)")) {
			return 1;
		}
		return this == SIGN || this == SNOW_BALL || this == EGG || this == ENDER_PEARL ? 16 : 64;
	}

	public static Material matchMaterial(String name) {
		try {
			return valueOf(name.toUpperCase().replaceAll("\\s+", "_").replaceAll("\\W", ""));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
