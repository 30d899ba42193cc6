// Stand-in for Forge's ForgeRegistries: the entity type registry gives each type's id.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
	public static final ForgeRegistries ENTITIES = new ForgeRegistries();

	public ResourceLocation getKey(EntityType type) {
		return type.id();
	}
}
