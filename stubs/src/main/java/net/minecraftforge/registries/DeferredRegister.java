// Stand-in for Forge's deferred register: its entries enter the registry when RegisterEvent is posted.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public class DeferredRegister<T> {

    private final Map<String, T> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Map<String, T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Map<String, T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public ResourceKey<T> key(String name) {
        return new ResourceKey<>(modid + ":" + name);
    }

    public RegistryObject<T> register(String name, Supplier<? extends T> supplier) {
        String location = key(name).location();
        entries.put(location, supplier);
        return new RegistryObject<>(registry, location);
    }

    public void register(BusGroup bus) {
        // Fills the map on every RegisterEvent, whereas Forge registers only when the event is for
        // this register's registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((name, supplier) -> registry.put(name, supplier.get())));
    }
}
