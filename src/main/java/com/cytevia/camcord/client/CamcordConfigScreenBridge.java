/*
 * Gives NeoForge the mod's config screen: a factory registered on the container builds a screen
 * from the current config values, and the screen's callback writes the edited values back, saves
 * the spec and syncs.
 */
package com.cytevia.camcord.client;

import com.cytevia.camcord.CamcordConfig;

import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@OnlyIn(Dist.CLIENT)
public final class CamcordConfigScreenBridge {
    private CamcordConfigScreenBridge() {
    }

    public static void register(ModContainer container) {
        // The factory ignores its config argument and uses only the parent screen, so each opening
        // reads fresh values.
        container.registerExtensionPoint(IConfigScreenFactory.class, (config, parent) -> create(parent));
    }

    private static Screen create(Screen parent) {
        // Snapshot of the current config; the numeric entries are doubles and are narrowed to
        // float here.
        CamcordConfigScreen.Values values = new CamcordConfigScreen.Values(
                CamcordConfig.ENABLED.get(),
                CamcordConfig.BOARDER.get(),
                CamcordConfig.FISHEYE_ENABLED.get(),
                CamcordConfig.BOKEH_ENABLED.get(),
                CamcordConfig.FISHEYE_C1.get().floatValue(),
                CamcordConfig.FISHEYE_C2.get().floatValue(),
                CamcordConfig.FISHEYE_ZOOM_FACTOR.get().floatValue(),
                CamcordConfig.BOKEH_NEAR_PLANE.get().floatValue(),
                CamcordConfig.BOKEH_FAR_PLANE.get().floatValue(),
                CamcordConfig.BOKEH_BLUR_AMOUNT.get().floatValue()
        );

        // The callback reads the same Values instance that was handed to the screen, so whatever
        // the screen writes into it is what gets stored.
        return CamcordConfigScreen.create(parent, values, () -> {
            CamcordConfig.ENABLED.set(values.enabled);
            CamcordConfig.BOARDER.set(values.boarder);
            CamcordConfig.FISHEYE_ENABLED.set(values.fisheyeEnabled);
            CamcordConfig.BOKEH_ENABLED.set(values.bokehEnabled);
            // These fields go to entries with other names: fisheyeZoom to FISHEYE_C1, fisheyeScale
            // to FISHEYE_C2, fisheyePinch to FISHEYE_ZOOM_FACTOR.
            CamcordConfig.FISHEYE_C1.set((double) values.fisheyeZoom);
            CamcordConfig.FISHEYE_C2.set((double) values.fisheyeScale);
            CamcordConfig.FISHEYE_ZOOM_FACTOR.set((double) values.fisheyePinch);
            CamcordConfig.BOKEH_NEAR_PLANE.set((double) values.nearPlane);
            CamcordConfig.BOKEH_FAR_PLANE.set((double) values.farPlane);
            CamcordConfig.BOKEH_BLUR_AMOUNT.set((double) values.blurAmount);
            CamcordConfig.SPEC.save();
            CamcordConfig.sync();
        });
    }
}
