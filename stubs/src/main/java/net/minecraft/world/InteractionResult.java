// Stand-in for Minecraft's answer to an item use.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
