// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package net.minecraft.server.v1_8_R3;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;

public class EntityPlayer {

	/** The client's latency in milliseconds. */
	public int ping;
	public PlayerConnection playerConnection = new PlayerConnection(this);
	private final CraftPlayer bukkitEntity;

	public EntityPlayer(CraftPlayer bukkitEntity) {
		this.bukkitEntity = bukkitEntity;
	}

	public CraftPlayer getBukkitEntity() {
		return bukkitEntity;
	}
}
