// Stand-in for Minecraft's TagKey: a named tag of a registry.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation registry, ResourceLocation location) {
	public static TagKey m_203882_(ResourceLocation registry, ResourceLocation location) {
		return new TagKey(registry, location);
	}
}
