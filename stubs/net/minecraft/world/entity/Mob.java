// Stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Mob extends LivingEntity {
	private LivingEntity target;

	public Mob(EntityType type, Vec3 position) {
		super(type, position);
	}

	public void m_6710_(LivingEntity target) {
		this.target = target;
	}

	public boolean m_5912_() {
		return target != null;
	}

	public LivingEntity getTarget() {
		return target;
	}
}
