/*
 * Runs the mod outside Minecraft by acting as loader and host: it reads fabric.mod.json to create
 * the client and modmenu entrypoints, then fires the tick and world-render events by hand. main
 * walks one session: start the client, render a frame, press the toggle key and tick, render
 * again, then set options on the config screen, save and render a last time. The package-level
 * methods are shared with the tests.
 */
package com.cytevia.camcord;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.Option;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;

/** Plays the host around the mod; its arguments are option=value pairs to save, such as fisheyeZoom=3. */
public final class CamcordExample {
    public static void main(String[] args) throws Exception {
        startClient();
        frame("Started:");
        // A press only raises the binding's count; nothing flips until the tick below drains it.
        class_304.press(class_304.REGISTERED.get(0).code);
        tick();
        frame("Toggle key pressed:");
        YetAnotherConfigLib.ConfigScreen screen = openConfigScreen();
        for (String arg : args) {
            // Each argument is split at '=', so "fisheyeZoom=3" sets fisheyeZoom to 3.0f; an
            // argument with no '=' throws ArrayIndexOutOfBoundsException, and anything after a
            // second '=' is dropped.
            request(screen, arg.split("=")[0], arg.split("=")[1]);
        }
        // Until this save applies the pending values and runs the save function, the edits exist
        // only on the screen.
        screen.save();
        frame("Config screen saved:");
    }

    static void startClient() throws Exception {
        for (Object entrypoint : entrypoints("client")) {
            ((ClientModInitializer) entrypoint).onInitializeClient();
        }
    }

    /** Creates the entrypoints of one kind that fabric.mod.json names, as the loader does. */
    static List<Object> entrypoints(String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        // A kind missing from the entrypoints object makes getAsJsonArray return null, and the
        // loop then throws NullPointerException.
        try (Reader reader = new InputStreamReader(CamcordExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            for (JsonElement name : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                // Each entry must be a plain class-name string whose class has a public
                // no-argument constructor; every call makes new instances.
                created.add(Class.forName(name.getAsString()).getConstructor().newInstance());
            }
        }
        return created;
    }

    private static void frame(String title) {
        System.out.println(title);
        // The lambda is the whole render context, with a tickDelta of 1.0, and each registered END
        // listener runs once.
        WorldRenderEvents.END.invoker().onEnd(() -> 1.0f);
    }

    static void tick() {
        // The toggle listener in CamcordKeybindings ignores the client it is given, so an empty
        // one serves.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(new class_310());
    }

    static YetAnotherConfigLib.ConfigScreen openConfigScreen() throws Exception {
        // Only the first modmenu entrypoint is used; with a null parent, the screen's close
        // returns null.
        ModMenuApi menu = (ModMenuApi) entrypoints("modmenu").get(0);
        return (YetAnotherConfigLib.ConfigScreen) menu.getModConfigScreenFactory().create(null);
    }

    /** By their keys in CamcordConfigScreen. */
    @SuppressWarnings("unchecked")
    static Map<String, Option<Object>> options(YetAnotherConfigLib config) {
        Map<String, Option<Object>> options = new HashMap<>();
        for (ConfigCategory category : config.categories()) {
            for (Option<?> option : category.options()) {
                // Keys drop the "camcord.config.option." prefix, so
                // "camcord.config.option.fisheyeZoom" becomes fisheyeZoom; two options with the
                // same key leave only the later one.
                options.put(option.name().key().replace("camcord.config.option.", ""), (Option<Object>) option);
            }
        }
        return options;
    }

    static void request(YetAnotherConfigLib.ConfigScreen screen, String key, String value) {
        Option<Object> option = options(screen.config).get(key);
        // The parser follows the option's current value: a Boolean option takes parseBoolean, so
        // anything but "true" in any case gives false, and any other option takes
        // Float.parseFloat, so "5" becomes 5.0f before the controller constrains it. An unknown
        // key leaves option null and throws NullPointerException here.
        option.requestSet(option.pendingValue() instanceof Boolean ? Boolean.parseBoolean(value) : Float.parseFloat(value));
    }
}
