/*
 * Runs the Fabric common entrypoint once for the whole class, against a temporary game folder, and
 * checks what it leaves behind: the registered items and creative tab, the default config file,
 * each item's stats and tooltip, and how config files are loaded. All tests share the static
 * folder, the config file path and the default text captured at init. The one test that rewrites
 * the config ends on files that are replaced by the defaults, so the other tests see default
 * values whatever order JUnit runs them in.
 */
package net.drameto.bettercrossbows;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.drameto.bettercrossbows.config.BetterCrossbowsConfig;
import net.drameto.bettercrossbows.fabric.BetterCrossbowsFabric;
import net.drameto.bettercrossbows.item.CopperCrossbowItem;
import net.drameto.bettercrossbows.item.ModCreativeTabs;
import net.drameto.bettercrossbows.item.ModItems;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7924;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Common init as the Fabric loader calls it: registration, config, items and the creative tab. */
class CommonInitTest {
    /**
     * Static, so JUnit creates one folder before init() and keeps it for every test in the class.
     */
    @TempDir
    static Path gameDir;
    static Path configFile;
    static String writtenAtInit;

    @BeforeAll
    static void init() throws Exception {
        // Platform.getGameFolder reads this property, so it has to be set before onInitialize;
        // without it the config would go to a config folder under the working directory.
        System.setProperty("gameDir", gameDir.toString());
        configFile = gameDir.resolve("config/bettercrossbows.json");
        new BetterCrossbowsFabric().onInitialize();
        // The defaults as init wrote them; configFileValuesAreUsedAndBadFilesReplacedByDefaults
        // compares rewritten files against this text.
        writtenAtInit = Files.readString(configFile);
    }

    @Test
    void registersTheItemsAndTabAndWritesTheDefaultConfig() {
        // Each id is bettercrossbows:<name>_crossbow, e.g. bettercrossbows:copper_crossbow.
        for (String name : List.of("copper", "gold", "diamond", "netherite")) {
            assertNotNull(class_2378.of(class_7924.field_41197).method_10223(class_2960.method_60655("bettercrossbows", name + "_crossbow")));
        }
        assertNotNull(class_2378.of(class_7924.field_44688).method_10223(class_2960.method_60655("bettercrossbows", "better_crossbows_tab")));
        assertTrue(writtenAtInit.contains("\"netheriteSpeed\": 0.4"), writtenAtInit);
    }

    @Test
    void configFileValuesAreUsedAndBadFilesReplacedByDefaults() throws Exception {
        // Only two copper keys are given: the range 8-8 is expected to give getDamage() 2.0, a
        // quarter of 8, and the speed 2.0 is expected back unchanged.
        Files.writeString(configFile, "{\"copperDamage\": \"8-8\", \"copperSpeed\": 2.0}");
        BetterCrossbowsConfig.load();
        assertEquals(2.0f, CopperCrossbowItem.getChargingSpeedMultiplier());
        assertEquals(2.0f, CopperCrossbowItem.getDamage());
        // A truncated object and the JSON literal null: after each load the file must again equal
        // the init defaults and the copper range must be back to 5-10.
        for (String content : List.of("{\"copperDamage\": ", "null")) {
            Files.writeString(configFile, content);
            BetterCrossbowsConfig.load();
            assertEquals(writtenAtInit, Files.readString(configFile));
            assertArrayEquals(new int[]{5, 10}, BetterCrossbowsConfig.getCopperDamageRange());
        }
        // Two bad files were loaded, yet exactly one config error is expected.
        assertEquals(1, BetterCrossbows.getProfiler().errors("config"));
    }

    @Test
    void badDamageRangesFallBackToSixToEleven() {
        // A negative start, null and non-numbers all fall back to 6-11, which differs from the
        // 5-10 copper default in the file.
        for (String range : new String[]{"-2-5", null, "a-b"}) {
            assertArrayEquals(new int[]{6, 11}, BetterCrossbowsConfig.parseDamageRange(range), range);
        }
        // A reversed range is returned as written, neither swapped nor rejected.
        assertArrayEquals(new int[]{10, 5}, BetterCrossbowsConfig.parseDamageRange("10-5"));
    }

    @Test
    void eachCrossbowHasItsStats() {
        // repairs, stats and firstLines are indexed like ModItems.all(); each stats row holds
        // maxDamage, method_7837() and the number of tooltip lines.
        class_1792[] repairs = {class_1802.field_27022, class_1802.field_8695, class_1802.field_8477, class_1802.field_22020};
        int[][] stats = {{285, 14, 4}, {200, 22, 4}, {1000, 10, 3}, {1561, 15, 3}};
        String[] firstLines = {"§7- Damage", "§7+ 40% Faster", "§7+ Damage", "§7+ Damage"};
        for (int i = 0; i < 4; i++) {
            class_1792 item = ModItems.all().get(i).get();
            List<class_2561> lines = new ArrayList<>();
            item.method_7851(null, null, lines, null);
            assertArrayEquals(stats[i], new int[]{item.settings.maxDamage, item.method_7837(), lines.size()});
            // Only the item at index 3 is fireproof.
            assertEquals(i == 3, item.settings.fireproof);
            assertTrue(item.method_7878(null, new class_1799(repairs[i])));
            // (i + 1) % 4 picks the next item's repair material and wraps from 3 to 0, so each
            // crossbow must refuse at least one other crossbow's material.
            assertFalse(item.method_7878(null, new class_1799(repairs[(i + 1) % 4])));
            assertEquals(class_1839.field_8947, item.method_7853(null));
            assertEquals(firstLines[i], lines.get(0).getString());
        }
    }

    @Test
    void creativeTabShowsTheFourCrossbowsUnderItsTitle() {
        class_1761 tab = ModCreativeTabs.BETTER_CROSSBOWS_TAB.get();
        assertEquals(ModItems.COPPER_CROSSBOW.get(), tab.getIcon().method_7909());
        assertEquals("Better Crossbows", tab.getDisplayName().getString());
        // The tab must show exactly the items of ModItems.all(), in the same order, with nothing
        // added.
        assertEquals(ModItems.all().stream().map(entry -> entry.get()).toList(),
                tab.getDisplayStacks().stream().map(class_1799::method_7909).toList());
    }
}
