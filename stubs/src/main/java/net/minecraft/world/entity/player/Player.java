// Stand-in for Minecraft's player: its chat is standard output.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Player {

    private final Level level;
    public boolean sneaking;

    public Player(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    /**
     * Reads a public field here, not Minecraft's synced entity flags.
     */
    public boolean isShiftKeyDown() {
        return sneaking;
    }

    public void sendSystemMessage(Component message) {
        System.out.println(message.getString());
    }
}
