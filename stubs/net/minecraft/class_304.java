// Stand-in for Minecraft's KeyBinding (the host, not rebuilt): counts the presses of its key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    public static final List<class_304> REGISTERED = new ArrayList<>();

    public final String translationKey;
    public final int code;
    public final String category;
    private int timesPressed;

    public class_304(String translationKey, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
    }

    /** The host's keyboard: one press of the key with this code. */
    public static void press(int code) {
        for (class_304 key : REGISTERED) {
            // Every binding with this code counts the press, while Minecraft counts it for only
            // one binding per key.
            if (key.code == code) {
                key.timesPressed++;
            }
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }
}
