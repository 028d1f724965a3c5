// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

/** The connection to the client: what a packet makes the client show is printed on the console. */
public class PlayerConnection {

	public final EntityPlayer player;

	public PlayerConnection(EntityPlayer player) {
		this.player = player;
	}

	public void sendPacket(Packet packet) {
		CraftPlayer p = player.getBukkitEntity();
		if (packet instanceof PacketPlayOutChat && ((PacketPlayOutChat) packet).b == 2) {
			p.actionbar = p.show("actionbar: ", ((PacketPlayOutChat) packet).a.getText());
		} else if (packet instanceof PacketPlayOutChat) {
			p.sendMessage(((PacketPlayOutChat) packet).a.getText());
		} else if (packet instanceof PacketPlayOutPlayerListHeaderFooter) {
			PacketPlayOutPlayerListHeaderFooter list = (PacketPlayOutPlayerListHeaderFooter) packet;
			p.header = p.show("tablist header: ", list.a == null ? "" : list.a.getText());
			p.footer = p.show("tablist footer: ", list.b == null ? "" : list.b.getText());
		}
	}
}
