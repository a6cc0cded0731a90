/*
 * Checks how CamcordConfig fills its instance from camcord.json and keeps its statics in step, and
 * holds the helpers the other tests use to compare instance, statics and file.
 */
package com.cytevia.camcord;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import org.junit.jupiter.api.Test;

class CamcordFabricTest {
    static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("camcord.json");

    @Test
    void startTakesStoredValuesAndDefaultsForTheRest() throws Exception {
        Files.writeString(FILE, "{\"enabled\": true, \"fisheyeC2\": 0.5, \"bokehFarPlane\": 50}");
        CamcordExample.startClient();
        // The three stored values come through (enabled true, fisheyeC2 0.5, bokehFarPlane 50.0),
        // and every other field keeps its default, such as fisheyeC1 2.0 and bokehBlurAmount 24.0.
        assertEquals(List.of(true, true, true, true, 2.0f, 0.5f, 1.75f, 1.0f, 50.0f, 24.0f), instanceValues());
        assertSynced();

        // An unterminated object and an empty file both yield the full defaults: enabled goes back
        // to false and fisheyeC2 to 0.4, so nothing from the earlier load survives.
        for (String broken : List.of("{", "")) {
            Files.writeString(FILE, broken);
            CamcordConfig.load();
            assertEquals(List.of(false, true, true, true, 2.0f, 0.4f, 1.75f, 1.0f, 100.0f, 24.0f), instanceValues());
            assertSynced();
        }
    }

    static List<Object> instanceValues() {
        CamcordConfig c = CamcordConfig.getInstance();
        // Every expected list in these tests follows this field order.
        return List.of(c.enabled, c.boarder, c.fisheyeEnabled, c.bokehEnabled, c.fisheyeC1, c.fisheyeC2,
            c.fisheyeZoomFactor, c.bokehNearPlane, c.bokehFarPlane, c.bokehBlurAmount);
    }

    /** The statics that the renderer reads hold the instance's values. */
    static void assertSynced() {
        assertEquals(instanceValues(), List.of(CamcordConfig.ENABLED, CamcordConfig.BOARDER, CamcordConfig.FISHEYE_ENABLED,
            CamcordConfig.BOKEH_ENABLED, CamcordConfig.FISHEYE_C1, CamcordConfig.FISHEYE_C2, CamcordConfig.FISHEYE_ZOOM_FACTOR,
            CamcordConfig.BOKEH_NEAR_PLANE, CamcordConfig.BOKEH_FAR_PLANE, CamcordConfig.BOKEH_BLUR_AMOUNT));
    }

    /** The statics and camcord.json hold the instance's values. */
    static void assertSaved() throws IOException {
        assertSynced();
        // Both sides are parsed to JSON trees, so key order and whitespace in the file don't
        // matter, but the file must hold every field Gson writes for the instance, with the same
        // value.
        assertEquals(JsonParser.parseString(new Gson().toJson(CamcordConfig.getInstance())), JsonParser.parseString(Files.readString(FILE)));
    }
}
