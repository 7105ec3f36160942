// Stand-in for Minecraft's level, one side's world: it records where particles are added.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.particles.ParticleTypes;

public class Level {

    public final List<double[]> particles = new ArrayList<>();
    private final boolean clientSide;

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    public void addParticle(ParticleTypes type, double x, double y, double z, double speedX, double speedY, double speedZ) {
        particles.add(new double[] {x, y, z});
    }
}
