/*
 * Sets the server list motd from the "motd" config entry, turning & into § and filling %server%
 * with "server-ip"; JoinListener.onPinging overrides it during maintenance.
 */
package de.elranix.listener;

import de.elranix.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Motd implements Listener {

	@EventHandler
	public void onMotd(ServerListPingEvent e) {
		e.setMotd(Main.instance.getConfig().getString("motd").replaceAll("&", "§").replaceAll("%server%", Main.instance.getConfig().getString("server-ip")));
	}

}
