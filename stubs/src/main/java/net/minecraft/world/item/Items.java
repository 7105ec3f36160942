// Stand-in for Minecraft's vanilla items: the stick.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class Items {
    public static final Item STICK = new Item(new Item.Properties().setId(new ResourceKey<>("minecraft:stick")));
}
