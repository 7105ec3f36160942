/*
 * Registers the mod's single item, a tape measure, through a deferred item register that is bound
 * to the mod's event bus when the mod is constructed.
 */
package com.tellerel.buildtape;

import net.minecraft.world.item.Item;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(BuildTape.MOD_ID)
public class BuildTape {

    public static final String MOD_ID = "buildtape";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    public static final RegistryObject<Item> TAPE_MEASURE = ITEMS.register(
            "tape_measure",
            () -> new TapeMeasureItem(
                    new Item.Properties()
                            .setId(ITEMS.key("tape_measure"))
            )
    );

    public BuildTape() {
        // Without this binding the register never runs, so TAPE_MEASURE would not resolve to an
        // item.
        ITEMS.register(FMLJavaModLoadingContext.get().getModBusGroup());
    }
}
