// Stand-in for Minecraft's item stack; an empty hand holds a stack of no item.
package net.minecraft.world.item;

public record ItemStack(Item getItem) {
}
