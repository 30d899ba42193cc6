// Stand-in for Minecraft's Level: one server level with its entities, solid blocks and game rules.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public class Level implements LevelAccessor {
	private final List<Entity> entities = new ArrayList<>();
	private final Set<BlockPos> blocks = new HashSet<>();
	private final GameRules rules = new GameRules();

	public <T extends Entity> T add(T entity) {
		entity.f_19853_ = this;
		entities.add(entity);
		return entity;
	}

	public void setBlock(BlockPos pos) {
		blocks.add(pos);
	}

	public List<Entity> entities() {
		return entities;
	}

	@Override
	public LevelData m_6106_() {
		return () -> rules;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> clazz, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(clazz::isInstance).map(clazz::cast).filter(e -> box.contains(e.m_20185_(), e.m_20186_(), e.m_20189_()))
				.filter(filter).toList();
	}

	public boolean m_5776_() {
		return false;
	}

	/**
	 * Samples points every 0.05 blocks and, when nothing is hit, returns the block holding the end
	 * point; Minecraft steps through every block and marks a miss.
	 */
	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 ray = context.to().m_82549_(context.from().m_82490_(-1));
		int steps = Math.max(1, (int) Math.ceil(Math.sqrt(ray.distanceToSqr(Vec3.f_82478_)) / 0.05));
		for (int i = 0;; i++) {
			BlockPos pos = new BlockPos(context.from().m_82549_(ray.m_82490_((double) i / steps)));
			if (blocks.contains(pos) || i == steps)
				return new BlockHitResult(pos);
		}
	}

	/**
	 * Only posts Forge events here; Minecraft's tick also moves entities and runs their AI.
	 */
	public void tick() {
		for (Entity entity : entities) {
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			if (entity instanceof LivingEntity living)
				MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(living));
			if (entity instanceof Player player)
				MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
