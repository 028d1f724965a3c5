// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.help;

public abstract class HelpTopic {

	protected String name;
}
