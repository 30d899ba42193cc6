// Stand-in for Minecraft's EntityType: an id and the entity type tags that hold it.
package net.minecraft.world.entity;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/**
 * Tags are fixed at creation here; Minecraft fills them from data packs.
 */
public record EntityType(ResourceLocation id, Set<TagKey> tags) {
	public static EntityType of(String id, String... tags) {
		return new EntityType(new ResourceLocation(id),
				Arrays.stream(tags).map(tag -> TagKey.m_203882_(Registry.f_122903_, new ResourceLocation(tag))).collect(Collectors.toSet()));
	}

	public boolean m_204039_(TagKey tag) {
		return tags.contains(tag);
	}
}
