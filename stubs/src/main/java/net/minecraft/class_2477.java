// Stand-in for the game's Language (class_2477): the en_us values of every assets/<namespace>/lang/en_us.json
// in a folder on the classpath.
package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public final class class_2477 {
    private static final Map<String, String> VALUES = new HashMap<>();

    static {
        try {
            for (URL assets : Collections.list(ClassLoader.getSystemResources("assets"))) {
                // Skips assets inside jars, so only unpacked folders are read, unlike the game,
                // which also loads language files from jars.
                if (!assets.getProtocol().equals("file")) continue;
                try (Stream<Path> namespaces = Files.list(Path.of(assets.toURI()))) {
                    for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/en_us.json")).filter(Files::isRegularFile).toList()) {
                        VALUES.putAll(new Gson().fromJson(Files.readString(lang), new TypeToken<Map<String, String>>() {}.getType()));
                    }
                }
            }
        } catch (IOException | URISyntaxException exception) {
            throw new IllegalStateException("Cannot read the language files", exception);
        }
    }

    public static String get(String key) {
        return VALUES.getOrDefault(key, key);
    }
}
