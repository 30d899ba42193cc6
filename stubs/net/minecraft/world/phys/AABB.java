// Stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

public record AABB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
	public AABB(Vec3 a, Vec3 b) {
		this(Math.min(a.x(), b.x()), Math.min(a.y(), b.y()), Math.min(a.z(), b.z()), Math.max(a.x(), b.x()), Math.max(a.y(), b.y()), Math.max(a.z(), b.z()));
	}

	public static AABB m_165882_(Vec3 centre, double width, double height, double depth) {
		return new AABB(centre, centre).grow(width / 2, height / 2, depth / 2);
	}

	public AABB m_82400_(double d) {
		return grow(d, d, d);
	}

	public AABB m_82383_(Vec3 offset) {
		return new AABB(minX + offset.x(), minY + offset.y(), minZ + offset.z(), maxX + offset.x(), maxY + offset.y(), maxZ + offset.z());
	}

	public boolean contains(double x, double y, double z) {
		// Both bounds count here; Minecraft's AABB.contains excludes the maximum.
		return minX <= x && x <= maxX && minY <= y && y <= maxY && minZ <= z && z <= maxZ;
	}

	private AABB grow(double x, double y, double z) {
		return new AABB(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
	}
}
