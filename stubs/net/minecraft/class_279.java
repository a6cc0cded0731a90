// Stand-in for Minecraft's PostEffectProcessor, not rebuilt: it prints and keeps what it renders.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_279 {
    public static final List<String> RENDERED = new ArrayList<>();

    private final class_2960 id;
    private final Map<String, Float> uniforms = new LinkedHashMap<>();

    public class_279(class_2960 id) {
        String file = "/assets/" + id.namespace() + "/" + id.path();
        // Only the file's presence is checked, while Minecraft also parses it and builds the
        // effect.
        if (class_279.class.getResource(file) == null) {
            throw new IllegalArgumentException("No post effect " + file);
        }
        this.id = id;
    }

    public void setUniform(String name, float value) {
        uniforms.put(name, value);
    }

    public void method_1258(float tickDelta) {
        String line = id + " at " + tickDelta + " " + uniforms;
        System.out.println(line);
        RENDERED.add(line);
    }
}
