// Stand-in for Minecraft's server: loads the mods beside it, makes one level and reads commands from standard input.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.Scanner;

import net.ltxprogrammer.changed.entity.ChangedEntity;
import net.ltxprogrammer.changed.entity.LatexType;
import net.ltxprogrammer.changed.init.ChangedAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

public class Main {
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		Level level = new Level();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().trim().split("\\s+");
			try {
				switch (words[0]) {
					// A missing value is reported as an error here, while the game's gamerule
					// command given only a name prints the rule's current value.
					case "gamerule" -> level.m_6106_().m_5470_().set(words[1], words[2]);
					case "setblock" -> level.setBlock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
					case "summon" -> level.add(summon(words[1], new Vec3(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]))));
					case "tick" -> tick(level, Integer.parseInt(words[1]));
					default -> throw new IllegalArgumentException("unknown command " + words[0]);
				}
			} catch (RuntimeException e) {
				System.out.println("error: " + e.getMessage());
			}
		}
	}

	private static Entity summon(String kind, Vec3 position) {
		return switch (kind) {
			// Kinds are fixed words here, not entity ids as in the game's summon command.
			case "survival", "adventure", "creative", "spectator" -> new ServerPlayer(position, GameType.valueOf(kind.toUpperCase()), false);
			case "transfurred" -> new ServerPlayer(position, GameType.SURVIVAL, true);
			case "latex" -> new ChangedEntity(EntityType.of("changed:latex", "changed:latexes"), position, new LatexType(null));
			case "faction_latex" -> new ChangedEntity(EntityType.of("changed:latex", "changed:latexes"), position, new LatexType(new LatexType(null)));
			case "organic_latex" -> new ChangedEntity(EntityType.of("changed:organic_latex", "changed:organic_latex"), position, new LatexType(null));
			case "humanoid" -> new Mob(EntityType.of("minecraft:villager", "changed:humanoids"), position);
			default -> throw new IllegalArgumentException("unknown kind " + kind);
		};
	}

	private static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
		for (Entity entity : level.entities()) {
			LivingEntity target = entity instanceof Mob mob ? mob.getTarget() : null;
			System.out.println(level.entities().indexOf(entity) + " " + entity.m_6095_().id() + " tolerance="
					+ ((LivingEntity) entity).m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get()).m_22115_() + " target="
					+ (target == null ? "none" : level.entities().indexOf(target)));
		}
	}
}
