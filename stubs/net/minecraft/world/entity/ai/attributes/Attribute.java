// Stand-in for Minecraft's Attribute: identity only.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
}
