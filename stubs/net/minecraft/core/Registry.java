// Stand-in for Minecraft's Registry: the key of the entity type registry.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public class Registry {
	public static final ResourceLocation f_122903_ = new ResourceLocation("minecraft:entity_type");
}
