// Stand-in for Minecraft's ResourceLocation: a "namespace:path" name.
package net.minecraft.resources;

/**
 * Keeps the text as given, with no check and no default namespace, while Minecraft validates it
 * and adds minecraft: when no namespace is given.
 */
public record ResourceLocation(String text) {
	@Override
	public String toString() {
		return text;
	}
}
