// Stand-in for Minecraft's TamableAnimal; no stand-in entity is one.
package net.minecraft.world.entity;

/**
 * An interface here; Minecraft's TamableAnimal is an abstract class.
 */
public interface TamableAnimal {
	boolean m_21824_();
}
