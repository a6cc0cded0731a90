/*
 * Mod entry point: passes the mod event bus to config and keybinding registration, then registers
 * the config screen client-side only.
 */
package com.cytevia.camcord;

import com.cytevia.camcord.client.CamcordConfigScreenBridge;
import com.cytevia.camcord.client.CamcordKeybindings;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("camcord")
public class CamcordForge {
    public CamcordForge() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        CamcordConfig.register(bus);
        CamcordKeybindings.register(bus);
        // The double lambda keeps the client-only class unloaded on a dedicated server.
        DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> CamcordConfigScreenBridge::register);
    }
}
