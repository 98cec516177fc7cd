/*
 * Starts the mod through Launcher's NeoForge path, which only constructs the @Mod class, and
 * checks that common init ran: four distinct registered items, four stacks in the creative tab and
 * a config file in this test's game folder.
 */
package net.drameto.bettercrossbows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import host.Launcher;
import net.drameto.bettercrossbows.item.ModCreativeTabs;
import net.drameto.bettercrossbows.item.ModItems;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NeoForgeStartTest {
    @Test
    void neoForgeStartRunsCommonInit(@TempDir Path gameDir) throws Exception {
        Launcher.start("neoforge", gameDir);
        assertEquals(4, ModItems.all().stream().map(entry -> entry.get()).distinct().count());
        assertEquals(4, ModCreativeTabs.BETTER_CROSSBOWS_TAB.get().getDisplayStacks().size());
        assertTrue(Files.exists(gameDir.resolve("config/bettercrossbows.json")));
    }
}
