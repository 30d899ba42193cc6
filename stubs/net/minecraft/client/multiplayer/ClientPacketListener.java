// Stand-in for Minecraft's client connection; the stand-in runs only server levels, so its player list is empty.
package net.minecraft.client.multiplayer;

import java.util.UUID;

public class ClientPacketListener {
	public PlayerInfo m_104949_(UUID id) {
		return null;
	}
}
