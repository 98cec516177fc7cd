// Part of the stand-in host: loads the mod the way Fabric, Forge or NeoForge does, then plays a short session in
// the stand-in game and prints what a player would see. Run it with the MixinAgent for the same loader:
// `java -javaagent:<agent jar>=<loader> host.Launcher <loader> <game folder>`.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.annotation.Annotation;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1761;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_6395;
import net.minecraft.class_759;
import net.minecraft.class_7924;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        start(args[0], Path.of(args[1]));
        class_1761 tab = class_2378.of(class_7924.field_44688).method_10223(class_2960.method_60655("bettercrossbows", "better_crossbows_tab"));
        List<class_1792> crossbows = new ArrayList<>(tab.getDisplayStacks().stream().map(class_1799::method_7909).toList());
        System.out.println("Creative tab \"" + tab.getDisplayName().getString() + "\": " + crossbows.stream().map(Launcher::id).collect(Collectors.joining(", ")));
        crossbows.add(class_1802.field_8399);
        crossbows.forEach(Launcher::play);
    }

    /** Loads the mod as the named loader does, with the game folder set to gameDir; the agent has applied its mixins. */
    public static void start(String loader, Path gameDir) throws Exception {
        System.setProperty("gameDir", gameDir.toString());
        String metadata = MixinAgent.metadataFile(loader);
        if (loader.equals("fabric")) {
            JsonObject entrypoints = JsonParser.parseString(MixinAgent.read(metadata)).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entry is read as a plain class name; Fabric also accepts an object with a value
            // and an adapter here, which strings() cannot read.
            for (String main : MixinAgent.strings(entrypoints.get("main"))) {
                ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();
            }
            for (String client : MixinAgent.strings(entrypoints.get("client"))) {
                ((ClientModInitializer) Class.forName(client).getDeclaredConstructor().newInstance()).onInitializeClient();
            }
        } else if (loader.equals("forge")) {
            constructMod(metadata, net.minecraftforge.fml.common.Mod.class);
            // Only client setup is posted, right after construction; Forge also fires the registry
            // events and common setup before it.
            FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
            FMLJavaModLoadingContext.get().getModEventBus().post(clientSetup);
            clientSetup.runEnqueuedWork();
        } else {
            // No setup event is posted for NeoForge, though NeoForge posts common and client setup
            // after construction.
            constructMod(metadata, net.neoforged.fml.common.Mod.class);
        }
    }

    /** Constructs each class whose @Mod names the metadata's mod id, found as the loader does: among the mod's classes. */
    private static void constructMod(String metadata, Class<? extends Annotation> mod) throws Exception {
        // Only the first modId is used, while a mods.toml may list several mods, each of which the
        // loader constructs.
        String modId = MixinAgent.tomlValues(MixinAgent.read(metadata), "modId").get(0);
        Path root = Path.of(ClassLoader.getSystemResource(metadata).toURI()).getParent().getParent();
        String descriptor = "L" + mod.getName().replace('.', '/') + ";";
        List<Path> classFiles;
        try (Stream<Path> files = Files.walk(root)) {
            classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
        }
        for (Path file : classFiles) {
            if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains(descriptor)) continue;
            Class<?> type = Class.forName(root.relativize(file).toString().replace(File.separatorChar, '.').replace(".class", ""));
            if (type.isAnnotationPresent(mod) && modId.equals(mod.getMethod("value").invoke(type.getAnnotation(mod)))) {
                // Only a no-argument constructor is tried; NeoForge can also pass the mod event
                // bus, the mod container and the side to a @Mod constructor.
                type.getDeclaredConstructor().newInstance();
            }
        }
    }

    /** Draws, loads and shoots the crossbow, and shows how it is held. */
    private static void play(class_1792 crossbow) {
        class_1799 stack = new class_1799(crossbow);
        List<class_2561> tooltip = new ArrayList<>();
        crossbow.method_7851(stack, null, tooltip, null);
        class_1309 player = new class_1309();
        int pullTime = class_1764.method_7775(stack, player);
        player.startUsing(stack);
        player.tickUsing(pullTime / 2);
        class_1799 arrow = loaded(crossbow, class_1802.field_8107);
        class_1799 firework = loaded(crossbow, class_1802.field_8639);
        class_1676 shot = ((class_1764) crossbow).method_57344(new class_1937(), player, arrow, new class_1799(class_1802.field_8107), false);
        class_1676 rocket = ((class_1764) crossbow).method_57344(new class_1937(), player, firework, new class_1799(class_1802.field_8639), false);
        System.out.println(id(crossbow) + "\n  tooltip: " + tooltip.stream().map(line -> line.getString().replaceAll("§.", "")).collect(Collectors.joining(" | "))
                + "\n  pull time: " + pullTime + " ticks\n  model properties drawn " + pullTime / 2 + " ticks:" + properties(stack, player)
                + "\n  charged with an arrow:" + properties(arrow, new class_1309()) + "\n  loaded with a firework:" + properties(firework, new class_1309())
                + String.format("%n  arrow damage: %.2f; firework shot: %s", ((class_1665) shot).getDamage(), rocket instanceof class_1665 ? "an arrow" : "a rocket, no arrow")
                + "\n  arm pose when charged: " + class_1007.method_4210(arrow) + "; first-person path: " + new class_759().method_3228(stack));
    }

    private static String id(class_1792 item) {
        class_2960 id = class_2378.of(class_7924.field_41197).getId(item);
        return id == null ? "minecraft:crossbow (the game's own)" : id.toString();
    }

    private static class_1799 loaded(class_1792 crossbow, class_1792 projectile) {
        class_1799 stack = new class_1799(crossbow);
        stack.set(class_9334.field_49649, new class_9278(List.of(new class_1799(projectile))));
        return stack;
    }

    private static String properties(class_1799 stack, class_1309 holder) {
        StringBuilder values = new StringBuilder();
        for (String name : List.of("pull", "pulling", "charged", "firework")) {
            class_6395 property = class_5272.get(stack.method_7909(), class_2960.method_60656(name));
            if (property != null) values.append(String.format(" %s=%.2f", name, property.call(stack, null, holder, 0)));
        }
        return values.length() == 0 ? " none of the mod's" : values.toString();
    }
}
