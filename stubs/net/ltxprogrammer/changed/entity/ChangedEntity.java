// Stand-in for the Changed mod's ChangedEntity.
package net.ltxprogrammer.changed.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class ChangedEntity extends Mob {
	private final LatexType latexType;

	public ChangedEntity(EntityType type, Vec3 position, LatexType latexType) {
		super(type, position);
		this.latexType = latexType;
	}

	public LatexType getLatexType() {
		return latexType;
	}
}
