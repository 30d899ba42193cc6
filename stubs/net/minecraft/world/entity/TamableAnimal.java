// Stand-in for Minecraft's TamableAnimal.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public abstract class TamableAnimal extends Mob {
	public TamableAnimal(EntityType type, Vec3 position) {
		super(type, position);
	}

	public abstract boolean m_21824_();
}
