// Stand-in for Minecraft's particle types: the one that the mod draws.
package net.minecraft.core.particles;

public enum ParticleTypes {
    END_ROD
}
