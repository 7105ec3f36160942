/*
 * Checks the BuildTape mod end to end on the client: the mod is loaded once, then each test either
 * sets MeasurementHandler's static positions directly or plays a script of actions through
 * Main.play, and compares the chat lines printed to standard output. Before each test, reset()
 * clears those shared positions, points System.out at a fresh buffer and waits out the left-click
 * cooldown. Some tests post events to BusGroup.DEFAULT or call the tape measure's useOn
 * themselves, to reach cases that a script cannot express, such as off-hand, server-side or
 * playerless use.
 */
package com.tellerel.buildtape;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.LeftClickBlock;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickBlock;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BuildTapeTest {

    /**
     * The two corners used throughout: a selection from POS1 to POS2 spans 3 blocks in x, 3 in y
     * and 5 in z, counting both ends.
     */
    private static final BlockPos POS1 = new BlockPos(0, 64, 0);
    private static final BlockPos POS2 = new BlockPos(2, 66, 4);
    /**
     * Collects everything printed, including player chat, which Player.sendSystemMessage writes to
     * standard output; JUnit makes a new instance for each test, so each test starts with an empty
     * buffer.
     */
    private final ByteArrayOutputStream chat = new ByteArrayOutputStream();

    @BeforeAll
    static void load() throws Exception {
        // ModLoader.load returns early after its first call, so the mod's listeners are registered
        // only once across all tests.
        ModLoader.load(Dist.CLIENT);
    }

    @BeforeEach
    void reset() throws InterruptedException {
        // The selected positions are static and outlive each test, so they must be cleared here or
        // one test's selection would change the next one's output.
        MeasurementHandler.pos1 = null;
        MeasurementHandler.pos2 = null;
        System.setOut(new PrintStream(chat, true));
        Thread.sleep(201); // the mod ignores a left-click within 200 ms of the last one
    }

    /**
     * Main.play makes a new client level and player on each call, so a test that set either to
     * null gets them back; separators are turned into \n and the buffer is emptied, so each call
     * returns only its own output.
     */
    private String chat(String... lines) {
        Main.play(new Scanner(String.join("\n", lines)));
        String text = chat.toString().replace(System.lineSeparator(), "\n");
        chat.reset();
        return text;
    }

    @Test
    void loadingRegistersTheTapeMeasureAndTheClearKey() {
        TapeMeasureItem item = (TapeMeasureItem) ForgeRegistries.ITEMS.get("buildtape:tape_measure");
        assertEquals("buildtape:tape_measure", item.id.location());
        assertSame(item, BuildTape.TAPE_MEASURE.get());
        assertTrue(Minecraft.getInstance().keyMappings.contains(KeybindHandler.CLEAR_KEY));
    }

    @Test
    void stickLeftClickSetsPosition1() {
        assertEquals("[BuildTape] Position 1 set\n", chat("hold minecraft:stick", "left 0 64 0"));
        assertEquals(POS1, MeasurementHandler.pos1);
    }

    @Test
    void stickRightClickMeasures() {
        MeasurementHandler.pos1 = POS1;
        // The spans are 2-0+1=3 in x, 66-64+1=3 in y and 4-0+1=5 in z; the expected line lists x,
        // z, y, and 3×5×3 gives the 45 blocks.
        assertEquals("[BuildTape] 3 Long | 5 Wide | 3 High | 45 Blocks\n", chat("hold minecraft:stick", "right 2 66 4"));
        assertEquals(POS2, MeasurementHandler.pos2);
    }

    @Test
    void tapeMeasureCyclesThroughPositions() {
        // Main.play runs useOn for the client player and the server player, yet each click prints
        // once, so only the client side answers; the spans from (0,64,0) to (2,64,5) are 3, 1 and
        // 6, and the third click starts over with POS2 as position 1.
        assertEquals("Position 1 set!\nMeasurement:\nX: 3 blocks\nY: 1 blocks\nZ: 6 blocks\nPosition 1 reset!\n",
                chat("hold buildtape:tape_measure", "right 0 64 0", "right 2 64 5", "right 2 66 4"));
        assertEquals(POS2, MeasurementHandler.pos1);
        assertNull(MeasurementHandler.pos2);
    }

    @Test
    void tapeMeasureSneakUseClears() {
        MeasurementHandler.pos1 = POS1;
        MeasurementHandler.pos2 = POS2;
        assertEquals("Measurement cleared!\n", chat("hold buildtape:tape_measure", "sneak on", "use"));
        assertNull(MeasurementHandler.pos1);
        assertNull(MeasurementHandler.pos2);
    }

    @Test
    void clearKeyClearsOnTheNextTick() {
        MeasurementHandler.pos1 = POS1;
        MeasurementHandler.pos2 = POS2;
        // The press only queues a click: the clear and its message come on the next tick, and with
        // nothing selected that tick draws no particles.
        assertEquals("Measurement cleared!\n0 particles\n", chat("press R", "tick"));
        assertNull(MeasurementHandler.pos2);
    }

    @Test
    void highlightOutlinesTheSelection() {
        MeasurementHandler.pos1 = POS1;
        // With one position the outline covers that single block, from POS1 to POS1 plus one on
        // each axis; with both positions it reaches one past POS2 on each axis.
        assertEquals("60 particles from 0,64,0 to 1,65,1\n", chat("tick"));
        MeasurementHandler.pos2 = POS2;
        assertEquals("220 particles from 0,64,0 to 3,67,5\n", chat("tick"));
    }

    @Test
    void clicksOffHandServerSideOrWithoutStickAreIgnored() {
        Player client = new Player(new Level(true));
        Player server = new Player(new Level(false));
        ItemStack stick = new ItemStack(Items.STICK);
        ItemStack tape = new ItemStack(BuildTape.TAPE_MEASURE.get());
        // These are posted straight to the bus with no useOn call, so only the click listeners are
        // tested, and each case breaks one condition: off hand, server side, or an item other than
        // the stick.
        List.of(new LeftClickBlock(client, InteractionHand.OFF_HAND, POS1, stick),
                new LeftClickBlock(server, InteractionHand.MAIN_HAND, POS1, stick),
                new LeftClickBlock(client, InteractionHand.MAIN_HAND, POS1, tape),
                new RightClickBlock(client, InteractionHand.OFF_HAND, POS1, stick),
                new RightClickBlock(server, InteractionHand.MAIN_HAND, POS1, stick),
                new RightClickBlock(client, InteractionHand.MAIN_HAND, POS1, tape)).forEach(BusGroup.DEFAULT::post);
        assertEquals("", chat());
        assertNull(MeasurementHandler.pos1);
    }

    @Test
    void leftClickWithin200MsIsIgnored() {
        // The second click lands within 200 ms of the first and is dropped.
        assertEquals("[BuildTape] Position 1 set\n", chat("hold minecraft:stick", "left 0 64 0", "left 2 66 4"));
        assertEquals(POS1, MeasurementHandler.pos1);
    }

    @Test
    void rightClickBeforePosition1AsksForIt() {
        assertEquals("[BuildTape] Set Position 1 first\n", chat("hold minecraft:stick", "right 2 66 4"));
        assertNull(MeasurementHandler.pos2);
    }

    @Test
    void tapeMeasurePassesWithoutPlayerAndLeavesTheServerSideAlone() {
        Level server = new Level(false);
        // A null player makes useOn pass even on the client side.
        assertEquals(InteractionResult.PASS, BuildTape.TAPE_MEASURE.get().useOn(new UseOnContext(null, new Level(true), POS1)));
        // The server-side call must change neither the positions nor the chat.
        BuildTape.TAPE_MEASURE.get().useOn(new UseOnContext(new Player(server), server, POS1));
        assertNull(MeasurementHandler.pos1);
        assertEquals("", chat());
    }

    @Test
    void tapeMeasureUseWithoutSneakingKeepsPositions() {
        MeasurementHandler.pos1 = POS1;
        assertEquals("", chat("hold buildtape:tape_measure", "sneak off", "use"));
        assertEquals(POS1, MeasurementHandler.pos1);
    }

    @Test
    void clearKeyWaitsForAPlayer() {
        MeasurementHandler.pos1 = POS1;
        // The press stays queued while there is no player: this tick leaves pos1 alone, and chat()
        // restores a player, so its tick then clears.
        Minecraft.getInstance().player = null;
        Minecraft.getInstance().press('R');
        BusGroup.DEFAULT.post(new TickEvent.ClientTickEvent.Pre());
        assertEquals(POS1, MeasurementHandler.pos1);
        assertEquals("Measurement cleared!\n0 particles\n", chat("tick"));
    }

    @Test
    void noLevelDrawsNothing() {
        MeasurementHandler.pos1 = POS1;
        // Only the absence of an exception is checked; the next chat() call restores a level.
        Minecraft.getInstance().level = null;
        assertDoesNotThrow(() -> BusGroup.DEFAULT.post(new TickEvent.ClientTickEvent.Pre()));
    }
}
