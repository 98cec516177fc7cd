// Stand-in for Architectury's Platform: the game folder is the setting gameDir (a start or a test sets it).
package dev.architectury.platform;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public final class Platform {
    public static Path getGameFolder() {
        return Path.of(System.getProperty("gameDir", "."));
    }

    public static Path getConfigFolder() {
        Path config = getGameFolder().resolve("config");
        try {
            return Files.createDirectories(config);
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }
}
