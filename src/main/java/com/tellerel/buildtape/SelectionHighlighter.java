/*
 * Draws the selection with END_ROD particles on every client tick while a world is loaded: an
 * outline around each set corner block and, once both are set, particles along the twelve edges of
 * the box covering both. Nothing is stored; all is redrawn from MeasurementHandler's fields.
 */
package com.tellerel.buildtape;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BuildTape.MOD_ID, value = Dist.CLIENT)
public class SelectionHighlighter {

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // particle writes through mc.level, so this check guards every draw below.
        if (mc.level == null) return;

        // Show Position 1 box
        if (MeasurementHandler.pos1 != null) {
            drawBlockOutline(MeasurementHandler.pos1);
        }

        // Show Position 2 box
        if (MeasurementHandler.pos2 != null) {
            drawBlockOutline(MeasurementHandler.pos2);
        }

        // Show measurement area
        if (MeasurementHandler.pos1 != null && MeasurementHandler.pos2 != null) {
            BlockPos p1 = MeasurementHandler.pos1;
            BlockPos p2 = MeasurementHandler.pos2;

            int minX = Math.min(p1.getX(), p2.getX());
            int minY = Math.min(p1.getY(), p2.getY());
            int minZ = Math.min(p1.getZ(), p2.getZ());
            // Adding 1 to each maximum moves the box to the far faces of the far blocks; corners
            // (0,64,0) and (2,64,3) give x 0 to 3, y 64 to 65 and z 0 to 4.
            int maxX = Math.max(p1.getX(), p2.getX()) + 1;
            int maxY = Math.max(p1.getY(), p2.getY()) + 1;
            int maxZ = Math.max(p1.getZ(), p2.getZ()) + 1;

            double step = 0.5;

            // A step of 0.5 is exact in binary, so the loop lands on the maximum itself; x from 0
            // to 3 takes 7 values, each placing 4 particles.
            for (double x = minX; x <= maxX; x += step) {
                particle(x, minY, minZ);
                particle(x, minY, maxZ);
                particle(x, maxY, minZ);
                particle(x, maxY, maxZ);
            }
            for (double y = minY; y <= maxY; y += step) {
                particle(minX, y, minZ);
                particle(maxX, y, minZ);
                particle(minX, y, maxZ);
                particle(maxX, y, maxZ);
            }
            for (double z = minZ; z <= maxZ; z += step) {
                particle(minX, minY, z);
                particle(maxX, minY, z);
                particle(minX, maxY, z);
                particle(maxX, maxY, z);
            }
        }
    }

    // Draws an outline around a block
    private static void drawBlockOutline(BlockPos pos) {
        // Block coordinates name the block's lowest corner, so the cube spans from x to x + 1 on
        // each axis.
        double x = pos.getX();
        double y = pos.getY();
        double z = pos.getZ();
        double step = 0.25; // more particles = smoother

        // Draw along edges
        // X edges
        for (double i = 0; i <= 1; i += step) {
            particle(x + i, y, z);
            particle(x + i, y, z + 1);
            particle(x + i, y + 1, z);
            particle(x + i, y + 1, z + 1);
        }

        // Y edges
        for (double i = 0; i <= 1; i += step) {
            particle(x, y + i, z);
            particle(x + 1, y + i, z);
            particle(x, y + i, z + 1);
            particle(x + 1, y + i, z + 1);
        }

        // Z edges
        for (double i = 0; i <= 1; i += step) {
            particle(x, y, z + i);
            particle(x + 1, y, z + i);
            particle(x, y + 1, z + i);
            particle(x + 1, y + 1, z + i);
        }
    }

    /**
     * Spawns one END_ROD particle with zero velocity at the given point in the client world.
     */
    private static void particle(double x, double y, double z) {
        Minecraft mc = Minecraft.getInstance();
        mc.level.addParticle(ParticleTypes.END_ROD, x, y, z, 0, 0, 0);
    }
}
