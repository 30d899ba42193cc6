// Stand-in for Minecraft's ServerPlayer; the Changed mod adds PlayerDataExtension to players at run time.
package net.minecraft.server.level;

import net.ltxprogrammer.changed.entity.PlayerDataExtension;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player implements PlayerDataExtension {
	public final GameMode f_8941_;
	private final boolean transfurred;

	public ServerPlayer(Vec3 position, GameType mode, boolean transfurred) {
		super(position);
		this.f_8941_ = new GameMode(mode);
		this.transfurred = transfurred;
	}

	@Override
	public boolean isTransfurred() {
		return transfurred;
	}

	public record GameMode(GameType m_9290_) {
	}
}
