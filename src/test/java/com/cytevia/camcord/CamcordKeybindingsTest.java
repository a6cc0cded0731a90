/*
 * Checks that each toggle-key press flips enabled once on the next tick, and that a tick with no
 * press leaves it alone.
 */
package com.cytevia.camcord;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import net.minecraft.class_304;
import org.junit.jupiter.api.Test;

class CamcordKeybindingsTest {
    @Test
    void eachPressFlipsEnabledAndTickWithoutPressKeepsIt() throws Exception {
        Files.deleteIfExists(CamcordFabricTest.FILE);
        CamcordExample.startClient();
        class_304.press(class_304.REGISTERED.get(0).code);
        CamcordExample.tick();
        // The tick consumes the one press and flips enabled to true, and the save inside the
        // listener writes it out.
        assertTrue(CamcordConfig.getInstance().enabled);
        CamcordFabricTest.assertSaved();

        // method_1436 returns false once the press count is drained, so this tick changes nothing.
        CamcordExample.tick();
        assertTrue(CamcordConfig.getInstance().enabled);
        class_304.press(class_304.REGISTERED.get(0).code);
        CamcordExample.tick();
        // The static is checked rather than the instance, showing that the save in the listener
        // refreshed it.
        assertFalse(CamcordConfig.ENABLED);
    }
}
