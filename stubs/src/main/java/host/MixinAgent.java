// Part of the stand-in host: the Java agent that does a loader's part before the game starts. It starts the real
// Mixin library, adds the mixin configs that the loader's metadata lists, and hands each game class to Mixin as it
// loads. Its argument names the loader: fabric, forge or neoforge.
package host;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
    public static void premain(String loader, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        IMixinTransformer transformer = HostMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        String metadata = read(metadataFile(loader));
        List<String> configs = loader.equals("fabric") ? strings(JsonParser.parseString(metadata).getAsJsonObject().get("mixins")) : tomlValues(metadata, "config");
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader classLoader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || !name.startsWith("net/minecraft/")) return null;
                try {
                    String className = name.replace('/', '.');
                    return transformer.transformClassBytes(className, className, bytes);
                } catch (Throwable error) {
                    // The JVM drops what a transformer throws and loads the class unchanged: say so.
                    error.printStackTrace();
                    throw error;
                }
            }
        });
    }

    static String metadataFile(String loader) {
        return switch (loader) {
            case "fabric" -> "fabric.mod.json";
            case "forge" -> "META-INF/mods.toml";
            case "neoforge" -> "META-INF/neoforge.mods.toml";
            default -> throw new IllegalArgumentException("Unknown loader " + loader + ": fabric, forge or neoforge");
        };
    }

    static String read(String resource) throws Exception {
        return new String(ClassLoader.getSystemResourceAsStream(resource).readAllBytes(), StandardCharsets.UTF_8);
    }

    static List<String> strings(JsonElement array) {
        return List.of(new Gson().fromJson(array, String[].class));
    }

    /** The string values of a key in a TOML file, wherever the key stands. */
    static List<String> tomlValues(String toml, String key) {
        List<String> values = new ArrayList<>();
        Matcher matcher = Pattern.compile("(?m)^\\s*" + key + "\\s*=\\s*\"([^\"]*)\"").matcher(toml);
        while (matcher.find()) values.add(matcher.group(1));
        return values;
    }
}
