// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
	public BlockPos(Vec3 point) {
		this((int) Math.floor(point.x()), (int) Math.floor(point.y()), (int) Math.floor(point.z()));
	}
}
