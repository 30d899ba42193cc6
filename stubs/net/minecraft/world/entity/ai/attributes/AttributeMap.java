// Stand-in for Minecraft's AttributeMap.
package net.minecraft.world.entity.ai.attributes;

import java.util.Map;

public record AttributeMap(Map<Attribute, AttributeInstance> instances) {
	public boolean m_22171_(Attribute attribute) {
		return instances.containsKey(attribute);
	}
}
