// Stand-in for Minecraft's LivingEntity; each carries the Changed mod's transfur tolerance, base 20.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.ltxprogrammer.changed.init.ChangedAttributes;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
	/**
	 * Only this attribute exists, unlike Minecraft, where each entity type registers its own.
	 */
	private final AttributeMap attributes = new AttributeMap(new HashMap<>(Map.of(ChangedAttributes.TRANSFUR_TOLERANCE.get(), new AttributeInstance(20))));

	public LivingEntity(EntityType type, Vec3 position) {
		super(type, position);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.instances().get(attribute);
	}
}
