/*
 * Checks the mod's behaviour in a small level. The compiled classes are loaded once. Each test
 * then spawns players and latex mobs, sets game rules by name and ticks until a mob gains a target
 * or 200 ticks pass. JUnit makes a new instance per test, so each test gets a new Level, while the
 * listeners registered in load stay on the static bus.
 */
package net.mcreator.changeddoomsday;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.ltxprogrammer.changed.entity.ChangedEntity;
import net.ltxprogrammer.changed.entity.LatexType;
import net.ltxprogrammer.changed.init.ChangedAttributes;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;

class ChangedDoomsdayTest {
	private final Level level = new Level();

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Path.of("target/classes"));
	}

	@Test
	void contagionOnPlayers() {
		// An extra player whose attribute map is emptied has no tolerance attribute, so a listener
		// that failed on it would throw out of tick and fail the test.
		player(9, GameType.SURVIVAL, false).m_21204_().instances().clear();
		// Contagion 1 sets the base tolerance to 3, 0 restores 20, and 3 leaves it at 20.
		assertContagion(player(0, GameType.SURVIVAL, false), 1, 3, 0, 20, 3, 20);
	}

	@Test
	void contagionOnOtherHumanoids() {
		level.add(new Mob(EntityType.of("minecraft:villager", "changed:humanoids"), new Vec3(9, 64, 0))).m_21204_().instances().clear();
		// A humanoid mob instead gets -99999 at contagion 1 and 3, and 20 at 2.
		assertContagion(level.add(new Mob(EntityType.of("minecraft:villager", "changed:humanoids"), new Vec3(0, 64, 0))), 1, -99999, 2, 20, 3, -99999);
	}

	@Test
	void doomsdayHuntsByLineOfSight() {
		ServerPlayer player = player(0, GameType.SURVIVAL, false);
		Mob latex = latex(2, 0, "changed:latexes", null);
		assertFalse(tickUntil(latex::m_5912_));
		rule("changedDoomsday", 1);
		// Eyes sit at 64 + 0.85 × 1.8 ≈ 65.53, so this block spanning y 65 to 66 cuts the line
		// from the player to the latex added at z -10.
		level.setBlock(new BlockPos(0, 65, -5));
		Mob hidden = latex(0, -10, "changed:latexes", null);
		player(100, GameType.CREATIVE, false);
		Mob nearCreative = latex(102, 0, "changed:latexes", null);
		class TamedLatex extends Mob implements TamableAnimal {
			TamedLatex() {
				super(EntityType.of("changed:latex", "changed:latexes"), new Vec3(-2, 64, 0));
			}

			public boolean m_21824_() {
				return true;
			}
		}
		Mob tamed = level.add(new TamedLatex());
		assertTrue(tickUntil(latex::m_5912_));
		assertSame(player, latex.getTarget());
		// The hidden latex, the latex beside the creative player and the tamed latex must all stay
		// without a target for 200 ticks.
		assertFalse(tickUntil(() -> hidden.m_5912_() || nearCreative.m_5912_() || tamed.m_5912_()));
	}

	@Test
	void organicLatexHuntsFromDoomsdayTwoAndFactionLatexNever() {
		player(0, GameType.SURVIVAL, false);
		// The helper always uses the id changed:latex, so only the tag marks this latex as
		// organic.
		Mob organic = latex(3, 0, "changed:organic_latex", null);
		// Passing a faction makes hasFactionLatexType return true for this latex.
		Mob faction = latex(-3, 0, "changed:latexes", new LatexType(null));
		rule("changedDoomsday", 1);
		assertFalse(tickUntil(organic::m_5912_));
		rule("changedDoomsday", 2);
		assertTrue(tickUntil(organic::m_5912_));
		assertFalse(tickUntil(faction::m_5912_));
	}

	@Test
	void nowhereToRunHuntsTheNearestPlayerThroughWalls() {
		rule("changedNowhereToRun", true);
		player(20, GameType.SURVIVAL, false);
		player(0, GameType.CREATIVE, false);
		Mob latex = latex(8, 0, "changed:latexes", null);
		// Neither the creative player 8 away nor the survival player 12 away is chosen.
		assertFalse(tickUntil(latex::m_5912_));
		// This block lies at eye height between the latex at x 8 and the player about to be added
		// at x 6, so the target that follows is found through it.
		level.setBlock(new BlockPos(7, 65, 0));
		ServerPlayer near = player(6, GameType.SURVIVAL, false);
		assertTrue(tickUntil(latex::m_5912_));
		assertSame(near, latex.getTarget());
		player(100, GameType.SURVIVAL, true);
		Mob hunter = latex(104, 0, "changed:latexes", null);
		// The transfurred player 4 away is left alone until changedDoomsday is set.
		assertFalse(tickUntil(hunter::m_5912_));
		rule("changedDoomsday", 1);
		assertTrue(tickUntil(hunter::m_5912_));
	}

	@Test
	void threatsFromAfarScalesTheSearch() {
		rule("changedDoomsday", 1);
		player(0, GameType.SURVIVAL, false);
		Mob latex = latex(30, 0, "changed:latexes", null);
		assertFalse(tickUntil(latex::m_5912_));
		rule("changedThreatsFromAfar", 150);
		assertTrue(tickUntil(latex::m_5912_));
	}

	/**
	 * Reads the arguments as pairs of rule value and expected base, with one tick per pair, so the
	 * count must be even.
	 */
	private void assertContagion(LivingEntity entity, int... contagionAndTolerance) {
		for (int i = 0; i < contagionAndTolerance.length; i += 2) {
			rule("changedContagion", contagionAndTolerance[i]);
			level.tick();
			assertEquals(contagionAndTolerance[i + 1], entity.m_21051_(ChangedAttributes.TRANSFUR_TOLERANCE.get()).m_22115_());
		}
	}

	private void rule(String name, Object value) {
		level.m_6106_().m_5470_().set(name, String.valueOf(value));
	}

	private ServerPlayer player(double x, GameType mode, boolean transfurred) {
		return level.add(new ServerPlayer(new Vec3(x, 64, 0), mode, transfurred));
	}

	private Mob latex(double x, double z, String tag, LatexType faction) {
		return level.add(new ChangedEntity(EntityType.of("changed:latex", tag), new Vec3(x, 64, z), new LatexType(faction)));
	}

	private boolean tickUntil(BooleanSupplier happened) {
		// Stops early once the condition holds, so a false result always costs the full 200 ticks.
		for (int i = 0; i < 200 && !happened.getAsBoolean(); i++)
			level.tick();
		return happened.getAsBoolean();
	}
}
