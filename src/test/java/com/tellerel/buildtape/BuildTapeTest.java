package com.tellerel.buildtape;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BuildTapeTest {

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    @Test
    void loadingRegistersTheTapeMeasureAndTheClearKey() {
        TapeMeasureItem item = (TapeMeasureItem) ForgeRegistries.ITEMS.get("buildtape:tape_measure");
        assertEquals("buildtape:tape_measure", item.id.location());
        assertSame(item, BuildTape.TAPE_MEASURE.get());
        assertTrue(Minecraft.getInstance().keyMappings.contains(KeybindHandler.CLEAR_KEY));
    }
}
