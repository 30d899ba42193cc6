package net.mcreator.changeddoomsday;

import net.minecraftforge.fml.common.Mod;

@Mod("changed_doomsday")
public class ChangedDoomsdayMod {
	public static final String MODID = "changed_doomsday";
}
