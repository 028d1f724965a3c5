// Stand-in for the real Bukkit 1.8.8 API (only what SkyPvP calls); the real server jar replaces it.
package org.bukkit.help;

public interface HelpMap {

	HelpTopic getHelpTopic(String topicName);
}
