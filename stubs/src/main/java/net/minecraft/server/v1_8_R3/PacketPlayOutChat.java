// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package net.minecraft.server.v1_8_R3;

/** Type 2 is the action bar above the hotbar, anything else a chat line. */
public class PacketPlayOutChat implements Packet {

	IChatBaseComponent a;
	byte b;

	public PacketPlayOutChat(IChatBaseComponent component, byte type) {
		a = component;
		b = type;
	}
}
