/*
 * Drives the mod's config screen and checks what it saves and what it shows. The first test sets
 * every option, saves, and compares the config instance, the renderer's statics and camcord.json.
 * It then reopens the screen, expects the saved values back, and closes it with an unsaved edit
 * that must change nothing. The second test requires every translation key of the screen and the
 * toggle key in the English language file.
 */
package com.cytevia.camcord;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.isxander.yacl3.api.ConfigCategory;
import dev.isxander.yacl3.api.YetAnotherConfigLib;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_304;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CamcordConfigScreenTest {
    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, so nothing the client reads at start is left over from another
        // test's camcord.json.
        Files.deleteIfExists(CamcordFabricTest.FILE);
        CamcordExample.startClient();
    }

    @Test
    void saveWritesEveryValueBackAndLeavingChangesNothing() throws Exception {
        // Map.of takes at most ten pairs, exactly the option count here; each value is boxed as
        // its option's type, Boolean or Float, so it can later equal a pending value.
        Map<String, Object> edited = Map.of("enabled", true, "boarder", false, "bokehEnabled", true, "nearPlane", 2.0f, "farPlane", 50.0f,
            "blurAmount", 8.0f, "fisheyeEnabled", false, "fisheyeZoom", 3.0f, "fisheyeScale", 0.5f, "fisheyePinch", 1.5f);
        YetAnotherConfigLib.ConfigScreen screen = CamcordExample.openConfigScreen();
        edited.forEach((key, value) -> CamcordExample.request(screen, key, String.valueOf(value)));
        screen.save();
        // Instance order puts fisheyeC1, fisheyeC2 and fisheyeZoomFactor after the four switches,
        // so the screen's fisheyeZoom 3.0 lands in fisheyeC1, fisheyeScale 0.5 in fisheyeC2 and
        // fisheyePinch 1.5 in fisheyeZoomFactor.
        List<Object> saved = List.of(true, false, false, true, 3.0f, 0.5f, 1.5f, 2.0f, 50.0f, 8.0f);
        assertEquals(saved, CamcordFabricTest.instanceValues());
        CamcordFabricTest.assertSaved();

        YetAnotherConfigLib.ConfigScreen again = CamcordExample.openConfigScreen();
        Map<String, Object> shown = new HashMap<>();
        // A new screen reads each option through its getter when it is built, so this shows what
        // the save stored.
        CamcordExample.options(again.config).forEach((key, option) -> shown.put(key, option.pendingValue()));
        assertEquals(edited, shown);
        // This changes only the pending value, and close hands back the parent without applying
        // it, so the instance and the file still hold the saved list.
        CamcordExample.request(again, "fisheyeZoom", "5");
        again.close();
        assertEquals(saved, CamcordFabricTest.instanceValues());
        CamcordFabricTest.assertSaved();
    }

    @Test
    void everyTranslationKeyHasALangLine() throws Exception {
        YetAnotherConfigLib config = CamcordExample.openConfigScreen().config;
        // Index 0 is the first binding registered in this JVM, by whichever test started the
        // client first.
        class_304 key = class_304.REGISTERED.get(0);
        List<String> keys = new ArrayList<>(List.of(config.title().key(), key.translationKey, key.category));
        for (ConfigCategory category : config.categories()) {
            keys.add(category.name().key());
            category.options().forEach(option -> keys.add(option.name().key()));
        }
        JsonObject lang = JsonParser.parseString(new String(getClass().getResourceAsStream("/assets/camcord/lang/en_us.json").readAllBytes())).getAsJsonObject();
        // Comparing with an empty list makes a failure print exactly the keys that have no line.
        assertEquals(List.of(), keys.stream().filter(k -> !lang.has(k)).toList());
    }
}
