// Stand-in for YACL's YetAnotherConfigLib, its own builder, and the screen it generates.
package dev.isxander.yacl3.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public final class YetAnotherConfigLib {
    private class_2561 title;
    private final List<ConfigCategory> categories = new ArrayList<>();
    private Runnable saveFunction;

    public static YetAnotherConfigLib createBuilder() {
        return new YetAnotherConfigLib();
    }

    public YetAnotherConfigLib title(class_2561 title) {
        this.title = title;
        return this;
    }

    public YetAnotherConfigLib category(ConfigCategory category) {
        categories.add(category);
        return this;
    }

    public YetAnotherConfigLib save(Runnable saveFunction) {
        this.saveFunction = saveFunction;
        return this;
    }

    public YetAnotherConfigLib build() {
        return this;
    }

    public class_2561 title() {
        return title;
    }

    public List<ConfigCategory> categories() {
        return categories;
    }

    public class_437 generateScreen(class_437 parent) {
        return new ConfigScreen(this, parent);
    }

    public static final class ConfigScreen extends class_437 {
        public final YetAnotherConfigLib config;
        private final class_437 parent;

        private ConfigScreen(YetAnotherConfigLib config, class_437 parent) {
            this.config = config;
            this.parent = parent;
        }

        public void save() {
            config.categories.forEach(category -> category.options().forEach(Option::applyValue));
            config.saveFunction.run();
        }

        public class_437 close() {
            return parent;
        }
    }
}
