// Stand-in for Minecraft's chat colours: the five that the mod uses.
package net.minecraft;

public enum ChatFormatting {
    AQUA, GREEN, RED, WHITE, YELLOW
}
