package com.cytevia.camcord.client;

import com.cytevia.camcord.Camcord;
import com.cytevia.camcord.CamcordConfig;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_279;
import net.minecraft.class_2960;

public class CamcordShaders {
    /**
     * Built once when the class initializes, then reused every frame.
     */
    private static final class_279 BOKEH = load("bokeh");
    private static final class_279 FISHEYE = load("fisheye");
    /**
     * The resource is boarder.json, and the shaders test expects that path.
     */
    private static final class_279 BORDER = load("boarder");

    public static void init() {
        // END runs after the world and before the HUD, so the effect covers the view but not the GUI.
        WorldRenderEvents.END.register(context -> onRenderGuiPre(context.tickDelta()));
    }

    // Blur first, then the lens bends the blurred view, then the border over both.
    public static void onRenderGuiPre(float partialTick) {
        // Master switch: when off, nothing renders, whatever the per-effect flags hold.
        if (!CamcordConfig.ENABLED) {
            return;
        }
        // Reads the statics, not the config instance, so an edit shows only after
        // CamcordConfig.save() refreshes them.
        if (CamcordConfig.BOKEH_ENABLED) {
            BOKEH.setUniform("NearPlane", CamcordConfig.BOKEH_NEAR_PLANE);
            BOKEH.setUniform("FarPlane", CamcordConfig.BOKEH_FAR_PLANE);
            BOKEH.setUniform("BlurAmount", CamcordConfig.BOKEH_BLUR_AMOUNT);
            BOKEH.method_1258(partialTick);
        }
        if (CamcordConfig.FISHEYE_ENABLED) {
            FISHEYE.setUniform("C1", CamcordConfig.FISHEYE_C1);
            FISHEYE.setUniform("C2", CamcordConfig.FISHEYE_C2);
            FISHEYE.setUniform("ZoomFactor", CamcordConfig.FISHEYE_ZOOM_FACTOR);
            FISHEYE.method_1258(partialTick);
        }
        if (CamcordConfig.BOARDER) {
            BORDER.method_1258(partialTick);
        }
    }

    /**
     * load("bokeh") names shaders/post/bokeh.json in the mod's namespace.
     */
    private static class_279 load(String name) {
        return new class_279(new class_2960(Camcord.MOD_ID, "shaders/post/" + name + ".json"));
    }
}
