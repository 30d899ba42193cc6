/*
 * Registers four world game rules in the mob category that the tick procedures read: three
 * integers, defaulting to 0, 0 and 100, and one boolean defaulting to false.
 */
package net.mcreator.changeddoomsday.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ChangedDoomsdayModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> CHANGED_DOOMSDAY = GameRules.m_46189_("changedDoomsday", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.BooleanValue> CHANGED_NOWHERE_TO_RUN = GameRules.m_46189_("changedNowhereToRun", GameRules.Category.MOBS,
			GameRules.BooleanValue.m_46250_(false));
	/**
	 * Contagion 1 or 2 lowers player tolerance. Contagion 1, or 3 and above, lowers other
	 * humanoids' tolerance. 0 changes nothing.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> CHANGED_CONTAGION = GameRules.m_46189_("changedContagion", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(0));
	public static final GameRules.Key<GameRules.IntegerValue> CHANGED_THREATS_FROM_AFAR = GameRules.m_46189_("changedThreatsFromAfar", GameRules.Category.MOBS,
			GameRules.IntegerValue.m_46312_(100)); //percentage scaling the search radius and follow range used to find threats around players
}
