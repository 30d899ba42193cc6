// Stand-in for Forge's mod loading: constructs the @Mod classes of a class folder and registers their subscribers.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
	public static void load(Path folder) throws Exception {
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(folder)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = folder.relativize(file).toString().replace(File.separatorChar, '.');
				if (name.endsWith(".class"))
					classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
			}
		}
		if (classes.stream().noneMatch(c -> c.isAnnotationPresent(Mod.class)))
			return;
		for (Class<?> c : classes) {
			if (c.isAnnotationPresent(Mod.class))
				c.getDeclaredConstructor().newInstance();
			Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
			if (subscriber != null) {
				Class.forName(c.getName(), true, c.getClassLoader());
				// MOD bus subscribers are only class-initialised here and never registered,
				// whereas Forge puts them on the mod's own event bus.
				if (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE)
					MinecraftForge.EVENT_BUS.register(c);
			}
		}
	}
}
