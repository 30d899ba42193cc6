// Stand-in for Minecraft's GameRules: the rules registered by name, and one level's values of them.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Key<?>> KEYS = new HashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	public static <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name, type.defaultValue());
		KEYS.put(name, key);
		return key;
	}

	public int m_46215_(Key<IntegerValue> key) {
		return (Integer) values.getOrDefault(key, key.defaultValue());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return (Boolean) values.getOrDefault(key, key.defaultValue());
	}

	public void set(String name, String value) {
		Key<?> key = KEYS.get(name);
		if (key == null)
			throw new IllegalArgumentException("unknown game rule " + name);
		// Text other than true, in any letter case, sets a boolean rule to false here, while the
		// game's gamerule command rejects it.
		values.put(key, key.defaultValue() instanceof Integer ? Integer.parseInt(value) : Boolean.parseBoolean(value));
	}

	public record Key<T>(String name, Object defaultValue) {
	}

	public record Type<T>(Object defaultValue) {
	}

	public enum Category {
		MOBS
	}

	public static class IntegerValue {
		public static Type<IntegerValue> m_46312_(int defaultValue) {
			return new Type<>(defaultValue);
		}
	}

	public static class BooleanValue {
		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(defaultValue);
		}
	}
}
