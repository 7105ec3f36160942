// Stand-in for Forge's mod loader: it finds the mod beside META-INF/mods.toml, hands its subscribers their events and constructs it.
package net.minecraftforge.fml;

import java.lang.reflect.Method;
import java.net.URI;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {

    private static boolean loaded;

    public static synchronized void load(Dist dist) throws Exception {
        if (loaded) return;
        loaded = true;
        ClassLoader loader = ModLoader.class.getClassLoader();
        URI modsToml = loader.getResource("META-INF/mods.toml").toURI();
        if (modsToml.getScheme().equals("jar")) FileSystems.newFileSystem(modsToml, Map.of());
        Path root = Path.of(modsToml).getParent().getParent();
        List<Class<?>> mods = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).sorted().toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // Only the dist filter is applied and the modid is ignored, whereas Forge attaches
                // a subscriber to the mod it names.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            BusGroup.DEFAULT.addListener(method.getParameterTypes()[0], event -> invoke(method, event));
                        }
                    }
                }
                if (type.isAnnotationPresent(Mod.class)) mods.add(type);
            }
        }
        for (Class<?> mod : mods) mod.getConstructor().newInstance();
        // Posted once for all registries, whereas Forge posts a RegisterEvent for each registry.
        BusGroup.DEFAULT.post(new RegisterEvent());
        if (dist == Dist.CLIENT) BusGroup.DEFAULT.post(new RegisterKeyMappingsEvent());
    }

    private static void invoke(Method listener, Object event) {
        try {
            listener.invoke(null, event);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
