// Stand-in for Forge's event bus: one group that hands each posted event to the listeners of its class.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class BusGroup {

    public static final BusGroup DEFAULT = new BusGroup();
    private final Map<Class<?>, List<Consumer<Object>>> listeners = new HashMap<>();

    public void addListener(Class<?> eventType, Consumer<Object> listener) {
        listeners.computeIfAbsent(eventType, type -> new ArrayList<>()).add(listener);
    }

    public void post(Object event) {
        listeners.getOrDefault(event.getClass(), List.of()).forEach(listener -> listener.accept(event));
    }
}
