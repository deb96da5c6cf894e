// Plain stand-in for Minecraft Forge 1.20.1's ForgeConfigSpec, not the real thing.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.nio.file.Path;
import java.util.List;
import java.util.function.Predicate;

public class ForgeConfigSpec {
    private Path file;

    /** The loader points the spec at its TOML file. */
    public void setConfigFile(Path file) {
        this.file = file;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        /**
         * Ignores the lines, whereas Forge writes them to the file as comments above the next
         * value.
         */
        public Builder comment(String... lines) {
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return new ConfigValue<>(spec, path, defaultValue, null);
        }

        public <T> ConfigValue<List<? extends T>> defineListAllowEmpty(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return new ConfigValue<>(spec, path, defaultValue, elementValidator);
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> elementValidator;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue, Predicate<Object> elementValidator) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.elementValidator = elementValidator;
        }

        /** What the file holds now, or the default; a list keeps only the elements that pass its validator. */
        @SuppressWarnings("unchecked")
        public T get() {
            // Parses the file anew on each call, whereas Forge reads the config it loaded at
            // startup or reload.
            Object value = TomlFormat.instance().createParser().parse(spec.file, FileNotFoundAction.READ_NOTHING).get(path);
            if (value == null) {
                return defaultValue;
            }
            return (T) (elementValidator == null ? value : ((List<?>) value).stream().filter(elementValidator).toList());
        }
    }
}
