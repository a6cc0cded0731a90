/*
 * Entry point the mod loader builds with the mod event bus and container: it registers the config
 * on every side, then registers the config screen, key bindings and shaders only on the client.
 */
package com.cytevia.camcord;

import com.cytevia.camcord.client.CamcordConfigScreenBridge;
import com.cytevia.camcord.client.CamcordKeybindings;
import com.cytevia.camcord.client.CamcordShaders;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.loading.FMLEnvironment;

@Mod("camcord")
public class CamcordNeoForge {
    public CamcordNeoForge(IEventBus modEventBus, ModContainer container) {
        CamcordConfig.register(modEventBus, container);
        if (FMLEnvironment.getDist() == Dist.CLIENT) {
            CamcordConfigScreenBridge.register(container);
            CamcordKeybindings.register(modEventBus);
            CamcordShaders.register(modEventBus);
        }
    }
}
