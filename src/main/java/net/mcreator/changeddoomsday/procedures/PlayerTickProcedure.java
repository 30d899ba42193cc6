/*
 * Makes latex entities near a player target that player, at the end of a player tick with a 15%
 * chance. Nearby entities are scanned nearest first and kept only if they are living latex
 * creatures, untamed, and share the player's faction state. With nowhere-to-run on, each one
 * targets the player when it is the closest player in range. Otherwise, at doomsday 1 or more, it
 * turns to face the player and targets them only if a block raycast from its eyes ends beside
 * them. The threats-from-afar percentage scales both the search box and the range.
 */
package net.mcreator.changeddoomsday.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.ltxprogrammer.changed.entity.ChangedEntity;
import net.ltxprogrammer.changed.entity.LatexType;
import net.ltxprogrammer.changed.entity.PlayerDataExtension;
import net.mcreator.changeddoomsday.init.ChangedDoomsdayModGameRules;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// These locals persist across loop iterations, so max_distance keeps its last value when
		// the entity is not living.
		double max_distance = 0;
		double x = 0;
		double y = 0;
		double z = 0;
		double raytrace_distance = 0;
		// The percentage as an exact fraction: 100 gives 1, 150 gives 1.5 and 50 gives 0.5.
		double tfa = world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_THREATS_FROM_AFAR) / 100.0;
		// getEntityGameType gives null for non-players, which fails both comparisons, so only
		// living players in survival or adventure proceed.
		if (0.15 > Math.random() && (entity.m_6084_() && (getEntityGameType(entity) == GameType.ADVENTURE || getEntityGameType(entity) == GameType.SURVIVAL))) {
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			// The box extends 20 * tfa + 1 blocks each way from the player: 21 at the default 100
			// percent, 31 at 150. The nearest entities are handled first.
			for (Entity EventEnt : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20 * tfa + 1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList()) {
				// An entity is kept only if it is alive and is either not a mob or a mob whose
				// m_5912_ check is false. It must also be tagged changed:latexes, or
				// changed:organic_latex when doomsday is 2 or more.
				if (!(EventEnt.m_6084_() && (!(EventEnt instanceof Mob _mobEnt) || !_mobEnt.m_5912_())
						&& ((EventEnt.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("changed:latexes")))
								|| (EventEnt.m_6095_()).m_204039_(TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("changed:organic_latex")))
										&& world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_DOOMSDAY) > 1.5))) {
					continue;
				}
				if (!(!(EventEnt instanceof TamableAnimal _tamEnt) || !_tamEnt.m_21824_())) {
					continue;
				}
				// unless this entity has a faction of its own, the faction values of both must match
				if (!(entity instanceof ChangedEntity _changedEntity && _changedEntity.getLatexType().hasFactionLatexType(_changedEntity))) {
					Object eventEntFaction = EventEnt instanceof ChangedEntity _changedEntity1 && _changedEntity1.getLatexType().hasFactionLatexType(_changedEntity1)
							? _changedEntity1.getLatexType().getEntityFactionLatexType(_changedEntity1)
							: 0;
					Object entityFaction = entity instanceof ChangedEntity _changedEntity2 && _changedEntity2.getLatexType().hasFactionLatexType(_changedEntity2)
							? _changedEntity2.getLatexType().getEntityFactionLatexType(_changedEntity2)
							: 0;
					// This compares references. Entities without a faction both give a boxed 0,
					// which Java caches as one instance, so they match. A factioned entity never
					// matches a factionless one.
					if (eventEntFaction != entityFaction) {
						continue;
					}
				}
				if (entity instanceof LivingEntity _livingEntity && (_livingEntity.m_21204_()).m_22171_(Attributes.f_22277_)) {
					// Range is the player's follow range scaled by tfa, or else 40 * tfa, for
					// example 60 at 150 percent.
					max_distance = ((_livingEntity.m_21051_(Attributes.f_22277_)).m_22135_()) * tfa;
				} else if (entity instanceof LivingEntity) {
					max_distance = 40 * tfa;
				}
				if (world.m_6106_().m_5470_().m_46207_(ChangedDoomsdayModGameRules.CHANGED_NOWHERE_TO_RUN)) {
					if (!world
							.m_6443_(Player.class,
									new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(EventEnt.m_20185_(), EventEnt.m_20186_(), EventEnt.m_20189_()))
											.m_82400_(max_distance / 2),
									e -> true)
							.isEmpty()) {
						// The mob targets this player only if it is the nearest player in the box
						// of size max_distance around the mob. It also needs doomsday 1 or more,
						// or a player who is not transfurred.
						if ((findEntityInWorldRange(world, Player.class, EventEnt.m_20185_(), EventEnt.m_20186_(), EventEnt.m_20189_(), max_distance) == entity)
								&& EventEnt instanceof Mob _entity && entity instanceof LivingEntity) {
							if ((world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_DOOMSDAY) > 0.5) || (entity instanceof Player running_player
									&& (running_player instanceof PlayerDataExtension runningPlayerDataExt && !runningPlayerDataExt.isTransfurred()))) {
								_entity.m_6710_((LivingEntity) entity);
							}
						}
					}
					// With nowhere-to-run on, the raycast path below is skipped for every entity.
					continue;
				}
				if (world.m_6106_().m_5470_().m_46215_(ChangedDoomsdayModGameRules.CHANGED_DOOMSDAY) > 0.45) {
					// Straight-line distance between the two positions: offsets of 3, 4 and 0 give
					// 5.
					raytrace_distance = Math.pow(Math.pow((EventEnt.m_20186_() - entity.m_20186_()), 2) + Math.pow((EventEnt.m_20189_() - entity.m_20189_()), 2)
							+ Math.pow((EventEnt.m_20185_() - entity.m_20185_()), 2), 0.5);
					if (max_distance >= raytrace_distance) {
						// Turning the mob toward a point 0.3 below the top of the player's
						// bounding box sets the view vector that the raycast uses.
						EventEnt.m_7618_(EntityAnchorArgument.Anchor.EYES,
								new Vec3(entity.m_20185_(), entity.m_20186_() + entity.m_20206_() - 0.3, entity.m_20189_()));
						// The ray runs from the mob's eyes along its view for the full distance
						// and stops at the first colliding block, ignoring fluids. x, y and z are
						// that block's coordinates, or those of the ray's end block.
						x = (EventEnt.f_19853_
								.m_45547_(
										new ClipContext(EventEnt.m_20299_(1),
												EventEnt.m_20299_(1)
														.m_82549_(EventEnt.m_20252_(1).m_82490_(raytrace_distance)),
												ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, EventEnt))
								.m_82425_())
										.m_123341_();
						y = (EventEnt.f_19853_
								.m_45547_(
										new ClipContext(EventEnt.m_20299_(1),
												EventEnt.m_20299_(1)
														.m_82549_(EventEnt.m_20252_(1).m_82490_(raytrace_distance)),
												ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, EventEnt))
								.m_82425_())
										.m_123342_();
						z = (EventEnt.f_19853_
								.m_45547_(
										new ClipContext(EventEnt.m_20299_(1),
												EventEnt.m_20299_(1)
														.m_82549_(EventEnt.m_20252_(1).m_82490_(raytrace_distance)),
												ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, EventEnt))
								.m_82425_())
										.m_123343_();
						// A player within 2 blocks of the hit means the view reached a player, and
						// the nearest player around that point must be this one.
						if (!world
								.m_6443_(Player.class,
										new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(2),
										e -> true)
								.isEmpty()) {
							if ((findEntityInWorldRange(world, Player.class, x, y, z, 4) == entity) && EventEnt instanceof Mob _entity1 && entity instanceof LivingEntity) {
								_entity1.m_6710_((LivingEntity) entity);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Server players report their game mode directly. On the client, the mode comes from the
	 * player list entry; anything else gives null.
	 */
	private static GameType getEntityGameType(Entity entity) {
		// Prioritize checking the actual entity gamemode
		if (entity instanceof ServerPlayer _serverPlayer)
			return _serverPlayer.f_8941_.m_9290_();
		// Unable to get the entity gamemode, try to get the gamemode from the player list entry
		if (entity instanceof Player _player && entity.f_19853_.m_5776_()) {
			PlayerInfo playerInfo = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId());
			if (playerInfo != null)
				return playerInfo.m_105325_();
		}
		// Unable to identify gamemode
		return null;
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Returns the entity of the class closest to the point by squared distance, or null if the
		// box holds none.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
