// Stand-in for NeoForge's config spec.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;

public class ModConfigSpec extends ConfigSpec {
    private Config values;

    public void acceptConfig(Config config) {
        correct(config);
        values = config;
    }

    public static class Builder {
        private final ModConfigSpec built = new ModConfigSpec();

        /**
         * Comments are dropped here; NeoForge writes them into the file.
         */
        public Builder comment(String comment) { return this; }

        public BooleanValue define(String path, boolean value) {
            built.define(path, value);
            return built.new BooleanValue(path);
        }

        public IntValue defineInRange(String path, int value, int min, int max) {
            built.define(path, value, v -> v instanceof Integer i && i >= min && i <= max);
            return built.new IntValue(path);
        }

        public DoubleValue defineInRange(String path, double value, double min, double max) {
            built.define(path, value, v -> v instanceof Double d && d >= min && d <= max);
            return built.new DoubleValue(path);
        }

        public ModConfigSpec build() {
            // Loads defaults at build time, so get() works before any file loads; NeoForge throws
            // until a config is loaded.
            built.acceptConfig(Config.inMemory());
            return built;
        }
    }

    public class ConfigValue<T> {
        private final String path;

        ConfigValue(String path) { this.path = path; }
        public T get() { return values.get(path); }
    }

    public class BooleanValue extends ConfigValue<Boolean> { BooleanValue(String path) { super(path); } }
    public class IntValue extends ConfigValue<Integer> { IntValue(String path) { super(path); } }
    public class DoubleValue extends ConfigValue<Double> { DoubleValue(String path) { super(path); } }
}
