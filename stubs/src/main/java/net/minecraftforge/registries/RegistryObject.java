// Stand-in for Forge's handle on a registered entry: empty until registration has fired.
package net.minecraftforge.registries;

import java.util.Map;

public record RegistryObject<T>(Map<String, T> registry, String name) {

    public T get() {
        return registry.get(name);
    }
}
