/*
 * Forwards the partial tick of each pre-GUI-render event to CamcordShaders.
 */
package com.cytevia.camcord.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Static handlers register on the Forge game bus, not the mod bus, and only on the client.
 */
@Mod.EventBusSubscriber(modid = "camcord", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class CamcordForgeShadersBridge {
    @SubscribeEvent
    public static void onRenderGuiPre(RenderGuiEvent.Pre event) {
        CamcordShaders.onRenderGuiPre(event.getPartialTick());
    }
}
