/*
 * Starts the mod through Launcher's Fabric path, which calls every main and then every client
 * entrypoint listed in fabric.mod.json, and checks what the mod changes in the game's classes:
 * arrow damage, charge time, model properties, arm pose and first-person path. The helpers pick
 * items from ModItems.all() by index and fire through method_57344 with null for its first two
 * arguments, while loaded() puts one projectile stack into the field_49649 component. field_8399
 * is checked beside the mod's items to show it keeps its own values.
 */
package net.drameto.bettercrossbows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import host.Launcher;
import net.drameto.bettercrossbows.item.ModItems;
import net.minecraft.class_1007;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1671;
import net.minecraft.class_1676;
import net.minecraft.class_1764;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5272;
import net.minecraft.class_759;
import net.minecraft.class_9278;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The Fabric start, with the mod's mixins applied to the game by Mixin. */
class FabricStartTest {
    static final class_1792 ARROW = class_1802.field_8107;

    @BeforeAll
    static void start(@TempDir Path gameDir) throws Exception {
        Launcher.start("fabric", gameDir);
    }

    static class_1792 crossbow(int index) {
        return ModItems.all().get(index).get();
    }

    /**
     * Always builds a crossbow(0) stack, whatever projectile it is loaded with.
     */
    static class_1799 loaded(class_1792 projectile) {
        class_1799 stack = new class_1799(crossbow(0));
        stack.set(class_9334.field_49649, new class_9278(List.of(new class_1799(projectile))));
        return stack;
    }

    static float property(String name, class_1799 stack, class_1309 entity) {
        return class_5272.get(stack.method_7909(), class_2960.method_60656(name)).call(stack, null, entity, 0);
    }

    static class_1676 shoot(class_1792 crossbow, class_1792 projectile) {
        return ((class_1764) crossbow).method_57344(null, null, new class_1799(crossbow), new class_1799(projectile), false);
    }

    @Test
    void bothEntrypointsRan() {
        // Looking up the items needs the main entrypoint to have registered them, and the firework
        // property is expected from client set-up, so this one check covers both entrypoints.
        ModItems.all().forEach(crossbow -> assertTrue(class_5272.get(crossbow.get(), class_2960.method_60656("firework")) != null));
    }

    @Test
    void arrowsGetTheCrossbowsDamageInTheProjectileSection() {
        // Lower bounds per crossbow: each arrow's damage must lie within 1.25 above its bound and
        // be a multiple of 0.25. For copper, 1.75 passes, while 1.8 fails because 7.2 % 1 is not
        // 0; copper's 1.25 to 2.5 is a quarter of the 5-10 default range.
        double[] min = {1.25, 1.0, 2.5, 3.0};
        for (int i = 0; i < 4; i++) {
            double damage = ((class_1665) shoot(crossbow(i), ARROW)).getDamage();
            assertTrue(damage >= min[i] && damage <= min[i] + 1.25 && damage * 4 % 1 == 0, "damage " + damage);
        }
        // A field_8639 projectile must come out as class_1671 rather than as an arrow.
        assertInstanceOf(class_1671.class, shoot(crossbow(3), class_1802.field_8639));
        assertEquals(2.0, ((class_1665) shoot(class_1802.field_8399, ARROW)).getDamage());
        // Six shots are fired above, and five profiler runs are expected under projectile.
        assertEquals(5, BetterCrossbows.getProfiler().runs("projectile"));
    }

    @Test
    void chargeTimeFollowsEachCrossbowsSpeed() {
        // Expected charge ticks per crossbow, against 25 for field_8399; copper's 30 sets the
        // halfway point used in modelPropertiesFollowDrawingAndLoading.
        int[] ticks = {30, 15, 12, 10};
        for (int i = 0; i < 4; i++) {
            assertEquals(ticks[i], class_1764.method_7775(new class_1799(crossbow(i)), null));
        }
        assertEquals(25, class_1764.method_7775(new class_1799(class_1802.field_8399), null));
    }

    @Test
    void modelPropertiesFollowDrawingAndLoading() {
        class_1799 drawn = new class_1799(crossbow(0));
        class_1309 player = new class_1309();
        player.startUsing(drawn);
        player.tickUsing(15);
        // 15 of copper's 30 ticks gives pull 0.5; with no entity, pull reads 0.
        assertEquals(0.5f, property("pull", drawn, player));
        assertEquals(0.0f, property("pull", drawn, null));
        assertEquals(1.0f, property("pulling", drawn, player));
        // pulling is 1 only for the stack in use, not for another copper stack.
        assertEquals(0.0f, property("pulling", new class_1799(crossbow(0)), player));
        assertEquals(0.0f, property("charged", drawn, player));
        // A loaded stack reads as charged with no pull; firework is 1 only when the loaded
        // projectile is field_8639.
        assertEquals(0.0f, property("pull", loaded(ARROW), player));
        assertEquals(1.0f, property("charged", loaded(ARROW), player));
        assertEquals(0.0f, property("firework", loaded(ARROW), player));
        assertEquals(1.0f, property("firework", loaded(class_1802.field_8639), player));
    }

    @Test
    void betterCrossbowsAreHeldAndRenderedAsCrossbows() {
        // A loaded crossbow gets the CROSSBOW_HOLD pose, a plain ARROW stack the ITEM one, and
        // crossbow(3) takes the crossbow render path.
        assertEquals("CROSSBOW_HOLD", class_1007.method_4210(loaded(ARROW)));
        assertEquals("ITEM", class_1007.method_4210(new class_1799(ARROW)));
        assertEquals("crossbow", new class_759().method_3228(new class_1799(crossbow(3))));
        assertEquals("item", new class_759().method_3228(new class_1799(ARROW)));
    }
}
