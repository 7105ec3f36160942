/*
 * Turns stick clicks on blocks into measurements on the client: a left click stores the first
 * corner and a right click stores the second, then reports the inclusive size on each axis and the
 * block count in chat. A right click only warns until a first corner exists.
 */
package com.tellerel.buildtape;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = BuildTape.MOD_ID)
public class MeasurementHandler {

    /**
     * Shared on the client, which has one player, by the stick handlers, the tape measure item, the
     * clear key and the highlighter; null means the position has not been set.
     */
    public static BlockPos pos1;
    public static BlockPos pos2;
    private static long lastClickTime = 0;
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {

        // Only main-hand events count, so an off-hand copy of the same click does not act again.
        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        if (!event.getEntity().level().isClientSide()) return;

        if (event.getItemStack().getItem() != Items.STICK) return;

        long currentTime = System.currentTimeMillis();
        // Left clicks within 200 ms of the last accepted one are dropped: accepted at 1000 ms, a
        // click at 1150 is ignored and one at 1250 is taken; ignored clicks do not move the timer.
        if (currentTime - lastClickTime < 200) return;
        lastClickTime = currentTime;

        // pos2 is left as it was, so until the next right click the old second corner still pairs
        // with the new first.
        pos1 = event.getPos();

        event.getEntity().sendSystemMessage(
                Component.literal("[BuildTape] ").withStyle(ChatFormatting.YELLOW)
                        .append(
                                Component.literal("Position 1 set")
                                        .withStyle(ChatFormatting.WHITE)
                        )
        );
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {

        if (event.getHand() != InteractionHand.MAIN_HAND) return;

        if (!event.getEntity().level().isClientSide()) return;

        if (event.getItemStack().getItem() != Items.STICK) return;

        if (pos1 == null) {
            event.getEntity().sendSystemMessage(
                    Component.literal("[BuildTape] ").withStyle(ChatFormatting.YELLOW)
                            .append(
                                    Component.literal("Set Position 1 first")
                                            .withStyle(ChatFormatting.RED)
                            )
            );
            return;
        }

        pos2 = event.getPos();

        // Counts include both ends: x of 5 and 2 gives 3 + 1 = 4 blocks, and the same block gives
        // 1 on every axis.
        int sizeX = Math.abs(pos1.getX() - pos2.getX()) + 1;
        int sizeZ = Math.abs(pos1.getZ() - pos2.getZ()) + 1;
        int sizeY = Math.abs(pos1.getY() - pos2.getY()) + 1;

        int totalBlocks = sizeX * sizeZ * sizeY;

        // X is reported as length, Z as width and Y as height.
        MutableComponent message =
                Component.literal("[BuildTape] ").withStyle(ChatFormatting.YELLOW)
                        .append(
                                Component.literal(
                                        sizeX + " Long | " +
                                                sizeZ + " Wide | " +
                                                sizeY + " High | " +
                                                totalBlocks + " Blocks"
                                ).withStyle(ChatFormatting.WHITE)
                        );

        event.getEntity().sendSystemMessage(message);
    }
}
