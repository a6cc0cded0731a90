/*
 * Renders frames through the registered END listener and checks which post effects run, in what
 * order and with which uniforms, as the config's switches change.
 */
package com.cytevia.camcord;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.minecraft.class_279;
import org.junit.jupiter.api.Test;

class CamcordShadersTest {
    @Test
    void frameRendersEachEnabledEffectInOrderWithTheConfigValues() throws Exception {
        Files.deleteIfExists(CamcordFabricTest.FILE);
        CamcordExample.startClient();
        // With the defaults enabled is false, so no effect renders.
        assertEquals(List.of(), frame());

        // The defaults differ from each other, so a uniform fed the wrong value shows.
        CamcordConfig c = CamcordConfig.getInstance();
        // Each line is what class_279 records: the effect id, the tick delta 0.5 that frame
        // passes, and the uniforms in the order they were set.
        String bokeh = "camcord:shaders/post/bokeh.json at 0.5 {NearPlane=1.0, FarPlane=100.0, BlurAmount=24.0}";
        String fisheye = "camcord:shaders/post/fisheye.json at 0.5 {C1=2.0, C2=0.4, ZoomFactor=1.75}";
        // The border sets no uniforms, so its map stays empty.
        String border = "camcord:shaders/post/boarder.json at 0.5 {}";
        c.enabled = true;
        // Fields are set directly on the instance and reach the renderer only through the save
        // inside frame.
        assertEquals(List.of(bokeh, fisheye, border), frame());
        c.bokehEnabled = false;
        // Turning one effect off removes only its line; the others keep their order.
        assertEquals(List.of(fisheye, border), frame());
        c.bokehEnabled = true;
        c.fisheyeEnabled = false;
        assertEquals(List.of(bokeh, border), frame());
        c.fisheyeEnabled = true;
        c.boarder = false;
        assertEquals(List.of(bokeh, fisheye), frame());
    }

    /** Saves the config first, which refreshes the statics that the renderer reads. */
    private static List<String> frame() {
        CamcordConfig.save();
        // RENDERED is static and shared, so it is cleared to hold this frame alone.
        class_279.RENDERED.clear();
        WorldRenderEvents.END.invoker().onEnd(() -> 0.5f);
        return List.copyOf(class_279.RENDERED);
    }
}
