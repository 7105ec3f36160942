// Stand-in for Forge's tick events: the client's, posted at the start of each tick.
package net.minecraftforge.event;

public class TickEvent {
    public static class ClientTickEvent {
        public static class Pre {
        }
    }
}
