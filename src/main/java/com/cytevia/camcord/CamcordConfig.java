/*
 * Keeps the camera effect settings in one Gson-backed instance stored as camcord.json in the
 * Fabric config directory, and copies its fields into statics for direct reads. load replaces the
 * instance from disk, then syncs; save syncs, then writes pretty-printed JSON. Changes to instance
 * fields reach the statics only after sync or save.
 */
package com.cytevia.camcord;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class CamcordConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path PATH = FabricLoader.getInstance().getConfigDir().resolve("camcord.json");
    /**
     * load swaps in a new object, so a reference from getInstance held across a load points at
     * stale settings.
     */
    private static CamcordConfig INSTANCE = new CamcordConfig();

    public static CamcordConfig getInstance() {
        return INSTANCE;
    }

    public boolean enabled = false;
    public boolean boarder = true;

    public boolean fisheyeEnabled = true;
    public boolean bokehEnabled = true;

    public float fisheyeC1 = 2.0f;
    public float fisheyeC2 = 0.40f;
    public float fisheyeZoomFactor = 1.75f;

    public float bokehNearPlane = 1.0f;
    public float bokehFarPlane = 100.0f;
    public float bokehBlurAmount = 24.0f;

    /**
     * Until the first load or sync these hold Java defaults (false and 0), not the instance field
     * defaults.
     */
    public static boolean ENABLED;
    public static boolean BOARDER;
    public static boolean FISHEYE_ENABLED;
    public static boolean BOKEH_ENABLED;

    public static float FISHEYE_C1;
    public static float FISHEYE_C2;
    public static float FISHEYE_ZOOM_FACTOR;
    public static float BOKEH_NEAR_PLANE;
    public static float BOKEH_FAR_PLANE;
    public static float BOKEH_BLUR_AMOUNT;

    public static void load() {
        if (Files.exists(PATH)) {
            try (Reader reader = Files.newBufferedReader(PATH)) {
                INSTANCE = GSON.fromJson(reader, CamcordConfig.class);
            } catch (IOException | JsonParseException e) {
                // A malformed file silently yields defaults and stays on disk until the next save
                // overwrites it.
                INSTANCE = new CamcordConfig();
            }
            // An empty file deserializes to null
            if (INSTANCE == null) {
                INSTANCE = new CamcordConfig();
            }
        }
        // Runs even when no file exists, so the statics take the field defaults.
        sync();
    }

    public static void save() {
        sync();
        // Write errors are swallowed, so the statics are already updated even if the file is not.
        try (Writer writer = Files.newBufferedWriter(PATH)) {
            GSON.toJson(INSTANCE, writer);
        } catch (IOException ignored) {}
    }

    /**
     * Copies the instance fields into the static ones; callers reading the statics see nothing new
     * until it runs.
     */
    public static void sync() {
        ENABLED = INSTANCE.enabled;
        BOARDER = INSTANCE.boarder;
        FISHEYE_ENABLED = INSTANCE.fisheyeEnabled;
        BOKEH_ENABLED = INSTANCE.bokehEnabled;
        FISHEYE_C1 = INSTANCE.fisheyeC1;
        FISHEYE_C2 = INSTANCE.fisheyeC2;
        FISHEYE_ZOOM_FACTOR = INSTANCE.fisheyeZoomFactor;
        BOKEH_NEAR_PLANE = INSTANCE.bokehNearPlane;
        BOKEH_FAR_PLANE = INSTANCE.bokehFarPlane;
        BOKEH_BLUR_AMOUNT = INSTANCE.bokehBlurAmount;
    }
}
