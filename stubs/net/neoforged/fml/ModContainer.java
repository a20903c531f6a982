// Stand-in for NeoForge's mod container.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;
import java.nio.file.Path;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
        // Parses the file at once, while NeoForge loads it later.
        spec.acceptConfig(new TomlParser().parse(Path.of("config", fileName), FileNotFoundAction.READ_NOTHING));
    }
}
