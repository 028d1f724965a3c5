// Stand-in for the CraftBukkit/NMS classes of a 1.8.8 server (v1_8_R3), only what SkyPvP and the stand-in server use.
package net.minecraft.server.v1_8_R3;

public interface Packet {
}
