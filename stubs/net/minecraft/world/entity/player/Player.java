// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class Player extends LivingEntity {
	/**
	 * Random id, unlike Minecraft, where the constructor receives the profile.
	 */
	private final GameProfile profile = new GameProfile(UUID.randomUUID());

	public Player(Vec3 position) {
		super(EntityType.of("minecraft:player", "changed:humanoids"), position);
	}

	public GameProfile m_36316_() {
		return profile;
	}
}
