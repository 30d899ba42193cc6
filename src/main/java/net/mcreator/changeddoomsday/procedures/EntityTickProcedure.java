/*
 * Adjusts the transfur tolerance attribute of living entities tagged changed:humanoids on every
 * living update, according to the contagion game rule. The first time the rule applies, the
 * attribute's base value is saved in the entity's persistent data and replaced. While the saved
 * key exists nothing is saved again, so the original survives later ticks. When the rule stops
 * applying, the saved value is written back and the key removed. Players and other humanoids react
 * to different rule values and get different replacements.
 */
package net.mcreator.changeddoomsday.procedures;

import javax.annotation.Nullable;

import net.ltxprogrammer.changed.init.ChangedAttributes;
import net.mcreator.changeddoomsday.init.ChangedDoomsdayModGameRules;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EntityTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingUpdateEvent event) {
		// Runs for every living entity, using the entity's own level for the rule lookup.
		execute(event, event.getEntityLiving().f_19853_, event.getEntityLiving());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("changed:humanoids")))) && entity instanceof LivingEntity _entity) {
			if (ForgeRegistries.ENTITIES.getKey(entity.m_6095_()).toString().equals("minecraft:player")) {
				// The rule is an integer, so this passes only for 1 and 2; players then get a base
				// tolerance of 3.
				if (world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_CONTAGION) < 2.45
						&& world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_CONTAGION) > 0.5) {
					// remember the original tolerance so it can be restored later
					if (!entity.getPersistentData().m_128441_("changeddoomsday_temp0")) {
						if ((_entity.m_21204_()).m_22171_(ChangedAttributes.TRANSFUR_TOLERANCE.get())) {
							entity.getPersistentData().m_128347_("changeddoomsday_temp0", ((_entity
									.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22115_()));
							(_entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22100_(3);
						} else {
							// Without the attribute, a placeholder of 20 is stored and nothing
							// else changes, which still marks the entity as handled.
							entity.getPersistentData().m_128347_("changeddoomsday_temp0", 20);
						}
					}
				} else if (entity.getPersistentData().m_128441_("changeddoomsday_temp0") && (_entity.m_21204_()).m_22171_(ChangedAttributes.TRANSFUR_TOLERANCE.get())) {
					(_entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22100_(entity.getPersistentData().m_128459_("changeddoomsday_temp0"));
					// Removing the key lets a later return of the rule save the then-current base
					// value afresh.
					entity.getPersistentData().m_128473_("changeddoomsday_temp0");
				}
			} else if (world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_CONTAGION) > 2.5
					|| (world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_CONTAGION) < 1.5
							&& world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_CONTAGION) > 0.5)) {
				// Non-player humanoids qualify for contagion 1 or any value of 3 and above. For
				// example, 3 passes the first test and 2 fails both.
				if (!entity.getPersistentData().m_128441_("changeddoomsday_temp0")) {
					if ((_entity.m_21204_()).m_22171_(ChangedAttributes.TRANSFUR_TOLERANCE.get())) {
						entity.getPersistentData().m_128347_("changeddoomsday_temp0",
								((_entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22115_()));
						(_entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22100_(-99999);
					} else {
						entity.getPersistentData().m_128347_("changeddoomsday_temp0", 20);
					}
				}
			} else if (entity.getPersistentData().m_128441_("changeddoomsday_temp0") && (_entity.m_21204_()).m_22171_(ChangedAttributes.TRANSFUR_TOLERANCE.get())) {
				(_entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get())).m_22100_(entity.getPersistentData().m_128459_("changeddoomsday_temp0"));
				entity.getPersistentData().m_128473_("changeddoomsday_temp0");
			}
		}
	}
}
