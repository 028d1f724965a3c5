// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package net.minecraft.server.v1_8_R3;

public class ChatComponentText implements IChatBaseComponent {

	private final String b;

	public ChatComponentText(String s) {
		b = s;
	}

	@Override
	public String getText() {
		return b;
	}
}
