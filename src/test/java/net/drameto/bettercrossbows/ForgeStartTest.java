/*
 * Starts the mod through Launcher's Forge path, which constructs the @Mod class and posts client
 * setup. It checks that EventBuses holds FMLJavaModLoadingContext's mod event bus under
 * bettercrossbows and that every crossbow has its firework model property.
 */
package net.drameto.bettercrossbows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import dev.architectury.platform.forge.EventBuses;
import host.Launcher;
import net.drameto.bettercrossbows.item.ModItems;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ForgeStartTest {
    @Test
    void forgeStartRegistersTheBusTheItemsAndTheClientProperties(@TempDir Path gameDir) throws Exception {
        Launcher.start("forge", gameDir);
        assertEquals(FMLJavaModLoadingContext.get().getModEventBus(), EventBuses.getModEventBus("bettercrossbows").orElseThrow());
        ModItems.all().forEach(crossbow -> assertTrue(class_5272.get(crossbow.get(), class_2960.method_60656("firework")) != null));
    }
}
