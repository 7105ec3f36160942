// Stand-in for Minecraft's client: its open world, its key mappings and the keyboard that presses them.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Minecraft {

    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public Level level;
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void press(int key) {
        keyMappings.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clicks++);
    }
}
