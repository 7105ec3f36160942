// Stand-in for Forge's events of a player clicking a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Forge's click events, these records cannot be cancelled.
 */
public class PlayerInteractEvent {

    public record LeftClickBlock(Player getEntity, InteractionHand getHand, BlockPos getPos, ItemStack getItemStack) {
    }

    public record RightClickBlock(Player getEntity, InteractionHand getHand, BlockPos getPos, ItemStack getItemStack) {
    }
}
