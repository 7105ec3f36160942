// Stand-in for Forge's registries: the items by namespaced name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new HashMap<>(Map.of("minecraft:stick", Items.STICK));
}
