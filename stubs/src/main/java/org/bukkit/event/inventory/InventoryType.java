// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), ENDER_CHEST(27, "Ender Chest"), PLAYER(36, "Player");

	private final int size;
	private final String title;

	InventoryType(int defaultSize, String defaultTitle) {
		size = defaultSize;
		title = defaultTitle;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}
