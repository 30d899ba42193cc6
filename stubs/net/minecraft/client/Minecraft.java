// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientPacketListener;

public class Minecraft {
	/**
	 * New each call, unlike Minecraft's single client instance.
	 */
	public static Minecraft m_91087_() {
		return new Minecraft();
	}

	public ClientPacketListener m_91403_() {
		return new ClientPacketListener();
	}
}
