/*
 * Tape measure item sharing MeasurementHandler's two corner fields with the stick. Using it on a
 * block cycles on the client through three states: set the first corner, set the second and report
 * inclusive sizes per axis, then start again with a new first corner. A sneaking use handled by
 * use clears both corners.
 */
package com.tellerel.buildtape;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class TapeMeasureItem extends Item {

    public TapeMeasureItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {

        if (player.isShiftKeyDown()) {

            MeasurementHandler.pos1 = null;
            MeasurementHandler.pos2 = null;

            // Every call clears the fields, but only a server-side call sends the chat message.
            if (!level.isClientSide()) {
                player.sendSystemMessage(
                        Component.literal("Measurement cleared!")
                                .withStyle(ChatFormatting.RED)
                );
            }

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {

        Player player = context.getPlayer();
        Level level = context.getLevel();
        BlockPos clickedPos = context.getClickedPos();

        // With no player there is no one to message, so the item does nothing.
        if (player == null) return InteractionResult.PASS;

        // Only the client copy measures, as with the stick: the server's fields would be shared by
        // all its players, and in single-player by the client too, advancing the cycle twice.
        if (!level.isClientSide()) return InteractionResult.SUCCESS;

        // The branch is chosen by which corners are set: neither, only the first, or both.
        if (MeasurementHandler.pos1 == null) {
            MeasurementHandler.pos1 = clickedPos;

            if (level.isClientSide()) {
                player.sendSystemMessage(
                        Component.literal("Position 1 set!")
                                .withStyle(ChatFormatting.GREEN)
                );
            }

            return InteractionResult.SUCCESS;

        } else if (MeasurementHandler.pos2 == null) {

            MeasurementHandler.pos2 = clickedPos;

            // Sizes count both end blocks: corners (10,64,10) then (7,66,10) give X 4, Y 3 and Z
            // 1; unlike the stick, no total is shown.
            int x = Math.abs(MeasurementHandler.pos2.getX() - MeasurementHandler.pos1.getX()) + 1;
            int y = Math.abs(MeasurementHandler.pos2.getY() - MeasurementHandler.pos1.getY()) + 1;
            int z = Math.abs(MeasurementHandler.pos2.getZ() - MeasurementHandler.pos1.getZ()) + 1;

            if (level.isClientSide()) {
                player.sendSystemMessage(
                        Component.literal("Measurement:").withStyle(ChatFormatting.YELLOW)
                );
                player.sendSystemMessage(
                        Component.literal("X: " + x + " blocks").withStyle(ChatFormatting.AQUA)
                );
                player.sendSystemMessage(
                        Component.literal("Y: " + y + " blocks").withStyle(ChatFormatting.AQUA)
                );
                player.sendSystemMessage(
                        Component.literal("Z: " + z + " blocks").withStyle(ChatFormatting.AQUA)
                );
            }

            return InteractionResult.SUCCESS;

        } else {
            // A third click starts over with this block as the first corner and clears the second,
            // so the highlighter shows a single block again.
            MeasurementHandler.pos1 = clickedPos;
            MeasurementHandler.pos2 = null;

            if (level.isClientSide()) {
                player.sendSystemMessage(
                        Component.literal("Position 1 reset!")
                                .withStyle(ChatFormatting.GREEN)
                );
            }

            return InteractionResult.SUCCESS;
        }
    }
}
