package com.cytevia.camcord.client;

import com.cytevia.camcord.Camcord;
import com.cytevia.camcord.CamcordConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;

public class CamcordKeybindings {
    // GLFW's F6, which vanilla Minecraft leaves unbound.
    private static final int DEFAULT_KEY = 295;

    /**
     * Registers the toggle binding and an end-of-tick listener that drains its queued presses.
     */
    public static void init() {
        // Its translation key and category each need a line in the en_us lang file, which a test
        // checks.
        class_304 toggle = KeyBindingHelper.registerKeyBinding(
            new class_304("key." + Camcord.MOD_ID + ".toggle", DEFAULT_KEY, "key.categories." + Camcord.MOD_ID));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // One flip per press, so two presses within a tick cancel out.
            while (toggle.method_1436()) {
                CamcordConfig config = CamcordConfig.getInstance();
                config.enabled = !config.enabled;
                // Also refreshes the statics that the renderer reads.
                CamcordConfig.save();
            }
        });
    }
}
