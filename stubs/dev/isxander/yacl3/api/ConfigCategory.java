// Stand-in for YACL's ConfigCategory, its own builder: a named group of options.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public final class ConfigCategory {
    private class_2561 name;
    private final List<Option<?>> options = new ArrayList<>();

    public static ConfigCategory createBuilder() {
        return new ConfigCategory();
    }

    public ConfigCategory name(class_2561 name) {
        this.name = name;
        return this;
    }

    public ConfigCategory option(Option<?> option) {
        options.add(option);
        return this;
    }

    public ConfigCategory build() {
        return this;
    }

    public class_2561 name() {
        return name;
    }

    public List<Option<?>> options() {
        return options;
    }
}
