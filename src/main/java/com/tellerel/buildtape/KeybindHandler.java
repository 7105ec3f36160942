/*
 * Client-only key handling: a clear key, bound to R by default, is registered, and each client
 * tick checks it and, if it was pressed, empties both shared measurement positions and tells the
 * player in red.
 */
package com.tellerel.buildtape;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = BuildTape.MOD_ID, value = Dist.CLIENT)
public class KeybindHandler {

    public static final KeyMapping CLEAR_KEY = new KeyMapping(
            "key.buildtape.clear",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_R,
            KeyMapping.Category.MISC
    );

    @SubscribeEvent
    public static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(CLEAR_KEY);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        // The player check comes before consumeClick, so a press is not consumed while no player
        // exists, and the message below never meets a null player.
        if (mc.player == null) return;

        // consumeClick takes one queued press per call, so several quick presses are handled over
        // successive ticks.
        if (CLEAR_KEY.consumeClick()) {
            MeasurementHandler.pos1 = null;
            MeasurementHandler.pos2 = null;
            mc.player.sendSystemMessage(
                    Component.literal("Measurement cleared!")
                            .withStyle(ChatFormatting.RED)
            );
        }
    }
}
