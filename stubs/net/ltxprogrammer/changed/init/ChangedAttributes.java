// Stand-in for the Changed mod's ChangedAttributes.
package net.ltxprogrammer.changed.init;

import java.util.function.Supplier;

import net.minecraft.world.entity.ai.attributes.Attribute;

public class ChangedAttributes {
	private static final Attribute TRANSFUR_TOLERANCE_ATTRIBUTE = new Attribute();
	public static final Supplier<Attribute> TRANSFUR_TOLERANCE = () -> TRANSFUR_TOLERANCE_ATTRIBUTE;
}
