// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Entity {
	public Level f_19853_;
	private final EntityType type;
	/**
	 * Fixed for life here, so entities never move, unlike in Minecraft.
	 */
	private final Vec3 position;
	private final CompoundTag persistentData = new CompoundTag();
	private Vec3 view = new Vec3(0, 0, 1);

	public Entity(EntityType type, Vec3 position) {
		this.type = type;
		this.position = position;
	}

	public EntityType m_6095_() {
		return type;
	}

	public boolean m_6084_() {
		return f_19853_ != null;
	}

	public double m_20185_() {
		return position.x();
	}

	public double m_20186_() {
		return position.y();
	}

	public double m_20189_() {
		return position.z();
	}

	public float m_20206_() {
		return 1.8F;
	}

	public double m_20238_(Vec3 point) {
		return position.distanceToSqr(point);
	}

	public double m_20275_(double x, double y, double z) {
		return m_20238_(new Vec3(x, y, z));
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public Vec3 m_20299_(float partialTick) {
		return position.m_82549_(new Vec3(0, 0.85 * m_20206_(), 0));
	}

	public Vec3 m_20252_(float partialTick) {
		return view;
	}

	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 direction = target.m_82549_(m_20299_(1).m_82490_(-1));
		view = direction.m_82490_(1 / Math.sqrt(direction.distanceToSqr(Vec3.f_82478_)));
	}
}
