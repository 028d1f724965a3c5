package de.elranix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PluginTest {

	@Test
	void enablesWithConfigDefaultsAndEveryCommand() {
		TestServer s = TestServer.start();
		String out = s.run();
		assertTrue(out.contains("§7Status: §aPlugin aktiv!"), out);
		assertFalse(out.contains("Exception"), out);
		String config = TestServer.file("plugins/SkyPvP/config.yml");
		for (String key : new String[] { "prefix", "nopermissions", "server-ip", "teamspeak", "wartungen", "actionbar", "setgroup",
				"unknown-cmd", "setgroup-kick", "ban-kick-noreason", "ban-rejoin", "ban-successfully", "unban-successfully",
				"setgroup-unknown", "gm-unknown", "ban-unknown", "unban-unknown", "gm-survival", "gm-creative", "gm-adventure",
				"gm-spectator", "nofound", "motd", "motd-wartungen", "YouTuberSubs", "maxplayers-wartungen" }) {
			assertTrue(config.contains("\n" + key + ":") || config.startsWith(key + ":"), key);
		}
		for (String command : TestServer.file("../classes/plugin.yml").split("commands:")[1].trim().split(": \\{\\}\\s*")) {
			assertEquals(s.server.getPluginCommand(command).getPlugin(), s.server.getPlugins()[1], command);
			assertFalse(s.server.getPluginCommand(command).getExecutor() == s.server.getPlugins()[1], command);
		}
	}
}
