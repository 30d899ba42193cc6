/*
 * Declares the mod's entry class, which Forge constructs under the id changed_doomsday.
 */
package net.mcreator.changeddoomsday;

import net.minecraftforge.fml.common.Mod;

@Mod(ChangedDoomsdayMod.MODID)
public class ChangedDoomsdayMod {
	public static final String MODID = "changed_doomsday";
}
