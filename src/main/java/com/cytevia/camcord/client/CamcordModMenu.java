/*
 * Gives Mod Menu a factory for the mod's config screen. Each time it runs, it copies the current
 * CamcordConfig instance into a fresh Values, opens CamcordConfigScreen with it, and on save
 * writes every field back into that same instance before calling CamcordConfig.save.
 */
package com.cytevia.camcord.client;

import com.cytevia.camcord.CamcordConfig;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public class CamcordModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> {
            CamcordConfig config = CamcordConfig.getInstance();
            // The mapping is by position: fisheyeC1 fills fisheyeZoom, fisheyeC2 fills
            // fisheyeScale, and fisheyeZoomFactor fills fisheyePinch; the save lambda reverses the
            // same pairing.
            CamcordConfigScreen.Values values = new CamcordConfigScreen.Values(
                config.enabled,
                config.boarder,
                config.fisheyeEnabled,
                config.bokehEnabled,
                config.fisheyeC1,
                config.fisheyeC2,
                config.fisheyeZoomFactor,
                config.bokehNearPlane,
                config.bokehFarPlane,
                config.bokehBlurAmount
            );
            return CamcordConfigScreen.create(parent, values, () -> {
                config.enabled = values.enabled;
                config.boarder = values.boarder;
                config.fisheyeEnabled = values.fisheyeEnabled;
                config.bokehEnabled = values.bokehEnabled;
                config.fisheyeC1 = values.fisheyeZoom;
                config.fisheyeC2 = values.fisheyeScale;
                config.fisheyeZoomFactor = values.fisheyePinch;
                config.bokehNearPlane = values.nearPlane;
                config.bokehFarPlane = values.farPlane;
                config.bokehBlurAmount = values.blurAmount;
                // Saving runs only after all ten fields have been copied back, so every edit is
                // persisted.
                CamcordConfig.save();
            });
        };
    }
}
