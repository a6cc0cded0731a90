/*
 * Fabric client entry point: on client start it loads the config, then initializes shaders and
 * keybindings, in that order.
 */
package com.cytevia.camcord;

import com.cytevia.camcord.client.CamcordKeybindings;
import com.cytevia.camcord.client.CamcordShaders;

import net.fabricmc.api.ClientModInitializer;

public class CamcordFabric implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        CamcordConfig.load();
        CamcordShaders.init();
        CamcordKeybindings.init();
    }
}
